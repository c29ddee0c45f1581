/*
 * Builds and holds the injection graph for the hotel, restaurant and privilege screens. initialize
 * wires it bottom-up, from repositories through services and presenters to the screens. Each
 * inject method hands one screen to its stored MembersInjector, which fills that screen's fields
 * with a presenter from a Provider. An instance comes only from Builder.build, which needs an
 * ActivityComponent and defaults the HotelModule. None of the providers is wrapped in a scoping or
 * caching provider here.
 */
package com.xx.thy.module.privilege.injection.component;

import com.lc.lib.injection.component.ActivityComponent;
import com.xx.thy.data.repository.CollegeModuleRepository_Factory;
import com.xx.thy.data.repository.HotelRepository_Factory;
import com.xx.thy.data.repository.OrderRepository_Factory;
import com.xx.thy.data.repository.PublicRepository_Factory;
import com.xx.thy.module.college.service.CollegeService;
import com.xx.thy.module.college.service.impl.CollegeServiceImpl;
import com.xx.thy.module.college.service.impl.CollegeServiceImpl_Factory;
import com.xx.thy.module.college.service.impl.CollegeServiceImpl_MembersInjector;
import com.xx.thy.module.mine.service.PublicService;
import com.xx.thy.module.mine.service.impl.PublicServiceImpl;
import com.xx.thy.module.mine.service.impl.PublicServiceImpl_Factory;
import com.xx.thy.module.mine.service.impl.PublicServiceImpl_MembersInjector;
import com.xx.thy.module.privilege.injection.module.HotelModule;
import com.xx.thy.module.privilege.injection.module.HotelModule_ProvidesCollegeServaiceFactory;
import com.xx.thy.module.privilege.injection.module.HotelModule_ProvidesHotelServaiceFactory;
import com.xx.thy.module.privilege.injection.module.HotelModule_ProvidesPublicServaiceFactory;
import com.xx.thy.module.privilege.presenter.CityPrestener;
import com.xx.thy.module.privilege.presenter.CityPrestener_Factory;
import com.xx.thy.module.privilege.presenter.CityPrestener_MembersInjector;
import com.xx.thy.module.privilege.presenter.HotelDetailPrestener;
import com.xx.thy.module.privilege.presenter.HotelDetailPrestener_Factory;
import com.xx.thy.module.privilege.presenter.HotelDetailPrestener_MembersInjector;
import com.xx.thy.module.privilege.presenter.HotelListPrestener;
import com.xx.thy.module.privilege.presenter.HotelListPrestener_Factory;
import com.xx.thy.module.privilege.presenter.HotelListPrestener_MembersInjector;
import com.xx.thy.module.privilege.presenter.HotelReservePrestener;
import com.xx.thy.module.privilege.presenter.HotelReservePrestener_Factory;
import com.xx.thy.module.privilege.presenter.HotelReservePrestener_MembersInjector;
import com.xx.thy.module.privilege.presenter.MemberPrivilegePrestener;
import com.xx.thy.module.privilege.presenter.MemberPrivilegePrestener_Factory;
import com.xx.thy.module.privilege.presenter.MemberPrivilegePrestener_MembersInjector;
import com.xx.thy.module.privilege.presenter.PrivilegeConfigPrestener;
import com.xx.thy.module.privilege.presenter.PrivilegeConfigPrestener_Factory;
import com.xx.thy.module.privilege.presenter.PrivilegeConfigPrestener_MembersInjector;
import com.xx.thy.module.privilege.presenter.RetaurantInfoPrestener;
import com.xx.thy.module.privilege.presenter.RetaurantInfoPrestener_Factory;
import com.xx.thy.module.privilege.presenter.RetaurantInfoPrestener_MembersInjector;
import com.xx.thy.module.privilege.presenter.VipHotelPrestener;
import com.xx.thy.module.privilege.presenter.VipHotelPrestener_Factory;
import com.xx.thy.module.privilege.presenter.VipHotelPrestener_MembersInjector;
import com.xx.thy.module.privilege.presenter.VipProductPrestener;
import com.xx.thy.module.privilege.presenter.VipProductPrestener_Factory;
import com.xx.thy.module.privilege.presenter.VipProductPrestener_MembersInjector;
import com.xx.thy.module.privilege.presenter.VipRetaurantPrestener;
import com.xx.thy.module.privilege.presenter.VipRetaurantPrestener_Factory;
import com.xx.thy.module.privilege.presenter.VipRetaurantPrestener_MembersInjector;
import com.xx.thy.module.privilege.service.HotelService;
import com.xx.thy.module.privilege.service.impl.HotelServiceImpl;
import com.xx.thy.module.privilege.service.impl.HotelServiceImpl_Factory;
import com.xx.thy.module.privilege.service.impl.HotelServiceImpl_MembersInjector;
import com.xx.thy.module.privilege.ui.activity.HotelConfigCommitActivity;
import com.xx.thy.module.privilege.ui.activity.HotelConfigCommitActivity_MembersInjector;
import com.xx.thy.module.privilege.ui.activity.HotelInfoActivity;
import com.xx.thy.module.privilege.ui.activity.HotelInfoActivity_MembersInjector;
import com.xx.thy.module.privilege.ui.activity.HotelListActivity;
import com.xx.thy.module.privilege.ui.activity.HotelListActivity_MembersInjector;
import com.xx.thy.module.privilege.ui.activity.HotelLocationListActivity;
import com.xx.thy.module.privilege.ui.activity.HotelLocationListActivity_MembersInjector;
import com.xx.thy.module.privilege.ui.activity.PrivilegeConfigActivity;
import com.xx.thy.module.privilege.ui.activity.PrivilegeConfigActivity_MembersInjector;
import com.xx.thy.module.privilege.ui.activity.PrivilegeInfoActivity;
import com.xx.thy.module.privilege.ui.activity.PrivilegeInfoActivity_MembersInjector;
import com.xx.thy.module.privilege.ui.activity.RetaurantInfoActivity;
import com.xx.thy.module.privilege.ui.activity.RetaurantInfoActivity_MembersInjector;
import com.xx.thy.module.privilege.ui.activity.SelectCityActivity;
import com.xx.thy.module.privilege.ui.activity.SelectCityActivity_MembersInjector;
import com.xx.thy.module.privilege.ui.activity.VipHotelActivity;
import com.xx.thy.module.privilege.ui.activity.VipHotelActivity_MembersInjector;
import com.xx.thy.module.privilege.ui.activity.VipRetaurantActivity;
import com.xx.thy.module.privilege.ui.activity.VipRetaurantActivity_MembersInjector;
import com.xx.thy.module.privilege.ui.fragment.MemberPrivilegeFragment;
import com.xx.thy.module.privilege.ui.fragment.MemberPrivilegeFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class DaggerHotelComponent implements HotelComponent {
  /**
   * Every field below is assigned once, in initialize. Later steps of initialize or the inject
   * methods read it. A MembersInjector fills the fields of an object that already exists, while a
   * Provider hands out instances.
   */
  private MembersInjector<HotelServiceImpl> hotelServiceImplMembersInjector;

  private Provider<HotelServiceImpl> hotelServiceImplProvider;

  /**
   * Presenters receive HotelService through the module's provider method, which is fed the
   * concrete HotelServiceImpl provider. So HotelModule decides what is bound to the interface.
   */
  private Provider<HotelService> providesHotelServaiceProvider;

  private MembersInjector<HotelListPrestener> hotelListPrestenerMembersInjector;

  private Provider<HotelListPrestener> hotelListPrestenerProvider;

  private MembersInjector<HotelListActivity> hotelListActivityMembersInjector;

  private MembersInjector<CityPrestener> cityPrestenerMembersInjector;

  private Provider<CityPrestener> cityPrestenerProvider;

  private MembersInjector<SelectCityActivity> selectCityActivityMembersInjector;

  private MembersInjector<HotelDetailPrestener> hotelDetailPrestenerMembersInjector;

  private Provider<HotelDetailPrestener> hotelDetailPrestenerProvider;

  private MembersInjector<HotelInfoActivity> hotelInfoActivityMembersInjector;

  private MembersInjector<HotelReservePrestener> hotelReservePrestenerMembersInjector;

  private Provider<HotelReservePrestener> hotelReservePrestenerProvider;

  private MembersInjector<HotelConfigCommitActivity> hotelConfigCommitActivityMembersInjector;

  private MembersInjector<PublicServiceImpl> publicServiceImplMembersInjector;

  private Provider<PublicServiceImpl> publicServiceImplProvider;

  /**
   * Built the same way as the HotelService binding: the concrete provider passes through the
   * module's provides method.
   */
  private Provider<PublicService> providesPublicServaiceProvider;

  private MembersInjector<MemberPrivilegePrestener> memberPrivilegePrestenerMembersInjector;

  private Provider<MemberPrivilegePrestener> memberPrivilegePrestenerProvider;

  private MembersInjector<MemberPrivilegeFragment> memberPrivilegeFragmentMembersInjector;

  private MembersInjector<CollegeServiceImpl> collegeServiceImplMembersInjector;

  private Provider<CollegeServiceImpl> collegeServiceImplProvider;

  /**
   * This third service binding goes through HotelModule in the same way as the other two.
   */
  private Provider<CollegeService> providesCollegeServaiceProvider;

  private MembersInjector<PrivilegeConfigPrestener> privilegeConfigPrestenerMembersInjector;

  private Provider<PrivilegeConfigPrestener> privilegeConfigPrestenerProvider;

  private MembersInjector<PrivilegeConfigActivity> privilegeConfigActivityMembersInjector;

  private MembersInjector<HotelLocationListActivity> hotelLocationListActivityMembersInjector;

  private MembersInjector<RetaurantInfoPrestener> retaurantInfoPrestenerMembersInjector;

  private Provider<RetaurantInfoPrestener> retaurantInfoPrestenerProvider;

  private MembersInjector<RetaurantInfoActivity> retaurantInfoActivityMembersInjector;

  private MembersInjector<VipHotelPrestener> vipHotelPrestenerMembersInjector;

  private Provider<VipHotelPrestener> vipHotelPrestenerProvider;

  private MembersInjector<VipHotelActivity> vipHotelActivityMembersInjector;

  private MembersInjector<VipRetaurantPrestener> vipRetaurantPrestenerMembersInjector;

  private Provider<VipRetaurantPrestener> vipRetaurantPrestenerProvider;

  private MembersInjector<VipRetaurantActivity> vipRetaurantActivityMembersInjector;

  private MembersInjector<VipProductPrestener> vipProductPrestenerMembersInjector;

  private Provider<VipProductPrestener> vipProductPrestenerProvider;

  private MembersInjector<PrivilegeInfoActivity> privilegeInfoActivityMembersInjector;

  /**
   * The constructor is private, so the only way in is Builder.build. The builder is read once,
   * during initialize, and is not kept.
   */
  private DaggerHotelComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each assignment reads fields set by earlier lines, so moving a line above
   * the one that sets its input would pass a still-null field into create.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The repository factory is created inline and not kept in a field. The service factory takes
    // the service's injector, so the service's own fields are filled after it is constructed.
    this.hotelServiceImplMembersInjector =
        HotelServiceImpl_MembersInjector.create(HotelRepository_Factory.create());
    this.hotelServiceImplProvider = HotelServiceImpl_Factory.create(hotelServiceImplMembersInjector);
    // builder.hotelModule is never null here, because build puts in a new HotelModule when none
    // was given.
    this.providesHotelServaiceProvider =
        HotelModule_ProvidesHotelServaiceFactory.create(builder.hotelModule, hotelServiceImplProvider);
    // The list, city, detail and reserve presenters take only the HotelService provider. Each
    // follows the same chain: the presenter's injector, then the presenter's factory, then the
    // screen injector that takes the presenter provider.
    this.hotelListPrestenerMembersInjector =
        HotelListPrestener_MembersInjector.create(providesHotelServaiceProvider);
    this.hotelListPrestenerProvider = HotelListPrestener_Factory.create(hotelListPrestenerMembersInjector);
    this.hotelListActivityMembersInjector =
        HotelListActivity_MembersInjector.create(hotelListPrestenerProvider);
    // The city presenter provider goes to SelectCityActivity.
    this.cityPrestenerMembersInjector = CityPrestener_MembersInjector.create(providesHotelServaiceProvider);
    this.cityPrestenerProvider = CityPrestener_Factory.create(cityPrestenerMembersInjector);
    this.selectCityActivityMembersInjector =
        SelectCityActivity_MembersInjector.create(cityPrestenerProvider);
    this.hotelDetailPrestenerMembersInjector =
        HotelDetailPrestener_MembersInjector.create(providesHotelServaiceProvider);
    this.hotelDetailPrestenerProvider = HotelDetailPrestener_Factory.create(hotelDetailPrestenerMembersInjector);
    this.hotelInfoActivityMembersInjector =
        HotelInfoActivity_MembersInjector.create(hotelDetailPrestenerProvider);
    // The reserve presenter provider goes to HotelConfigCommitActivity, a screen whose name does
    // not match the presenter's.
    this.hotelReservePrestenerMembersInjector =
        HotelReservePrestener_MembersInjector.create(providesHotelServaiceProvider);
    this.hotelReservePrestenerProvider = HotelReservePrestener_Factory.create(hotelReservePrestenerMembersInjector);
    this.hotelConfigCommitActivityMembersInjector =
        HotelConfigCommitActivity_MembersInjector.create(hotelReservePrestenerProvider);
    // PublicServiceImpl is built the same way as the hotel service, from its own repository
    // factory.
    this.publicServiceImplMembersInjector =
        PublicServiceImpl_MembersInjector.create(PublicRepository_Factory.create());
    this.publicServiceImplProvider = PublicServiceImpl_Factory.create(publicServiceImplMembersInjector);
    this.providesPublicServaiceProvider =
        HotelModule_ProvidesPublicServaiceFactory.create(builder.hotelModule, publicServiceImplProvider);
    // The arguments go in the order hotel service, then public service. That order has to match
    // the parameter order of the injector's create method, because both are providers of different
    // types.
    this.memberPrivilegePrestenerMembersInjector =
        MemberPrivilegePrestener_MembersInjector.create(providesHotelServaiceProvider, providesPublicServaiceProvider);
    this.memberPrivilegePrestenerProvider = MemberPrivilegePrestener_Factory.create(memberPrivilegePrestenerMembersInjector);
    this.memberPrivilegeFragmentMembersInjector =
        MemberPrivilegeFragment_MembersInjector.create(memberPrivilegePrestenerProvider);
    // This takes three repository factories. PublicRepository_Factory.create() is called again
    // here, separately from the call that feeds PublicServiceImpl, so the two services do not
    // share a factory object.
    this.collegeServiceImplMembersInjector =
        CollegeServiceImpl_MembersInjector.create(CollegeModuleRepository_Factory.create(), PublicRepository_Factory.create(), OrderRepository_Factory.create());
    this.collegeServiceImplProvider = CollegeServiceImpl_Factory.create(collegeServiceImplMembersInjector);
    this.providesCollegeServaiceProvider =
        HotelModule_ProvidesCollegeServaiceFactory.create(builder.hotelModule, collegeServiceImplProvider);
    // The arguments go college service first, then hotel service. Other presenters list hotel
    // first, so check the argument order of each create call separately.
    this.privilegeConfigPrestenerMembersInjector =
        PrivilegeConfigPrestener_MembersInjector.create(providesCollegeServaiceProvider, providesHotelServaiceProvider);
    this.privilegeConfigPrestenerProvider = PrivilegeConfigPrestener_Factory.create(privilegeConfigPrestenerMembersInjector);
    this.privilegeConfigActivityMembersInjector =
        PrivilegeConfigActivity_MembersInjector.create(privilegeConfigPrestenerProvider);
    // This screen has no presenter chain of its own. It reuses the member-privilege presenter
    // provider that also feeds MemberPrivilegeFragment.
    this.hotelLocationListActivityMembersInjector =
        HotelLocationListActivity_MembersInjector.create(memberPrivilegePrestenerProvider);
    // Only the restaurant-info presenter takes all three services, in the order college, hotel,
    // public.
    this.retaurantInfoPrestenerMembersInjector =
        RetaurantInfoPrestener_MembersInjector.create(
            providesCollegeServaiceProvider,
            providesHotelServaiceProvider,
            providesPublicServaiceProvider);
    this.retaurantInfoPrestenerProvider = RetaurantInfoPrestener_Factory.create(retaurantInfoPrestenerMembersInjector);
    this.retaurantInfoActivityMembersInjector =
        RetaurantInfoActivity_MembersInjector.create(retaurantInfoPrestenerProvider);
    // The VIP hotel and VIP restaurant presenters take the same two providers, hotel then public,
    // but each gets its own injector and factory.
    this.vipHotelPrestenerMembersInjector =
        VipHotelPrestener_MembersInjector.create(providesHotelServaiceProvider, providesPublicServaiceProvider);
    this.vipHotelPrestenerProvider = VipHotelPrestener_Factory.create(vipHotelPrestenerMembersInjector);
    this.vipHotelActivityMembersInjector = VipHotelActivity_MembersInjector.create(vipHotelPrestenerProvider);
    this.vipRetaurantPrestenerMembersInjector =
        VipRetaurantPrestener_MembersInjector.create(providesHotelServaiceProvider, providesPublicServaiceProvider);
    this.vipRetaurantPrestenerProvider = VipRetaurantPrestener_Factory.create(vipRetaurantPrestenerMembersInjector);
    this.vipRetaurantActivityMembersInjector =
        VipRetaurantActivity_MembersInjector.create(vipRetaurantPrestenerProvider);
    // The VIP product presenter uses only the hotel service, and its provider goes to
    // PrivilegeInfoActivity.
    this.vipProductPrestenerMembersInjector = VipProductPrestener_MembersInjector.create(providesHotelServaiceProvider);
    this.vipProductPrestenerProvider = VipProductPrestener_Factory.create(vipProductPrestenerMembersInjector);
    this.privilegeInfoActivityMembersInjector =
        PrivilegeInfoActivity_MembersInjector.create(vipProductPrestenerProvider);
  }

  /**
   * Each inject override forwards to the matching injector built in initialize. initialize always
   * runs in the constructor, so these fields are set before any inject call can happen.
   */
  @Override
  public void inject(HotelListActivity hotelListActivity) {
    hotelListActivityMembersInjector.injectMembers(hotelListActivity);
  }

  @Override
  public void inject(SelectCityActivity selectCityActivity) {
    selectCityActivityMembersInjector.injectMembers(selectCityActivity);
  }

  @Override
  public void inject(HotelInfoActivity hotelInfoActivity) {
    hotelInfoActivityMembersInjector.injectMembers(hotelInfoActivity);
  }

  @Override
  public void inject(HotelConfigCommitActivity hotelConfigCommitActivity) {
    hotelConfigCommitActivityMembersInjector.injectMembers(hotelConfigCommitActivity);
  }

  /**
   * The one fragment target. Its injector draws on the member-privilege presenter provider.
   */
  @Override
  public void inject(MemberPrivilegeFragment memberPrivilegeFragment) {
    memberPrivilegeFragmentMembersInjector.injectMembers(memberPrivilegeFragment);
  }

  @Override
  public void inject(PrivilegeConfigActivity privilegeConfigActivity) {
    privilegeConfigActivityMembersInjector.injectMembers(privilegeConfigActivity);
  }

  /**
   * This screen is filled from the same presenter provider as MemberPrivilegeFragment above.
   */
  @Override
  public void inject(HotelLocationListActivity hotelLocationListActivity) {
    hotelLocationListActivityMembersInjector.injectMembers(hotelLocationListActivity);
  }

  @Override
  public void inject(RetaurantInfoActivity retaurantInfoActivity) {
    retaurantInfoActivityMembersInjector.injectMembers(retaurantInfoActivity);
  }

  @Override
  public void inject(VipHotelActivity vipHotelActivity) {
    vipHotelActivityMembersInjector.injectMembers(vipHotelActivity);
  }

  @Override
  public void inject(VipRetaurantActivity vipRetaurantActivity) {
    vipRetaurantActivityMembersInjector.injectMembers(vipRetaurantActivity);
  }

  @Override
  public void inject(PrivilegeInfoActivity privilegeInfoActivity) {
    privilegeInfoActivityMembersInjector.injectMembers(privilegeInfoActivity);
  }

  /**
   * Collects the module and the parent component before build. Both setters reject null through
   * checkNotNull, which throws NullPointerException on a null argument.
   */
  public static final class Builder {
    private HotelModule hotelModule;

    private ActivityComponent activityComponent;

    private Builder() {}

    /**
     * HotelModule is optional and defaults to new HotelModule(). ActivityComponent has no default,
     * so build throws IllegalStateException, naming that class, if it was never set. Each call to
     * build makes a new, separate component.
     */
    public HotelComponent build() {
      if (hotelModule == null) {
        this.hotelModule = new HotelModule();
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHotelComponent(this);
    }

    /**
     * The setter can be called more than once, and the last value wins. It returns the builder so
     * calls can be chained.
     */
    public Builder hotelModule(HotelModule hotelModule) {
      this.hotelModule = Preconditions.checkNotNull(hotelModule);
      return this;
    }

    /**
     * This must be called with a non-null component before build, or build fails.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
