/*
 * Binds the OrderService interface to OrderServaiceImpl and returns the instance Dagger built
 * unchanged.
 */
package com.xx.thy.module.order.injection.module;

import com.xx.thy.module.order.service.OrderService;
import com.xx.thy.module.order.service.impl.OrderServaiceImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderModule {

    @Provides
    public OrderService providesOrderServaice(OrderServaiceImpl orderServaice) {
        return orderServaice;
    }
}
