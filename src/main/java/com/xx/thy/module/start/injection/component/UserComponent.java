/*
 * Declares a Dagger component that fills the injected members of the activities and fragments
 * listed below. Dagger builds its implementation from the bindings in UserModule together with
 * those exported by ActivityComponent. An ActivityComponent instance therefore has to be supplied
 * when this component is built. Each screen calls its own inject overload to receive its
 * dependencies.
 */
package com.xx.thy.module.start.injection.component;

import com.lc.lib.injection.PerComponentScope;
import com.lc.lib.injection.component.ActivityComponent;
import com.xx.thy.module.MainActivity;
import com.xx.thy.module.mine.ui.activity.CollectionActivity;
import com.xx.thy.module.mine.ui.activity.MineAboutActivity;
import com.xx.thy.module.mine.ui.activity.MineCardInfoActivity;
import com.xx.thy.module.mine.ui.activity.MineDataActivity;
import com.xx.thy.module.mine.ui.activity.MineEditNickNameActivity;
import com.xx.thy.module.mine.ui.activity.MineFeedBackActivity;
import com.xx.thy.module.mine.ui.activity.MineIntegralActivity;
import com.xx.thy.module.mine.ui.activity.MineMessageActivity;
import com.xx.thy.module.mine.ui.activity.MineSettingActivity;
import com.xx.thy.module.mine.ui.activity.MineUpdatePwdActivity;
import com.xx.thy.module.mine.ui.activity.collection.OldCollectionFragment;
import com.xx.thy.module.mine.ui.fragment.MineFragment;
import com.xx.thy.module.privilege.ui.activity.PrivilegeMoreActivity;
import com.xx.thy.module.privilege.ui.fragment.VipHomeFragment;
import com.xx.thy.module.start.injection.module.UserModule;
import com.xx.thy.module.start.ui.activity.WelcomeActivity;
import com.xx.thy.module.start.ui.fragment.ForGetPwdFragment;
import com.xx.thy.module.start.ui.fragment.ForGetPwdSettingFragment;
import com.xx.thy.module.start.ui.fragment.LoginFragment;
import com.xx.thy.module.start.ui.fragment.RegisterFragment;
import com.xx.thy.module.start.ui.fragment.RegisterFragmentNew;
import com.xx.thy.module.start.ui.fragment.RegisterPwdSettingFragment;
import com.xx.thy.module.start.ui.fragment.RegisterSendCodeFragment;
import com.xx.thy.module.start.ui.fragment.SendCodeFragment;
import com.xx.thy.module.start.ui.fragment.SettingPwdFragment;
import com.xx.thy.module.start.ui.fragment.WelcomeFragment;

import dagger.Component;

/**
 * Bindings marked with this scope are created once per component instance. UserModule's provides
 * methods carry no scope, so every request for a service runs them again.
 */
@PerComponentScope
@Component(dependencies = ActivityComponent.class, modules = UserModule.class)
public interface UserComponent {
    /**
     * Dagger chooses the overload by the argument's static type and injects only the members
     * visible to that type. A new screen therefore needs its own overload here before its fields
     * can be filled.
     */
    void inject(MainActivity value);

    void inject(CollectionActivity value);

    void inject(MineAboutActivity value);

    void inject(MineCardInfoActivity value);

    void inject(MineDataActivity value);

    void inject(MineEditNickNameActivity value);

    void inject(MineFeedBackActivity value);

    void inject(MineIntegralActivity value);

    void inject(MineMessageActivity value);

    void inject(MineSettingActivity value);

    void inject(MineUpdatePwdActivity value);

    /**
     * Fragments are listed alongside activities. Scoped objects are shared between them only when
     * both are injected through the same component instance.
     */
    void inject(OldCollectionFragment value);

    void inject(MineFragment value);

    void inject(PrivilegeMoreActivity value);

    void inject(VipHomeFragment value);

    void inject(WelcomeActivity value);

    void inject(ForGetPwdFragment value);

    void inject(ForGetPwdSettingFragment value);

    void inject(LoginFragment value);

    void inject(RegisterFragment value);

    void inject(RegisterFragmentNew value);

    void inject(RegisterPwdSettingFragment value);

    void inject(RegisterSendCodeFragment value);

    void inject(SendCodeFragment value);

    void inject(SettingPwdFragment value);

    void inject(WelcomeFragment value);

}
