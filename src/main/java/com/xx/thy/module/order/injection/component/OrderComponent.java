/*
 * Declares which order activities can be injected, with ActivityComponent as a required dependency
 * and OrderModule supplying the service binding.
 */
package com.xx.thy.module.order.injection.component;

import com.lc.lib.injection.PerComponentScope;
import com.lc.lib.injection.component.ActivityComponent;
import com.xx.thy.module.order.injection.module.OrderModule;
import com.xx.thy.module.order.ui.activity.HotelOrderActivity;
import com.xx.thy.module.order.ui.activity.OrderListActivity;
import com.xx.thy.module.order.ui.activity.PayOrderActivity;
import com.xx.thy.module.order.ui.activity.RestaurantOrderActivity;
import com.xx.thy.module.order.ui.activity.VipProductOrderActivity;

import dagger.Component;

@PerComponentScope
@Component(dependencies = ActivityComponent.class, modules = OrderModule.class)
public interface OrderComponent {
    /**
     * Each activity class needs its own overload; a subclass passed here is injected only with the
     * fields of the listed class.
     */
    void inject(OrderListActivity activity);
    void inject(HotelOrderActivity activity);
    void inject(VipProductOrderActivity activity);
    void inject(PayOrderActivity activity);
    void inject(RestaurantOrderActivity activity);
}
