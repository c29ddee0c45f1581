/*
 * Builds the dependency graph for the login, registration, password, profile, privilege and
 * collection screens, and injects it into those screens on request. A Builder collects a
 * UserModule and an ActivityComponent, and build() passes itself to the private constructor, which
 * runs initialize once. initialize chains factories in dependency order. Repository factories feed
 * the service implementation injectors. Those feed the module's provide methods, which expose the
 * service interfaces to presenter injectors, and the presenter providers in turn feed the screen
 * injectors. Each inject overload passes the screen to its stored injector, so after construction
 * the component only reads its fields.
 */
package com.xx.thy.module.start.injection.component;

import com.lc.lib.injection.component.ActivityComponent;
import com.xx.thy.data.repository.CollegeModuleRepository_Factory;
import com.xx.thy.data.repository.OrderRepository_Factory;
import com.xx.thy.data.repository.PublicRepository_Factory;
import com.xx.thy.data.repository.UserRepository_Factory;
import com.xx.thy.module.MainActivity;
import com.xx.thy.module.MainActivity_MembersInjector;
import com.xx.thy.module.college.service.CollegeService;
import com.xx.thy.module.college.service.impl.CollegeServiceImpl;
import com.xx.thy.module.college.service.impl.CollegeServiceImpl_Factory;
import com.xx.thy.module.college.service.impl.CollegeServiceImpl_MembersInjector;
import com.xx.thy.module.mine.presenter.AboutPrestener;
import com.xx.thy.module.mine.presenter.AboutPrestener_Factory;
import com.xx.thy.module.mine.presenter.AboutPrestener_MembersInjector;
import com.xx.thy.module.mine.presenter.IntegralHistoryPrestener;
import com.xx.thy.module.mine.presenter.IntegralHistoryPrestener_Factory;
import com.xx.thy.module.mine.presenter.IntegralHistoryPrestener_MembersInjector;
import com.xx.thy.module.mine.presenter.UpdateMinePrestener;
import com.xx.thy.module.mine.presenter.UpdateMinePrestener_Factory;
import com.xx.thy.module.mine.presenter.UpdateMinePrestener_MembersInjector;
import com.xx.thy.module.mine.service.PublicService;
import com.xx.thy.module.mine.service.impl.PublicServiceImpl;
import com.xx.thy.module.mine.service.impl.PublicServiceImpl_Factory;
import com.xx.thy.module.mine.service.impl.PublicServiceImpl_MembersInjector;
import com.xx.thy.module.mine.ui.activity.CollectionActivity;
import com.xx.thy.module.mine.ui.activity.CollectionActivity_MembersInjector;
import com.xx.thy.module.mine.ui.activity.MineAboutActivity;
import com.xx.thy.module.mine.ui.activity.MineAboutActivity_MembersInjector;
import com.xx.thy.module.mine.ui.activity.MineCardInfoActivity;
import com.xx.thy.module.mine.ui.activity.MineCardInfoActivity_MembersInjector;
import com.xx.thy.module.mine.ui.activity.MineDataActivity;
import com.xx.thy.module.mine.ui.activity.MineDataActivity_MembersInjector;
import com.xx.thy.module.mine.ui.activity.MineEditNickNameActivity;
import com.xx.thy.module.mine.ui.activity.MineEditNickNameActivity_MembersInjector;
import com.xx.thy.module.mine.ui.activity.MineFeedBackActivity;
import com.xx.thy.module.mine.ui.activity.MineFeedBackActivity_MembersInjector;
import com.xx.thy.module.mine.ui.activity.MineIntegralActivity;
import com.xx.thy.module.mine.ui.activity.MineIntegralActivity_MembersInjector;
import com.xx.thy.module.mine.ui.activity.MineMessageActivity;
import com.xx.thy.module.mine.ui.activity.MineMessageActivity_MembersInjector;
import com.xx.thy.module.mine.ui.activity.MineSettingActivity;
import com.xx.thy.module.mine.ui.activity.MineSettingActivity_MembersInjector;
import com.xx.thy.module.mine.ui.activity.MineUpdatePwdActivity;
import com.xx.thy.module.mine.ui.activity.MineUpdatePwdActivity_MembersInjector;
import com.xx.thy.module.mine.ui.activity.collection.OldCollectionFragment;
import com.xx.thy.module.mine.ui.activity.collection.OldCollectionFragment_MembersInjector;
import com.xx.thy.module.mine.ui.fragment.MineFragment;
import com.xx.thy.module.mine.ui.fragment.MineFragment_MembersInjector;
import com.xx.thy.module.privilege.presenter.VipHomePrestener;
import com.xx.thy.module.privilege.presenter.VipHomePrestener_Factory;
import com.xx.thy.module.privilege.presenter.VipHomePrestener_MembersInjector;
import com.xx.thy.module.privilege.ui.activity.PrivilegeMoreActivity;
import com.xx.thy.module.privilege.ui.activity.PrivilegeMoreActivity_MembersInjector;
import com.xx.thy.module.privilege.ui.fragment.VipHomeFragment;
import com.xx.thy.module.privilege.ui.fragment.VipHomeFragment_MembersInjector;
import com.xx.thy.module.start.injection.module.UserModule;
import com.xx.thy.module.start.injection.module.UserModule_ProvidesCollegeServaiceFactory;
import com.xx.thy.module.start.injection.module.UserModule_ProvidesPublicServiceFactory;
import com.xx.thy.module.start.injection.module.UserModule_ProvidesUserServaiceFactory;
import com.xx.thy.module.start.presenter.CollectionPrestener;
import com.xx.thy.module.start.presenter.CollectionPrestener_Factory;
import com.xx.thy.module.start.presenter.CollectionPrestener_MembersInjector;
import com.xx.thy.module.start.presenter.FeedBackPrestener;
import com.xx.thy.module.start.presenter.FeedBackPrestener_Factory;
import com.xx.thy.module.start.presenter.FeedBackPrestener_MembersInjector;
import com.xx.thy.module.start.presenter.ForGetPwdPrestener;
import com.xx.thy.module.start.presenter.ForGetPwdPrestener_Factory;
import com.xx.thy.module.start.presenter.ForGetPwdPrestener_MembersInjector;
import com.xx.thy.module.start.presenter.LoginPrestener;
import com.xx.thy.module.start.presenter.LoginPrestener_Factory;
import com.xx.thy.module.start.presenter.LoginPrestener_MembersInjector;
import com.xx.thy.module.start.presenter.MessagePrestener;
import com.xx.thy.module.start.presenter.MessagePrestener_Factory;
import com.xx.thy.module.start.presenter.MessagePrestener_MembersInjector;
import com.xx.thy.module.start.presenter.MinePrestener;
import com.xx.thy.module.start.presenter.MinePrestener_Factory;
import com.xx.thy.module.start.presenter.MinePrestener_MembersInjector;
import com.xx.thy.module.start.presenter.RegisterPrestener;
import com.xx.thy.module.start.presenter.RegisterPrestener_Factory;
import com.xx.thy.module.start.presenter.RegisterPrestener_MembersInjector;
import com.xx.thy.module.start.presenter.UpdatePwdPrestener;
import com.xx.thy.module.start.presenter.UpdatePwdPrestener_Factory;
import com.xx.thy.module.start.presenter.UpdatePwdPrestener_MembersInjector;
import com.xx.thy.module.start.service.UserService;
import com.xx.thy.module.start.service.impl.UserServaiceImpl;
import com.xx.thy.module.start.service.impl.UserServaiceImpl_Factory;
import com.xx.thy.module.start.service.impl.UserServaiceImpl_MembersInjector;
import com.xx.thy.module.start.ui.activity.WelcomeActivity;
import com.xx.thy.module.start.ui.activity.WelcomeActivity_MembersInjector;
import com.xx.thy.module.start.ui.fragment.ForGetPwdFragment;
import com.xx.thy.module.start.ui.fragment.ForGetPwdFragment_MembersInjector;
import com.xx.thy.module.start.ui.fragment.ForGetPwdSettingFragment;
import com.xx.thy.module.start.ui.fragment.ForGetPwdSettingFragment_MembersInjector;
import com.xx.thy.module.start.ui.fragment.LoginFragment;
import com.xx.thy.module.start.ui.fragment.LoginFragment_MembersInjector;
import com.xx.thy.module.start.ui.fragment.RegisterFragment;
import com.xx.thy.module.start.ui.fragment.RegisterFragmentNew;
import com.xx.thy.module.start.ui.fragment.RegisterFragmentNew_MembersInjector;
import com.xx.thy.module.start.ui.fragment.RegisterFragment_MembersInjector;
import com.xx.thy.module.start.ui.fragment.RegisterPwdSettingFragment;
import com.xx.thy.module.start.ui.fragment.RegisterPwdSettingFragment_MembersInjector;
import com.xx.thy.module.start.ui.fragment.RegisterSendCodeFragment;
import com.xx.thy.module.start.ui.fragment.RegisterSendCodeFragment_MembersInjector;
import com.xx.thy.module.start.ui.fragment.SendCodeFragment;
import com.xx.thy.module.start.ui.fragment.SendCodeFragment_MembersInjector;
import com.xx.thy.module.start.ui.fragment.SettingPwdFragment;
import com.xx.thy.module.start.ui.fragment.SettingPwdFragment_MembersInjector;
import com.xx.thy.module.start.ui.fragment.WelcomeFragment;
import com.xx.thy.module.start.ui.fragment.WelcomeFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements UserComponent with one inject overload per screen type. Each overload delegates to a
 * MembersInjector built in initialize, so a screen receives whatever chain of providers its
 * injector was created with.
 */
public final class DaggerUserComponent implements UserComponent {
    /**
     * Fields hold the providers and members injectors that initialize wires together. Each is
     * assigned once there, then read by later create calls and by the inject methods. Their
     * declaration order differs from their assignment order and has no effect; only the order of
     * statements in initialize matters.
     */
    private Provider<CollegeServiceImpl> collegeServiceImplProvider;
    private MembersInjector<CollegeServiceImpl> collegeServiceImplMembersInjector;
    private Provider<CollegeService> providesCollegeServaiceProvider;
    private MembersInjector<LoginPrestener> loginPrestenerMembersInjector;
    private Provider<LoginPrestener> loginPrestenerProvider;
    private MembersInjector<LoginFragment> loginFragmentMembersInjector;
    private MembersInjector<RegisterPrestener> registerPrestenerMembersInjector;
    private Provider<RegisterPrestener> registerPrestenerProvider;
    private MembersInjector<RegisterFragment> registerFragmentMembersInjector;
    private MembersInjector<RegisterFragmentNew> registerFragmentNewMembersInjector;
    private MembersInjector<SendCodeFragment> sendCodeFragmentMembersInjector;
    private MembersInjector<SettingPwdFragment> settingPwdFragmentMembersInjector;
    private MembersInjector<MinePrestener> minePrestenerMembersInjector;
    private Provider<MinePrestener> minePrestenerProvider;
    private MembersInjector<MineFragment> mineFragmentMembersInjector;
    private MembersInjector<ForGetPwdFragment> forGetPwdFragmentMembersInjector;
    private Provider<ForGetPwdPrestener> forGetPwdPrestenerProvider;
    private MembersInjector<ForGetPwdPrestener> forGetPwdPrestenerMembersInjector;
    private MembersInjector<ForGetPwdSettingFragment> forGetPwdSettingFragmentMembersInjector;
    private Provider<PublicServiceImpl> publicServiceImplProvider;
    private MembersInjector<PublicServiceImpl> publicServiceImplMembersInjector;
    private Provider<PublicService> providesPublicServiceProvider;
    private MembersInjector<UpdateMinePrestener> updateMinePrestenerMembersInjector;
    private Provider<UpdateMinePrestener> updateMinePrestenerProvider;
    private MembersInjector<MineEditNickNameActivity> mineEditNickNameActivityMembersInjector;
    private MembersInjector<MineDataActivity> mineDataActivityMembersInjector;
    private MembersInjector<UpdatePwdPrestener> updatePwdPrestenerMembersInjector;
    private Provider<UpdatePwdPrestener> updatePwdPrestenerProvider;
    private MembersInjector<MineUpdatePwdActivity> mineUpdatePwdActivityMembersInjector;
    private MembersInjector<AboutPrestener> aboutPrestenerMembersInjector;
    private Provider<AboutPrestener> aboutPrestenerProvider;
    private MembersInjector<MineAboutActivity> mineAboutActivityMembersInjector;
    private MembersInjector<MessagePrestener> messagePrestenerMembersInjector;
    private Provider<MessagePrestener> messagePrestenerProvider;
    private MembersInjector<MineMessageActivity> mineMessageActivityMembersInjector;
    private MembersInjector<MainActivity> mainActivityMembersInjector;
    private MembersInjector<WelcomeActivity> welcomeActivityMembersInjector;
    private MembersInjector<MineCardInfoActivity> mineCardInfoActivityMembersInjector;
    private MembersInjector<IntegralHistoryPrestener> integralHistoryPrestenerMembersInjector;
    private Provider<IntegralHistoryPrestener> integralHistoryPrestenerProvider;
    private MembersInjector<MineIntegralActivity> mineIntegralActivityMembersInjector;
    private Provider<UserServaiceImpl> userServaiceImplProvider;
    private MembersInjector<UserServaiceImpl> userServaiceImplMembersInjector;
    private Provider<UserService> providesUserServaiceProvider;
    private MembersInjector<RegisterSendCodeFragment> registerSendCodeFragmentMembersInjector;
    private MembersInjector<RegisterPwdSettingFragment> registerPwdSettingFragmentMembersInjector;
    private MembersInjector<PrivilegeMoreActivity> privilegeMoreActivityMembersInjector;
    private Provider<VipHomePrestener> vipHomePrestenerProvider;
    private MembersInjector<VipHomePrestener> vipHomePrestenerMembersInjector;
    private MembersInjector<VipHomeFragment> vipHomeFragmentMembersInjector;
    private MembersInjector<WelcomeFragment> welcomeFragmentMembersInjector;
    private MembersInjector<CollectionActivity> collectionActivityMembersInjector;
    private Provider<CollectionPrestener> collectionPrestenerProvider;
    private MembersInjector<CollectionPrestener> collectionPrestenerMembersInjector;
    private MembersInjector<OldCollectionFragment> oldCollectionFragmentMembersInjector;
    private MembersInjector<MineSettingActivity> mineSettingActivityMembersInjector;
    private Provider<FeedBackPrestener> feedBackPrestenerProvider;
    private MembersInjector<FeedBackPrestener> feedBackPrestenerMembersInjector;
    private MembersInjector<MineFeedBackActivity> mineFeedBackActivityMembersInjector;

    /**
     * Private, so instances come only from Builder.build(). By then userModule has been filled in
     * and activityComponent has been checked, before initialize reads the builder.
     */
    private DaggerUserComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns an empty Builder. activityComponent must be supplied before build(); userModule is
     * optional and gets a default.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Statement order here is a hard rule. Each create call receives the current value of the
     * fields passed to it, so a provider must be assigned before any line that passes it on. For
     * example, moving the providesUserServaiceProvider assignment below
     * loginPrestenerMembersInjector would give that injector null instead of the provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // The UserService chain starts at the repository: the UserServaiceImpl injector is created
        // with a new UserRepository factory. The implementation factory on the next line is built
        // from that injector.
        this.userServaiceImplMembersInjector =
                UserServaiceImpl_MembersInjector.create(UserRepository_Factory.create());

        this.userServaiceImplProvider = UserServaiceImpl_Factory.create(userServaiceImplMembersInjector);

        // Binds the UserService interface through the module's provide method, using
        // builder.userModule, which build() has already made non-null. Every presenter below that
        // needs UserService is wired to this single provider field.
        this.providesUserServaiceProvider =
                UserModule_ProvidesUserServaiceFactory.create(builder.userModule, userServaiceImplProvider);

        // The login chain follows the three-step shape that repeats for each presenter below. The
        // presenter's injector gets the service provider, the presenter's factory gets that
        // injector, and the screen's injector gets the presenter provider.
        this.loginPrestenerMembersInjector = LoginPrestener_MembersInjector.create(providesUserServaiceProvider);

        this.loginPrestenerProvider = LoginPrestener_Factory.create(loginPrestenerMembersInjector);

        this.loginFragmentMembersInjector = LoginFragment_MembersInjector.create(loginPrestenerProvider);

        this.registerPrestenerMembersInjector =
                RegisterPrestener_MembersInjector.create(providesUserServaiceProvider);

        // This provider is the most widely shared presenter provider. The register, new-register,
        // send-code, setting-password, forgot-password, register-send-code and
        // register-password-setting screens all receive it. A change to what RegisterPrestener
        // needs therefore reaches all seven screens.
        this.registerPrestenerProvider = RegisterPrestener_Factory.create(registerPrestenerMembersInjector);

        this.registerFragmentMembersInjector =
                RegisterFragment_MembersInjector.create(registerPrestenerProvider);

        this.registerFragmentNewMembersInjector =
                RegisterFragmentNew_MembersInjector.create(registerPrestenerProvider);

        this.sendCodeFragmentMembersInjector =
                SendCodeFragment_MembersInjector.create(registerPrestenerProvider);

        this.settingPwdFragmentMembersInjector =
                SettingPwdFragment_MembersInjector.create(registerPrestenerProvider);

        this.minePrestenerMembersInjector = MinePrestener_MembersInjector.create(providesUserServaiceProvider);

        this.minePrestenerProvider = MinePrestener_Factory.create(minePrestenerMembersInjector);

        this.mineFragmentMembersInjector = MineFragment_MembersInjector.create(minePrestenerProvider);

        // ForGetPwdFragment is given registerPrestenerProvider, not forGetPwdPrestenerProvider.
        // That is why it can be wired before the forgot-password presenter chain exists.
        this.forGetPwdFragmentMembersInjector =
                ForGetPwdFragment_MembersInjector.create(registerPrestenerProvider);

        // The forgot-password presenter chain is built on UserService. Its only consumer is
        // ForGetPwdSettingFragment, whose injector must come after forGetPwdPrestenerProvider is
        // assigned.
        this.forGetPwdPrestenerMembersInjector =
                ForGetPwdPrestener_MembersInjector.create(providesUserServaiceProvider);

        this.forGetPwdPrestenerProvider = ForGetPwdPrestener_Factory.create(forGetPwdPrestenerMembersInjector);

        this.forGetPwdSettingFragmentMembersInjector =
                ForGetPwdSettingFragment_MembersInjector.create(forGetPwdPrestenerProvider);

        // The PublicService chain mirrors the UserService one. A PublicRepository factory feeds
        // the implementation's injector, then the implementation factory, then the module's
        // provide method using the same userModule.
        this.publicServiceImplMembersInjector =
                PublicServiceImpl_MembersInjector.create(PublicRepository_Factory.create());

        this.publicServiceImplProvider = PublicServiceImpl_Factory.create(publicServiceImplMembersInjector);

        this.providesPublicServiceProvider =
                UserModule_ProvidesPublicServiceFactory.create(builder.userModule, publicServiceImplProvider);

        // UpdateMinePrestener takes both services, so this line must follow the assignment of both
        // providesUserServaiceProvider and providesPublicServiceProvider. Its provider is shared
        // by the nickname-edit and profile-data activities.
        this.updateMinePrestenerMembersInjector =
                UpdateMinePrestener_MembersInjector.create(
                        providesUserServaiceProvider, providesPublicServiceProvider);

        this.updateMinePrestenerProvider = UpdateMinePrestener_Factory.create(updateMinePrestenerMembersInjector);

        this.mineEditNickNameActivityMembersInjector =
                MineEditNickNameActivity_MembersInjector.create(updateMinePrestenerProvider);

        this.mineDataActivityMembersInjector =
                MineDataActivity_MembersInjector.create(updateMinePrestenerProvider);

        // The password-update chain is built on UserService alone. Its only consumer is
        // MineUpdatePwdActivity.
        this.updatePwdPrestenerMembersInjector =
                UpdatePwdPrestener_MembersInjector.create(providesUserServaiceProvider);

        this.updatePwdPrestenerProvider = UpdatePwdPrestener_Factory.create(updatePwdPrestenerMembersInjector);

        this.mineUpdatePwdActivityMembersInjector =
                MineUpdatePwdActivity_MembersInjector.create(updatePwdPrestenerProvider);

        // AboutPrestener depends only on PublicService. Its provider is reused far beyond the
        // about screen: the main, welcome, card-info, privilege-list, welcome-fragment and
        // settings screens are all wired to it further down.
        this.aboutPrestenerMembersInjector = AboutPrestener_MembersInjector.create(providesPublicServiceProvider);

        this.aboutPrestenerProvider = AboutPrestener_Factory.create(aboutPrestenerMembersInjector);

        this.mineAboutActivityMembersInjector =
                MineAboutActivity_MembersInjector.create(aboutPrestenerProvider);

        // The message chain uses UserService. Its presenter provider serves only
        // MineMessageActivity.
        this.messagePrestenerMembersInjector = MessagePrestener_MembersInjector.create(providesUserServaiceProvider);

        this.messagePrestenerProvider = MessagePrestener_Factory.create(messagePrestenerMembersInjector);

        this.mineMessageActivityMembersInjector =
                MineMessageActivity_MembersInjector.create(messagePrestenerProvider);

        // MainActivity and WelcomeActivity receive AboutPrestener from aboutPrestenerProvider. No
        // presenter type of their own is wired here.
        this.mainActivityMembersInjector = MainActivity_MembersInjector.create(aboutPrestenerProvider);

        this.welcomeActivityMembersInjector = WelcomeActivity_MembersInjector.create(aboutPrestenerProvider);

        this.mineCardInfoActivityMembersInjector =
                MineCardInfoActivity_MembersInjector.create(aboutPrestenerProvider);

        // The points-history chain uses UserService, and MineIntegralActivity is its only
        // consumer.
        this.integralHistoryPrestenerMembersInjector =
                IntegralHistoryPrestener_MembersInjector.create(providesUserServaiceProvider);

        this.integralHistoryPrestenerProvider =
                IntegralHistoryPrestener_Factory.create(integralHistoryPrestenerMembersInjector);

        this.mineIntegralActivityMembersInjector =
                MineIntegralActivity_MembersInjector.create(integralHistoryPrestenerProvider);

        // Both of these registration fragments reuse registerPrestenerProvider, so they depend on
        // the same presenter type as the other registration screens.
        this.registerSendCodeFragmentMembersInjector =
                RegisterSendCodeFragment_MembersInjector.create(registerPrestenerProvider);

        this.registerPwdSettingFragmentMembersInjector =
                RegisterPwdSettingFragment_MembersInjector.create(registerPrestenerProvider);

        this.privilegeMoreActivityMembersInjector =
                PrivilegeMoreActivity_MembersInjector.create(aboutPrestenerProvider);

        // VipHomePrestener needs only PublicService. VipHomeFragment is the sole screen wired to
        // its provider.
        this.vipHomePrestenerMembersInjector =
                VipHomePrestener_MembersInjector.create(providesPublicServiceProvider);

        this.vipHomePrestenerProvider = VipHomePrestener_Factory.create(vipHomePrestenerMembersInjector);

        this.vipHomeFragmentMembersInjector =
                VipHomeFragment_MembersInjector.create(vipHomePrestenerProvider);

        this.welcomeFragmentMembersInjector =
                WelcomeFragment_MembersInjector.create(aboutPrestenerProvider);

        // CollegeServiceImpl is the only implementation here given three repository factories.
        // PublicRepository_Factory.create() is called again for it rather than reusing the call
        // made for PublicServiceImpl.
        this.collegeServiceImplMembersInjector =
                CollegeServiceImpl_MembersInjector.create(
                        CollegeModuleRepository_Factory.create(),
                        PublicRepository_Factory.create(),
                        OrderRepository_Factory.create());

        this.collegeServiceImplProvider = CollegeServiceImpl_Factory.create(collegeServiceImplMembersInjector);

        // The college service chain is built late because only the collection presenter uses it.
        // It still has to be complete before the next statement reads
        // providesCollegeServaiceProvider.
        this.providesCollegeServaiceProvider =
                UserModule_ProvidesCollegeServaiceFactory.create(builder.userModule, collegeServiceImplProvider);

        // CollectionPrestener combines UserService and CollegeService. Its provider serves both
        // CollectionActivity and OldCollectionFragment.
        this.collectionPrestenerMembersInjector =
                CollectionPrestener_MembersInjector.create(
                        providesUserServaiceProvider, providesCollegeServaiceProvider);

        this.collectionPrestenerProvider = CollectionPrestener_Factory.create(collectionPrestenerMembersInjector);

        this.collectionActivityMembersInjector =
                CollectionActivity_MembersInjector.create(collectionPrestenerProvider);

        this.oldCollectionFragmentMembersInjector =
                OldCollectionFragment_MembersInjector.create(collectionPrestenerProvider);

        this.mineSettingActivityMembersInjector =
                MineSettingActivity_MembersInjector.create(aboutPrestenerProvider);

        // The feedback chain is the last one wired. It uses UserService, and MineFeedBackActivity
        // is its only consumer.
        this.feedBackPrestenerMembersInjector =
                FeedBackPrestener_MembersInjector.create(providesUserServaiceProvider);

        this.feedBackPrestenerProvider = FeedBackPrestener_Factory.create(feedBackPrestenerMembersInjector);

        this.mineFeedBackActivityMembersInjector =
                MineFeedBackActivity_MembersInjector.create(feedBackPrestenerProvider);
    }

    /**
     * Fills the fragment's injected fields through loginPrestenerMembersInjector, whose presenter
     * comes from loginPrestenerProvider and so from the UserService chain. Call this before the
     * fragment first uses an injected field.
     */
    @Override
    public void inject(LoginFragment fragment) {
        loginFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Injects a RegisterPrestener obtained from the shared registerPrestenerProvider.
     */
    @Override
    public void inject(RegisterFragment fragment) {
        registerFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(RegisterFragmentNew fragment) {
        registerFragmentNewMembersInjector.injectMembers(fragment);
    }

    /**
     * The send-code screen gets its presenter from registerPrestenerProvider, the same provider
     * the registration screens use.
     */
    @Override
    public void inject(SendCodeFragment fragment) {
        sendCodeFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(SettingPwdFragment fragment) {
        settingPwdFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(MineFragment fragment) {
        mineFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Despite the screen type, injection here draws from registerPrestenerProvider, as wired in
     * initialize.
     */
    @Override
    public void inject(ForGetPwdFragment fragment) {
        forGetPwdFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * The only inject method that reaches forGetPwdPrestenerProvider.
     */
    @Override
    public void inject(ForGetPwdSettingFragment fragment) {
        forGetPwdSettingFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Injects an UpdateMinePrestener, which brings both UserService and PublicService with it.
     */
    @Override
    public void inject(MineEditNickNameActivity activity) {
        mineEditNickNameActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(MineDataActivity activity) {
        mineDataActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(MineUpdatePwdActivity activity) {
        mineUpdatePwdActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(MineAboutActivity activity) {
        mineAboutActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(MineMessageActivity activity) {
        mineMessageActivityMembersInjector.injectMembers(activity);
    }

    /**
     * MainActivity is filled from aboutPrestenerProvider, so its injected presenter depends only
     * on PublicService.
     */
    @Override
    public void inject(MainActivity activity) {
        mainActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(WelcomeActivity activity) {
        welcomeActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(MineCardInfoActivity activity) {
        mineCardInfoActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Injects the points-history presenter built on UserService.
     */
    @Override
    public void inject(MineIntegralActivity activity) {
        mineIntegralActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(RegisterSendCodeFragment fragment) {
        registerSendCodeFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(RegisterPwdSettingFragment fragment) {
        registerPwdSettingFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PrivilegeMoreActivity activity) {
        privilegeMoreActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Injects a VipHomePrestener built on PublicService.
     */
    @Override
    public void inject(VipHomeFragment fragment) {
        vipHomeFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(WelcomeFragment fragment) {
        welcomeFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Injects a CollectionPrestener, so this call reaches the UserService chain and the college
     * service chain with its three repository factories.
     */
    @Override
    public void inject(CollectionActivity activity) {
        collectionActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(OldCollectionFragment fragment) {
        oldCollectionFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(MineSettingActivity activity) {
        mineSettingActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Injects the feedback presenter through the last injector assigned in initialize.
     */
    @Override
    public void inject(MineFeedBackActivity activity) {
        mineFeedBackActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Collects the component's inputs before construction. build() accepts a missing userModule,
     * but not a missing activityComponent.
     */
    public static final class Builder {
        /**
         * Stays null until userModule(...) is called or build() fills in the default. A non-null
         * value is needed because initialize passes it to the three provide-method factories.
         */
        private UserModule userModule;

        /**
         * Must be non-null by the time build() runs, or construction stops with an exception.
         */
        private ActivityComponent activityComponent;

        private Builder() {
        }

        /**
         * Defaults userModule to a new UserModule, so the provide-method factories always receive
         * a module. It then rejects a missing activityComponent with an IllegalStateException
         * naming the ActivityComponent class. Each call constructs a separate component, whose
         * initialize creates its own set of providers and injectors from the builder's current
         * values.
         */
        public UserComponent build() {
            if (userModule == null) {
                this.userModule = new UserModule();
            }
            if (activityComponent == null) {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerUserComponent(this);
        }

        /**
         * Replaces the default module. A null argument makes Preconditions.checkNotNull throw a
         * NullPointerException at once, rather than falling back to the default in build().
         */
        public Builder userModule(UserModule userModule) {
            this.userModule = Preconditions.checkNotNull(userModule);
            return this;
        }


        /**
         * Required before build(). As with userModule, a null argument is rejected immediately by
         * Preconditions.checkNotNull, and the builder is returned for chaining.
         */
        public Builder activityComponent(ActivityComponent activityComponent) {
            this.activityComponent = Preconditions.checkNotNull(activityComponent);
            return this;
        }
    }
}
