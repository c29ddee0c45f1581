/*
 * Declares the injection entry points for the hotel, restaurant and privilege screens. It depends
 * on ActivityComponent for upstream bindings and takes its service bindings from HotelModule. It
 * offers one inject overload per screen class whose fields get filled.
 */
package com.xx.thy.module.privilege.injection.component;

import com.lc.lib.injection.PerComponentScope;
import com.lc.lib.injection.component.ActivityComponent;
import com.xx.thy.module.privilege.injection.module.HotelModule;
import com.xx.thy.module.privilege.ui.activity.HotelConfigCommitActivity;
import com.xx.thy.module.privilege.ui.activity.HotelInfoActivity;
import com.xx.thy.module.privilege.ui.activity.HotelListActivity;
import com.xx.thy.module.privilege.ui.activity.HotelLocationListActivity;
import com.xx.thy.module.privilege.ui.activity.PrivilegeConfigActivity;
import com.xx.thy.module.privilege.ui.activity.PrivilegeInfoActivity;
import com.xx.thy.module.privilege.ui.activity.RetaurantInfoActivity;
import com.xx.thy.module.privilege.ui.activity.SelectCityActivity;
import com.xx.thy.module.privilege.ui.activity.VipHotelActivity;
import com.xx.thy.module.privilege.ui.activity.VipRetaurantActivity;
import com.xx.thy.module.privilege.ui.fragment.MemberPrivilegeFragment;

import dagger.Component;

/**
 * PerComponentScope binds scoped objects to one instance per component. Building the component
 * requires an ActivityComponent because it is listed as a dependency.
 */
@PerComponentScope
@Component(dependencies = ActivityComponent.class, modules = HotelModule.class)
public interface HotelComponent {

    /**
     * Each overload's parameter is a concrete screen class. Injection fills only the members of
     * the declared type, so passing a subclass through a supertype overload would leave the
     * subclass's own fields unset.
     */
    void inject(HotelListActivity activity);
    void inject(SelectCityActivity activity);

    void inject(HotelInfoActivity activity);
    void inject(HotelConfigCommitActivity activity);
    /**
     * MemberPrivilegeFragment is the only fragment target here. Every other overload takes an
     * activity.
     */
    void inject(MemberPrivilegeFragment fragment);

    void inject(PrivilegeConfigActivity activity);
    void inject(HotelLocationListActivity activity);
    void inject(RetaurantInfoActivity activity);
    void inject(VipHotelActivity activity);
    void inject(VipRetaurantActivity activity);
    /**
     * Adding a screen means adding an overload here, which the implementing component must then
     * provide.
     */
    void inject(PrivilegeInfoActivity activity);


}
