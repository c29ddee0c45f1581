/*
 * Builds the order screens' object graph: initialize chains a repository factory into the service
 * implementation, the service into OrderModule's binding, that binding into two presenters, and
 * the presenters into the members injectors of five activities. Each inject call then fills one
 * activity's fields through its injector. No provider is wrapped in a caching holder, so every
 * injection creates a new presenter with its own service and repository.
 */
package com.xx.thy.module.order.injection.component;

import com.lc.lib.injection.component.ActivityComponent;
import com.xx.thy.data.repository.OrderRepository_Factory;
import com.xx.thy.module.order.injection.module.OrderModule;
import com.xx.thy.module.order.injection.module.OrderModule_ProvidesOrderServaiceFactory;
import com.xx.thy.module.order.presenter.OrderDetailPrestener;
import com.xx.thy.module.order.presenter.OrderDetailPrestener_Factory;
import com.xx.thy.module.order.presenter.OrderDetailPrestener_MembersInjector;
import com.xx.thy.module.order.presenter.OrderListPrestener;
import com.xx.thy.module.order.presenter.OrderListPrestener_Factory;
import com.xx.thy.module.order.presenter.OrderListPrestener_MembersInjector;
import com.xx.thy.module.order.service.OrderService;
import com.xx.thy.module.order.service.impl.OrderServaiceImpl;
import com.xx.thy.module.order.service.impl.OrderServaiceImpl_Factory;
import com.xx.thy.module.order.service.impl.OrderServaiceImpl_MembersInjector;
import com.xx.thy.module.order.ui.activity.HotelOrderActivity;
import com.xx.thy.module.order.ui.activity.HotelOrderActivity_MembersInjector;
import com.xx.thy.module.order.ui.activity.OrderListActivity;
import com.xx.thy.module.order.ui.activity.OrderListActivity_MembersInjector;
import com.xx.thy.module.order.ui.activity.PayOrderActivity;
import com.xx.thy.module.order.ui.activity.PayOrderActivity_MembersInjector;
import com.xx.thy.module.order.ui.activity.RestaurantOrderActivity;
import com.xx.thy.module.order.ui.activity.RestaurantOrderActivity_MembersInjector;
import com.xx.thy.module.order.ui.activity.VipProductOrderActivity;
import com.xx.thy.module.order.ui.activity.VipProductOrderActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderComponent implements OrderComponent {
  /**
   * Each field is set once in initialize and read only by the inject methods or by later steps of
   * initialize.
   */
  private MembersInjector<OrderServaiceImpl> orderServaiceImplMembersInjector;

  private Provider<OrderServaiceImpl> orderServaiceImplProvider;

  private Provider<OrderService> providesOrderServaiceProvider;

  private MembersInjector<OrderListPrestener> orderListPrestenerMembersInjector;

  private Provider<OrderListPrestener> orderListPrestenerProvider;

  private MembersInjector<OrderListActivity> orderListActivityMembersInjector;

  private MembersInjector<OrderDetailPrestener> orderDetailPrestenerMembersInjector;

  private Provider<OrderDetailPrestener> orderDetailPrestenerProvider;

  private MembersInjector<HotelOrderActivity> hotelOrderActivityMembersInjector;

  private MembersInjector<VipProductOrderActivity> vipProductOrderActivityMembersInjector;

  private MembersInjector<PayOrderActivity> payOrderActivityMembersInjector;

  private MembersInjector<RestaurantOrderActivity> restaurantOrderActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build after it has checked its inputs; the assert
   * runs only when assertions are enabled.
   */
  private DaggerOrderComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Step order matters: each later provider wraps an earlier field, so moving a step above the one
   * it reads would pass null in.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The service's members come from a fresh OrderRepository factory, not from ActivityComponent.
    this.orderServaiceImplMembersInjector =
        OrderServaiceImpl_MembersInjector.create(OrderRepository_Factory.create());

    this.orderServaiceImplProvider = OrderServaiceImpl_Factory.create(orderServaiceImplMembersInjector);

    // Routes OrderServaiceImpl through the module, so the presenters depend on the OrderService
    // interface.
    this.providesOrderServaiceProvider =
        OrderModule_ProvidesOrderServaiceFactory.create(builder.orderModule, orderServaiceImplProvider);

    // The list and detail presenters share this one service provider, but each get() still builds
    // a separate service.
    this.orderListPrestenerMembersInjector =
        OrderListPrestener_MembersInjector.create(providesOrderServaiceProvider);

    this.orderListPrestenerProvider = OrderListPrestener_Factory.create(orderListPrestenerMembersInjector);

    // Only OrderListActivity takes the list presenter; the other four activities take the detail
    // presenter.
    this.orderListActivityMembersInjector =
        OrderListActivity_MembersInjector.create(orderListPrestenerProvider);

    this.orderDetailPrestenerMembersInjector =
        OrderDetailPrestener_MembersInjector.create(providesOrderServaiceProvider);

    this.orderDetailPrestenerProvider = OrderDetailPrestener_Factory.create(orderDetailPrestenerMembersInjector);

    this.hotelOrderActivityMembersInjector =
        HotelOrderActivity_MembersInjector.create(orderDetailPrestenerProvider);

    this.vipProductOrderActivityMembersInjector =
        VipProductOrderActivity_MembersInjector.create(orderDetailPrestenerProvider);

    this.payOrderActivityMembersInjector =
        PayOrderActivity_MembersInjector.create(orderDetailPrestenerProvider);

    this.restaurantOrderActivityMembersInjector =
        RestaurantOrderActivity_MembersInjector.create(orderDetailPrestenerProvider);
  }

  @Override
  public void inject(OrderListActivity activity) {
    // Injects a new OrderListPrestener into the activity; it must run before the activity uses its
    // presenter.
    orderListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HotelOrderActivity activity) {
    // The four detail screens each get their own OrderDetailPrestener, never a shared one.
    hotelOrderActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(VipProductOrderActivity activity) {
    vipProductOrderActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PayOrderActivity activity) {
    payOrderActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RestaurantOrderActivity activity) {
    restaurantOrderActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private OrderModule orderModule;

    private ActivityComponent activityComponent;

    private Builder() {}

    /**
     * A missing OrderModule is replaced by a new one, but a missing ActivityComponent stops the
     * build with IllegalStateException.
     */
    public OrderComponent build() {
      if (orderModule == null) {
        this.orderModule = new OrderModule();
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderComponent(this);
    }

    public Builder orderModule(OrderModule orderModule) {
      // Passing null fails at once with NullPointerException, not at build time.
      this.orderModule = Preconditions.checkNotNull(orderModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
