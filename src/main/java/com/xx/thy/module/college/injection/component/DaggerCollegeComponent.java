/*
 * Implements the college component by wiring a chain of providers and members injectors once, at
 * construction. initialize builds the service implementation from three repository factories and
 * exposes it through the module's provider. That single provider then feeds every presenter, and
 * each screen's injector gets its presenter's provider. The inject methods only hand the screen to
 * the matching injector, so these fields are the only shared state. Instances come only from
 * Builder, which requires an ActivityComponent and supplies a default CollegeModule.
 */
package com.xx.thy.module.college.injection.component;

import com.lc.lib.injection.component.ActivityComponent;
import com.xx.thy.data.repository.CollegeModuleRepository_Factory;
import com.xx.thy.data.repository.OrderRepository_Factory;
import com.xx.thy.data.repository.PublicRepository_Factory;
import com.xx.thy.module.college.injection.module.CollegeModule;
import com.xx.thy.module.college.injection.module.CollegeModule_ProvidesCollegeServaiceFactory;
import com.xx.thy.module.college.presenter.CollegeInfoPrestener;
import com.xx.thy.module.college.presenter.CollegeInfoPrestener_Factory;
import com.xx.thy.module.college.presenter.CollegeInfoPrestener_MembersInjector;
import com.xx.thy.module.college.presenter.CollegeListPrestener;
import com.xx.thy.module.college.presenter.CollegeListPrestener_Factory;
import com.xx.thy.module.college.presenter.CollegeListPrestener_MembersInjector;
import com.xx.thy.module.college.presenter.CollegePrestener;
import com.xx.thy.module.college.presenter.CollegePrestener_Factory;
import com.xx.thy.module.college.presenter.CollegePrestener_MembersInjector;
import com.xx.thy.module.college.presenter.OrderConfigPrestener;
import com.xx.thy.module.college.presenter.OrderConfigPrestener_Factory;
import com.xx.thy.module.college.presenter.OrderConfigPrestener_MembersInjector;
import com.xx.thy.module.college.service.CollegeService;
import com.xx.thy.module.college.service.impl.CollegeServiceImpl;
import com.xx.thy.module.college.service.impl.CollegeServiceImpl_Factory;
import com.xx.thy.module.college.service.impl.CollegeServiceImpl_MembersInjector;
import com.xx.thy.module.college.ui.activity.ActivMoreActivity;
import com.xx.thy.module.college.ui.activity.ActivMoreActivity_MembersInjector;
import com.xx.thy.module.college.ui.activity.ChoiceInfoActivity;
import com.xx.thy.module.college.ui.activity.ChoiceInfoActivity_MembersInjector;
import com.xx.thy.module.college.ui.activity.OrderConfigActivity;
import com.xx.thy.module.college.ui.activity.OrderConfigActivity_MembersInjector;
import com.xx.thy.module.college.ui.activity.TopicDetailActivity;
import com.xx.thy.module.college.ui.fragment.CollegeHomeFragment;
import com.xx.thy.module.college.ui.fragment.CollegeHomeFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCollegeComponent implements CollegeComponent {
  /**
   * Shared service provider read by all four presenter injectors, so changing this binding changes
   * the service every presenter receives.
   */
  private Provider<CollegeService> providesCollegeServaiceProvider;

  private MembersInjector<CollegeServiceImpl> collegeServiceImplMembersInjector;

  private Provider<CollegeServiceImpl> collegeServiceImplProvider;

  private MembersInjector<CollegePrestener> collegePrestenerMembersInjector;

  private Provider<CollegePrestener> collegePrestenerProvider;

  private MembersInjector<CollegeHomeFragment> collegeHomeFragmentMembersInjector;

  private MembersInjector<CollegeListPrestener> collegeListPrestenerMembersInjector;

  private Provider<CollegeListPrestener> collegeListPrestenerProvider;

  private MembersInjector<ActivMoreActivity> activMoreActivityMembersInjector;

  private MembersInjector<OrderConfigPrestener> orderConfigPrestenerMembersInjector;

  private Provider<OrderConfigPrestener> orderConfigPrestenerProvider;

  private MembersInjector<OrderConfigActivity> orderConfigActivityMembersInjector;

  private MembersInjector<CollegeInfoPrestener> collegeInfoPrestenerMembersInjector;

  private Provider<CollegeInfoPrestener> collegeInfoPrestenerProvider;

  private MembersInjector<ChoiceInfoActivity> choiceInfoActivityMembersInjector;

  /**
   * Private so that construction goes through Builder.build, which has already checked and
   * defaulted its inputs.
   */
  private DaggerCollegeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call receives a field assigned earlier. Moving a line above
   * the one it reads would pass a null field into that factory.
   */
  private void initialize(final Builder builder) {

    // The service implementation receives its three repositories through member injection, not
    // through its constructor.
    this.collegeServiceImplMembersInjector =
        CollegeServiceImpl_MembersInjector.create(
            CollegeModuleRepository_Factory.create(),
            PublicRepository_Factory.create(),
            OrderRepository_Factory.create());

    // Factory for the implementation; it applies the members injector above to each instance it
    // builds.
    this.collegeServiceImplProvider =
        CollegeServiceImpl_Factory.create(collegeServiceImplMembersInjector);

    // The module decides which CollegeService the presenters see; it is given the builder's module
    // instance and the implementation provider.
    this.providesCollegeServaiceProvider =
        CollegeModule_ProvidesCollegeServaiceFactory.create(
            builder.collegeModule, collegeServiceImplProvider);

    // Each presenter is built the same way as the service: a members injector that supplies the
    // service, then a factory that applies that injector.
    this.collegePrestenerMembersInjector =
        CollegePrestener_MembersInjector.create(providesCollegeServaiceProvider);

    this.collegePrestenerProvider = CollegePrestener_Factory.create(collegePrestenerMembersInjector);

    // The home fragment's injector receives the CollegePrestener provider.
    this.collegeHomeFragmentMembersInjector =
        CollegeHomeFragment_MembersInjector.create(collegePrestenerProvider);

    this.collegeListPrestenerMembersInjector =
        CollegeListPrestener_MembersInjector.create(providesCollegeServaiceProvider);

    this.collegeListPrestenerProvider =
        CollegeListPrestener_Factory.create(collegeListPrestenerMembersInjector);

    // ActivMoreActivity's injector receives the CollegeListPrestener provider.
    this.activMoreActivityMembersInjector =
        ActivMoreActivity_MembersInjector.create(collegeListPrestenerProvider);

    this.orderConfigPrestenerMembersInjector =
        OrderConfigPrestener_MembersInjector.create(providesCollegeServaiceProvider);

    this.orderConfigPrestenerProvider =
        OrderConfigPrestener_Factory.create(orderConfigPrestenerMembersInjector);

    // OrderConfigActivity's injector receives the OrderConfigPrestener provider.
    this.orderConfigActivityMembersInjector =
        OrderConfigActivity_MembersInjector.create(orderConfigPrestenerProvider);

    this.collegeInfoPrestenerMembersInjector =
        CollegeInfoPrestener_MembersInjector.create(providesCollegeServaiceProvider);

    this.collegeInfoPrestenerProvider =
        CollegeInfoPrestener_Factory.create(collegeInfoPrestenerMembersInjector);

    // ChoiceInfoActivity is paired with CollegeInfoPrestener here.
    this.choiceInfoActivityMembersInjector =
        ChoiceInfoActivity_MembersInjector.create(collegeInfoPrestenerProvider);
  }

  /**
   * Each inject method delegates to the injector that initialize prepared for that screen type.
   */
  @Override
  public void inject(CollegeHomeFragment fragment) {
    collegeHomeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ActivMoreActivity activity) {
    activMoreActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OrderConfigActivity activity) {
    orderConfigActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChoiceInfoActivity activity) {
    choiceInfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No injector is prepared for this screen, and the no-op injector leaves every field of the
   * activity untouched.
   */
  @Override
  public void inject(TopicDetailActivity activity) {
    MembersInjectors.<TopicDetailActivity>noOp().injectMembers(activity);
  }

  /**
   * Collects the module and the parent component; each setter rejects null through
   * Preconditions.checkNotNull, which throws NullPointerException.
   */
  public static final class Builder {
    private CollegeModule collegeModule;

    private ActivityComponent activityComponent;

    private Builder() {}

    /**
     * A missing CollegeModule is replaced by a new default one. A missing ActivityComponent is an
     * error, so build throws IllegalStateException naming that class.
     */
    public CollegeComponent build() {
      if (collegeModule == null) {
        this.collegeModule = new CollegeModule();
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCollegeComponent(this);
    }

    public Builder collegeModule(CollegeModule collegeModule) {
      this.collegeModule = Preconditions.checkNotNull(collegeModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
