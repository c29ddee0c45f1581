/*
 * Shows one hotel order's details and, while the order awaits payment, collects card details to
 * submit. onCreate wires the click handlers, injects orderId, registers for PaymentEvent and sets
 * up two lists; getOrderInfo then asks the presenter's contract for the order detail and the
 * picker tags. The callbacks from createContract pass the order to bindOrder and the tags to
 * setPickerInfos on the edit adapter. bindOrder switches on the order status to set the visible
 * controls and the status badge, and rebuilds both lists. A click on the pay or submit id checks
 * the four edit rows and submits them, and a PaymentEvent fetches the order again.
 */
package com.xx.module.user_center.order_hotel_info;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.xx.common.entity.OrderAppDto;
import com.xx.common.entity.OrderInfoEditEntity;
import com.xx.common.entity.OrderInfoListEntity;
import com.xx.common.entity.PickerInfo;
import com.xx.common.event.PaymentEvent;

import app.adapter.OrderInfoEditAdapter;
import app.adapter.OrderInfoListAdapter;
import app.base.BaseMvpActivity;
import app.util.DateUtils;
import app.util.KfChatManager;
import app.widget.MessageDialog;
import app.util.ToastUtils;
import app.usercenter.config.AppResources;
import app.ui.binding5.OrderHotelInfoBinding;
import app.usercenter.order.hotel.HotelOrderContract;
import app.usercenter.order.hotel.HotelOrderPresenter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/user/order/hotel/info/OrderHotelInfoActivity")
public class OrderHotelInfoActivity
    extends BaseMvpActivity<HotelOrderPresenter, HotelOrderContract.View2>
    implements View.OnClickListener {
  private OrderHotelInfoBinding binding;
  /**
   * Sent unchanged to fetchOrderDetail and submitOrder, including the -1 default when no "id"
   * extra was given.
   */
  @Autowired(name = "id")
  public int orderId = -1;
  /**
   * Rows of the editable form. Only the PAY_WAIT status fills it, with four rows, and onClick
   * reads them by position 0 to 3 when submitting, so their order must not change.
   */
  private List<OrderInfoEditEntity> editEntities;
  private OrderInfoEditAdapter editAdapter;
  /**
   * Label and value rows that each bindOrder rebuilds from the current order.
   */
  private List<OrderInfoListEntity> infoEntities;
  private OrderInfoListAdapter infoAdapter;
  /**
   * Failure message of the last bound order; the fail-reason click replaces an empty value with a
   * placeholder.
   */
  private String failMsg;
  /**
   * Product of the bound order. It is 0 until bindOrder runs, and the hotel card click ignores
   * values of 0 or below.
   */
  private int productId;

  /**
   * Requests both the order detail and the tag list; the results arrive through showOrderDetail
   * and showTags. If the presenter is null, nothing is requested and the screen stays unbound.
   */
  private void getOrderInfo() {
    if (this.presenter != null) {
      this.presenter.getContract().fetchOrderDetail(this.orderId);
      this.presenter.getContract().fetchTags();
    }
  }

  /**
   * Creates the lists that the adapters share. bindOrder clears and fills these lists directly, so
   * this must run before getOrderInfo. The bottom bar starts hidden and appears only once an order
   * is bound.
   */
  private void initViews() {
    this.binding.titleBar.setTitle("订单详情");
    this.binding.bottomBar.bottomLayout.setVisibility(View.GONE);
    this.binding.infoList.setLayoutManager(new LinearLayoutManager(this));
    this.infoEntities = new ArrayList<>();
    this.infoAdapter = new OrderInfoListAdapter(this, this.infoEntities);
    this.binding.infoList.setAdapter(this.infoAdapter);
    DividerItemDecoration decoration =
        new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
    decoration.setDrawable(ContextCompat.getDrawable(this, AppResources.DrawableIds.divider));
    this.binding.infoList.addItemDecoration(decoration);
    this.binding.editList.setLayoutManager(new LinearLayoutManager(this));
    this.binding.editList.addItemDecoration(decoration);
    this.editEntities = new ArrayList<>();
    this.editAdapter = new OrderInfoEditAdapter(this, this.editEntities);
    this.binding.editList.setAdapter(this.editAdapter);
  }

  /**
   * Fills the screen from one order. It resets the bottom bar, sets per-status visibility, badge
   * and form rows, then fills the header and the info rows. It runs again on every refetch, which
   * is why both lists are cleared before rows are added.
   */
  private void bindOrder(OrderAppDto app) {
    this.productId = app.getProductId();
    this.binding.bottomBar.priceLabel.setText("到店支付：");
    // Shown by default for every status; only the default branch hides it again.
    this.binding.bottomBar.bottomLayout.setVisibility(View.VISIBLE);
    this.binding.bottomBar.submitButton.setText("提交");
    // Cleared before the switch, so any status other than PAY_WAIT leaves the form empty, for
    // example when a refetch after payment returns a new status.
    this.editEntities.clear();
    this.failMsg = app.getFailMsg();
    Drawable drawable;
    // Each named case sets every bottom-bar button and the pay section explicitly, so rebinding
    // after a status change leaves no stale controls. A null status would make this string switch
    // throw a NullPointerException.
    switch (app.getStatus()) {
      // Awaiting payment: the price, pay section, service and submit controls show, and four form
      // rows are added in the order onClick reads them. No badge drawable is set here.
      case "PAY_WAIT":
        {
          this.binding.bottomBar.priceLabel.setVisibility(View.VISIBLE);
          this.binding.bottomBar.priceText.setVisibility(View.VISIBLE);
          this.binding.bottomBar.priceText.setText(
              String.format(getString(AppResources.StringIds.priceFormat), app.getMoney()));
          this.binding.payAmountText.setText("需支付：" + app.getMoney());
          this.binding.bottomBar.serviceButton.setVisibility(View.VISIBLE);
          this.binding.bottomBar.submitButton.setVisibility(View.VISIBLE);
          this.binding.bottomBar.failReasonButton.setVisibility(View.GONE);
          this.binding.bottomBar.extraButton.setVisibility(View.GONE);
          this.binding.bottomBar.consultButton.setVisibility(View.GONE);
          this.binding.statusText.setVisibility(View.GONE);
          this.binding.payInfoLayout.setVisibility(View.VISIBLE);
          this.binding.payAmountText.setVisibility(View.VISIBLE);
          this.binding.payButton.setVisibility(View.VISIBLE);
          this.editEntities.add(new OrderInfoEditEntity("信用卡卡号", "", "请填写信用卡卡号"));
          this.editEntities.add(
              new OrderInfoEditEntity(
                  2, false, "信用卡类型", "", "请选择信用卡类型"));
          this.editEntities.add(
              new OrderInfoEditEntity(
                  1, false, "信用卡有效期", "", "请填写信用卡有效期"));
          this.editEntities.add(new OrderInfoEditEntity("电子邮箱", "", "请填写联系人电子邮箱"));
          ToastUtils.show("请完善信息");
          drawable = null;
          break;
        }
      // Awaiting confirmation: only the consult button remains in the bottom bar, with the normal
      // badge.
      case "VERIFY_WAIT":
        {
          this.binding.bottomBar.priceLabel.setVisibility(View.GONE);
          this.binding.bottomBar.priceText.setVisibility(View.GONE);
          this.binding.bottomBar.serviceButton.setVisibility(View.GONE);
          this.binding.bottomBar.submitButton.setVisibility(View.GONE);
          this.binding.bottomBar.failReasonButton.setVisibility(View.GONE);
          this.binding.bottomBar.extraButton.setVisibility(View.GONE);
          this.binding.bottomBar.consultButton.setVisibility(View.VISIBLE);
          drawable = ContextCompat.getDrawable(this, AppResources.DrawableIds.statusNormal);
          this.binding.statusText.setVisibility(View.VISIBLE);
          this.binding.payInfoLayout.setVisibility(View.GONE);
          this.binding.payAmountText.setVisibility(View.GONE);
          this.binding.payButton.setVisibility(View.GONE);
          this.binding.statusText.setText("待确认");
          break;
        }
      // Failed booking: the service and fail-reason buttons show with the fail badge. The
      // fail-reason dialog uses the failMsg stored above.
      case "VERIFY_FAIL":
        {
          this.binding.bottomBar.priceLabel.setVisibility(View.GONE);
          this.binding.bottomBar.priceText.setVisibility(View.GONE);
          this.binding.bottomBar.serviceButton.setVisibility(View.VISIBLE);
          this.binding.bottomBar.submitButton.setVisibility(View.GONE);
          this.binding.bottomBar.failReasonButton.setVisibility(View.VISIBLE);
          this.binding.bottomBar.extraButton.setVisibility(View.GONE);
          this.binding.bottomBar.consultButton.setVisibility(View.GONE);
          drawable = ContextCompat.getDrawable(this, AppResources.DrawableIds.statusFail);
          this.binding.statusText.setVisibility(View.VISIBLE);
          this.binding.payInfoLayout.setVisibility(View.GONE);
          this.binding.payAmountText.setVisibility(View.GONE);
          this.binding.payButton.setVisibility(View.GONE);
          this.binding.statusText.setText("预定失败");
          break;
        }
      // Confirmed booking: the price and service button show. The info rows below also gain a
      // booking-number row for this status.
      case "VERIFY_SUCCESS":
        {
          this.binding.bottomBar.priceLabel.setVisibility(View.VISIBLE);
          this.binding.bottomBar.priceText.setVisibility(View.VISIBLE);
          this.binding.bottomBar.priceText.setText(
              String.format(getString(AppResources.StringIds.priceFormat), app.getMoney()));
          this.binding.bottomBar.serviceButton.setVisibility(View.VISIBLE);
          this.binding.bottomBar.submitButton.setVisibility(View.GONE);
          this.binding.bottomBar.failReasonButton.setVisibility(View.GONE);
          this.binding.bottomBar.extraButton.setVisibility(View.GONE);
          this.binding.bottomBar.consultButton.setVisibility(View.GONE);
          drawable = ContextCompat.getDrawable(this, AppResources.DrawableIds.statusNormal);
          this.binding.statusText.setVisibility(View.VISIBLE);
          this.binding.payInfoLayout.setVisibility(View.GONE);
          this.binding.payAmountText.setVisibility(View.GONE);
          this.binding.payButton.setVisibility(View.GONE);
          this.binding.statusText.setText("预订成功");
          break;
        }
      // Paid: the price text is filled but hidden, and only the consult button stays visible.
      case "PAY_SUCCESS":
        {
          this.binding.bottomBar.priceLabel.setVisibility(View.GONE);
          this.binding.bottomBar.priceText.setVisibility(View.GONE);
          this.binding.bottomBar.priceText.setText(
              String.format(getString(AppResources.StringIds.priceFormat), app.getMoney()));
          this.binding.bottomBar.serviceButton.setVisibility(View.GONE);
          this.binding.bottomBar.submitButton.setVisibility(View.GONE);
          this.binding.bottomBar.failReasonButton.setVisibility(View.GONE);
          this.binding.bottomBar.extraButton.setVisibility(View.GONE);
          this.binding.bottomBar.consultButton.setVisibility(View.VISIBLE);
          drawable = ContextCompat.getDrawable(this, AppResources.DrawableIds.statusNormal);
          this.binding.statusText.setVisibility(View.VISIBLE);
          this.binding.payInfoLayout.setVisibility(View.GONE);
          this.binding.payAmountText.setVisibility(View.GONE);
          this.binding.payButton.setVisibility(View.GONE);
          this.binding.statusText.setText("待审核");
          break;
        }
      case "CANCEL":
        {
          this.binding.bottomBar.priceLabel.setVisibility(View.GONE);
          this.binding.bottomBar.priceText.setVisibility(View.GONE);
          this.binding.bottomBar.serviceButton.setVisibility(View.GONE);
          this.binding.bottomBar.submitButton.setVisibility(View.GONE);
          this.binding.bottomBar.failReasonButton.setVisibility(View.GONE);
          this.binding.bottomBar.extraButton.setVisibility(View.GONE);
          this.binding.bottomBar.consultButton.setVisibility(View.VISIBLE);
          drawable = ContextCompat.getDrawable(this, AppResources.DrawableIds.statusNormal);
          this.binding.statusText.setVisibility(View.VISIBLE);
          this.binding.payInfoLayout.setVisibility(View.GONE);
          this.binding.payAmountText.setVisibility(View.GONE);
          this.binding.payButton.setVisibility(View.GONE);
          this.binding.statusText.setText("已取消");
          break;
        }
      // For any unlisted status the whole bottom bar and the status text are hidden. drawable
      // stays null, so the badge from an earlier bind is not replaced.
      default:
        {
          this.binding.bottomBar.bottomLayout.setVisibility(View.GONE);
          this.binding.statusText.setVisibility(View.GONE);
          this.binding.payInfoLayout.setVisibility(View.GONE);
          this.binding.payAmountText.setVisibility(View.GONE);
          this.binding.payButton.setVisibility(View.GONE);
          drawable = null;
        }
    }
    // Notified after the switch because the form rows were cleared and possibly refilled.
    this.editAdapter.notifyDataSetChanged();
    if (drawable != null) {
      // setCompoundDrawables draws nothing unless bounds are set, so the bounds take the
      // drawable's minimum size; a 24 by 24 minimum gives bounds 0, 0, 24, 24.
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      this.binding.statusText.setCompoundDrawables(drawable, null, null, null);
    }
    Glide.with(this).load(app.getListImage()).into(binding.hotelImage);
    this.binding.hotelName.setText(app.getName());
    // An empty total, or one equal to "0" ignoring case, shows the noTotalPrice text instead. "0"
    // takes that path, while "0.00" fails the check and is formatted as a price.
    if (!TextUtils.isEmpty(app.getTotalMoney()) && !"0".equalsIgnoreCase(app.getTotalMoney())) {
      this.binding.totalPrice.setText(
          String.format(getString(AppResources.StringIds.priceFormat), app.getTotalMoney()));
    } else {
      this.binding.totalPrice.setText(AppResources.StringIds.noTotalPrice);
    }
    this.binding.bedInfo.setText(app.getBedInfo());
    this.binding.dateRange.setText(app.getBeginDateStr() + "至" + app.getEndDateStr());
    this.binding.remark.setText(app.getRemark());
    this.infoEntities.clear();
    // The booking-number row is added only for VERIFY_SUCCESS and is always first.
    if ("VERIFY_SUCCESS".equals(app.getStatus())) {
      this.infoEntities.add(new OrderInfoListEntity("预订号", app.getBookNum()));
    }
    this.infoEntities.add(
        new OrderInfoListEntity("入住时间", app.getBeginDateStr() + "至" + app.getEndDateStr()));
    this.infoEntities.add(new OrderInfoListEntity("联系人", app.getUserName()));
    this.infoEntities.add(new OrderInfoListEntity("联系电话", app.getTelphone()));
    this.infoEntities.add(new OrderInfoListEntity("房型", app.getBedInfo()));
    // The room count is converted to a string because the rows hold text values.
    this.infoEntities.add(new OrderInfoListEntity("房间数", String.valueOf(app.getRoomCount())));
    this.infoAdapter.notifyDataSetChanged();
  }

  /**
   * The order matters here. Injection comes before getOrderInfo so orderId is set, and initViews
   * comes before it so bindOrder finds the lists. The EventBus registration here is paired with
   * the unregister in onDestroy.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = OrderHotelInfoBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    this.binding.titleBar.getBackView().setOnClickListener(this);
    this.binding.payButton.setOnClickListener(this);
    this.binding.bottomBar.submitButton.setOnClickListener(this);
    this.binding.bottomBar.serviceButton.setOnClickListener(this);
    this.binding.bottomBar.consultButton.setOnClickListener(this);
    this.binding.bottomBar.failReasonButton.setOnClickListener(this);
    this.binding.hotelCard.setOnClickListener(this);
    ARouter.getInstance().inject(this);
    EventBus.getDefault().register(this);
    initViews();
    getOrderInfo();
  }

  @Override
  public boolean isLoadingEnabled() {
    return true;
  }

  /**
   * Callbacks the presenter calls with results. A null order detail is ignored, so the screen
   * keeps whatever it showed before.
   */
  @Override
  public HotelOrderContract.View2 createContract() {
    return new HotelOrderContract.View2() {
      @Override
      public void showOrderDetail(OrderAppDto orderInfo) {
        if (orderInfo != null) {
          bindOrder(orderInfo);
        }
      }

      @Override
      public void showTags(List<String> orderTags) {
        // Each tag becomes a PickerInfo with the tag as both of its first two arguments and its
        // index as the third; tags A and B give (A, A, 0) and (B, B, 1). A null or empty list
        // leaves the picker options unchanged.
        if (orderTags != null && orderTags.size() > 0) {
          PickerInfo[] pickerInfos = new PickerInfo[orderTags.size()];
          for (int i = 0; i < pickerInfos.length; ++i) {
            pickerInfos[i] = new PickerInfo(orderTags.get(i), orderTags.get(i), i);
          }
          if (editAdapter != null) {
            editAdapter.setPickerInfos(pickerInfos);
          }
        }
      }

      // Shows the same toast whatever the result string holds. The screen is not refreshed here; a
      // PaymentEvent triggers the refetch.
      @Override
      public void showSubmitResult(String result) {
        ToastUtils.show("提交成功");
      }
    };
  }

  @Override
  public HotelOrderPresenter createPresenter() {
    return new HotelOrderPresenter();
  }

  /**
   * Dispatches on the clicked view's id compared against AppResources.ViewIds, not on the
   * binding's view references.
   */
  @Override
  public void onClick(View v) {
    if (v.getId() == AppResources.ViewIds.back) {
      this.finish();
    } else if (v.getId() == AppResources.ViewIds.payButton
        || v.getId() == AppResources.ViewIds.submitInfo) {
      // Needs at least four rows, which only PAY_WAIT provides; with fewer rows the click does
      // nothing. The first row with an empty value stops the submission, shows a toast and scrolls
      // to the bottom.
      if (this.editEntities != null && this.editEntities.size() >= 4) {
        for (OrderInfoEditEntity entity : this.editEntities) {
          if (TextUtils.isEmpty(entity.getValue())) {
            ToastUtils.show("请填写完整信息");
            // 130 = View.FOCUS_DOWN
            this.binding.scrollView.fullScroll(130);
            return;
          }
        }
        if (this.presenter != null) {
          // Row 2's value is parsed with the pattern yyyy-MM-dd and sent as its millisecond time.
          // Rows 0, 1 and 3 are sent as the raw strings.
          Date period = DateUtils.parseDate(this.editEntities.get(2).getValue(), "yyyy-MM-dd");
          this.presenter
              .getContract()
              .submitOrder(
                  this.orderId,
                  this.editEntities.get(0).getValue(),
                  this.editEntities.get(1).getValue(),
                  period.getTime(),
                  this.editEntities.get(3).getValue());
        }
      }
    } else if (v.getId() == AppResources.ViewIds.consultService
        || v.getId() == AppResources.ViewIds.contactService) {
      // Both service ids open the same chat through the KfChatManager instance for this activity.
      KfChatManager.getInstance(this).initChat();
    } else if (v.getId() == AppResources.ViewIds.failReason) {
      // The placeholder is stored back into failMsg, so later clicks reuse it until the next
      // bindOrder overwrites the field.
      if (TextUtils.isEmpty(this.failMsg)) {
        this.failMsg = "暂无";
      }
      new MessageDialog(this).setMessage(this.failMsg).show();
    } else if (v.getId() == AppResources.ViewIds.hotelInfo) {
      // productId is 0 until an order is bound, so clicks before that, or for non-positive ids,
      // are ignored. Otherwise the click routes to the hotel info screen with that id.
      if (productId <= 0) return;
      ARouter.getInstance().build("/privilege/hotel/info/HotelInfoActivity")
          .withInt("id", productId)
          .navigation();
    }
  }

  @Override
  public void onDestroy() {
    // Unregistering here stops PaymentEvent delivery once the activity is being destroyed,
    // matching the register call in onCreate.
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  /**
   * Delivered on the main thread. Any non-null PaymentEvent fetches the order and tags again, and
   * bindOrder then redraws the screen for the new status.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(PaymentEvent event) {
    if (event != null) {
      getOrderInfo();
    }
  }
}
