/*
 * Renders each order as a list row and turns taps on its three buttons into actions. convert picks
 * a heading from the order type, then a status text, status colour and button visibility from the
 * status field of the sub-object that type uses, then the image, name, time or place, and price.
 * Because rows are recycled, several views are reset on every bind before the branches adjust
 * them. Cancel and delete post an OrderCancelEvent, the failure button opens a dialog, and pay
 * posts a RestaurantPayEvent or opens OrderConfigActivity; each handler first records the row
 * position in OrderListActivity.clickItemPosition.
 */
package com.xx.thy.module.order.ui.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.lib.utils.PicassoImageLoader;
import com.lc.lib.utils.StringUtils;
import com.lc.lib.utils.TimeUtils;
import com.xx.thy.R;
import com.xx.thy.eventbus.OrderCancelEvent;
import com.xx.thy.eventbus.RestaurantPayEvent;
import com.xx.thy.module.college.bean.CourseActivesBean;
import com.xx.thy.module.college.bean.OrderPayAgain;
import com.xx.thy.module.college.ui.activity.OrderConfigActivity;
import com.xx.thy.module.order.bean.Order;
import com.xx.thy.module.order.ui.activity.OrderListActivity;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderListAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {
    /**
     * Used for colour lookup, the failure dialog and starting the confirmation screen, so it must
     * be a context able to show an AlertDialog.
     */
    Context context;

    public OrderListAdapter(Context context, List<Order> list) {
        // Every row inflates the same view_order_item layout; the list becomes the base adapter's
        // data.
        super(R.layout.view_order_item, list);
        this.context = context;
    }

    /**
     * Shows up to two decimals with no trailing zeros: 12.50 becomes 12.5, 30.0 becomes 30 and
     * 9.999 rounds to 10.
     */
    NumberFormat decimalFormat = new DecimalFormat("#.##");

    @Override
    protected void convert(final BaseViewHolder helper, final Order item) {
        // Type codes used below: 1 hotel, 2 activity, 3 course, 4 restaurant, 5 VIP product; any
        // other value leaves the heading empty.
        String title = "";
        if (item.getType() == 4) {
            title = "餐厅订单";
        } else if (item.getType() == 1) {
            title = "酒店订单";
        } else if (item.getType() == 2) {
            // For activities and courses the price is set only in this block, paid ones showing
            // the actual cost and a zero course price showing the free label; the later image
            // block sets the price for the other types.
            if (item.getEnrol().getCoursePrice() > 0) {
                helper.setText(R.id.tv_order_price, "￥" + decimalFormat.format(item.getActualCost()));
                title = "付费活动";
            } else {
                helper.setText(R.id.tv_order_price, "免费");
                title = "免费活动";
            }
        } else if (item.getType() == 3) {
            if (item.getEnrol().getCoursePrice() > 0) {
                helper.setText(R.id.tv_order_price, "￥" + decimalFormat.format(item.getActualCost()));
                title = "付费课程";
            } else {
                helper.setText(R.id.tv_order_price, "免费");
                title = "免费课程";
            }
        }else if (item.getType() == 5){
            title = "VIP特权订单";
        }
        helper.setText(R.id.tv_order_title, title);
        final Button btn_order_cancel = helper.getView(R.id.btn_order_cancel);
        // Reset on every bind because a recycled row may still carry the delete label from a
        // cancelled order, and the cancel handler decides its action from this text.
        btn_order_cancel.setText("取消订单");
        final Button btn_order_pay = helper.getView(R.id.btn_order_pay);
        final Button btn_order_select = helper.getView(R.id.btn_order_select);
        final RelativeLayout rl_order_bottom = helper.getView(R.id.rl_order_bottom);
        final TextView tv_order_label = helper.getView(R.id.tv_order_label);
        TextView tv_pay_tyle = helper.getView(R.id.tv_pay_tyle);
        String payType = "";
        // Defaults kept when no branch assigns: empty status text and the success colour.
        int color = R.color.appOrderSuccess;
        // Hidden by default; only the hotel branch makes it visible, with the bed information.
        tv_order_label.setVisibility(View.INVISIBLE);
        // Restaurant status codes: 0 awaiting payment shows cancel and pay, 1 and 2 hide the whole
        // bottom bar, 3 failed shows the failure-reason button, 4 cancelled turns cancel into
        // delete.
        if (item.getType() == 4) {
            if (item.getRestaurantReserveBean().getStatus() == 0) {
                btn_order_cancel.setVisibility(View.VISIBLE);
                btn_order_pay.setVisibility(View.VISIBLE);
                btn_order_select.setVisibility(View.GONE);
                rl_order_bottom.setVisibility(View.VISIBLE);
                payType = "待支付";
                color = R.color.appOrderNotPay;
            } else if (item.getRestaurantReserveBean().getStatus() == 1) {
                // Only the failure button and the bar are touched here; cancel and pay keep their
                // previous visibility, but their container is hidden so they cannot be tapped.
                btn_order_select.setVisibility(View.GONE);
                rl_order_bottom.setVisibility(View.GONE);
                payType = "支付成功";
                color = R.color.appOrderSuccess;
            } else if (item.getRestaurantReserveBean().getStatus() == 2) {
                btn_order_select.setVisibility(View.GONE);
                rl_order_bottom.setVisibility(View.GONE);
                payType = "预定成功";
                color = R.color.appOrderSuccess;
            } else {
                if (item.getRestaurantReserveBean().getStatus() == 3) {
                    btn_order_cancel.setVisibility(View.GONE);
                    btn_order_pay.setVisibility(View.GONE);
                    btn_order_select.setVisibility(View.VISIBLE);
                    rl_order_bottom.setVisibility(View.VISIBLE);
                    payType = "预定失败";
                } else if (item.getRestaurantReserveBean().getStatus() == 4) {
                    btn_order_cancel.setVisibility(View.VISIBLE);
                    btn_order_cancel.setText("删除订单");
                    btn_order_select.setVisibility(View.GONE);
                    btn_order_pay.setVisibility(View.GONE);
                    rl_order_bottom.setVisibility(View.VISIBLE);
                    payType = "已取消";
                }
                color = R.color.appOrderNotDealWith;
            }
        } else if (item.getType() == 1) {
            // Hotel status 0 awaits confirmation and offers only cancel; pay is hidden in every
            // hotel status that shows the bar.
            if (item.getHotelReserve().getStatus() == 0) {
                btn_order_cancel.setVisibility(View.VISIBLE);
                btn_order_pay.setVisibility(View.GONE);
                btn_order_select.setVisibility(View.GONE);
                rl_order_bottom.setVisibility(View.VISIBLE);
                payType = "待确认";
                color = R.color.appOrderNotConfig;
            } else if (item.getHotelReserve().getStatus() == 1) {
                btn_order_select.setVisibility(View.GONE);
                rl_order_bottom.setVisibility(View.GONE);
                payType = "预订成功";
                color = R.color.appOrderSuccess;
            } else if (item.getHotelReserve().getStatus() == 2) {
                btn_order_select.setVisibility(View.GONE);
                rl_order_bottom.setVisibility(View.GONE);
                payType = "已完成";
                color = R.color.appOrderSuccess;
            } else {
                if (item.getHotelReserve().getStatus() == 3) {
                    btn_order_cancel.setVisibility(View.GONE);
                    btn_order_pay.setVisibility(View.GONE);
                    btn_order_select.setVisibility(View.VISIBLE);
                    rl_order_bottom.setVisibility(View.VISIBLE);
                    payType = "预订失败";
                } else if (item.getHotelReserve().getStatus() == 4) {
                    btn_order_cancel.setVisibility(View.VISIBLE);
                    btn_order_cancel.setText("删除订单");
                    btn_order_select.setVisibility(View.GONE);
                    btn_order_pay.setVisibility(View.GONE);
                    rl_order_bottom.setVisibility(View.VISIBLE);
                    payType = "已取消";
                }
                color = R.color.appOrderNotDealWith;
            }
            // Shows the room's bed information in the label that was hidden by default.
            if (item.getType() == 1) {
                tv_order_label.setVisibility(View.VISIBLE);
                tv_order_label.setText(item.getHotelReserve().getBedInfo());
            } else {
                tv_order_label.setVisibility(View.INVISIBLE);
            }
        } else if (item.getType() == 2 || item.getType() == 3) {
            tv_order_label.setVisibility(View.INVISIBLE);
            if (item.getEnrol().getCoursePrice() > 0) {
                if (item.getEnrol().getEnrollPayStatus() == 0) {
                    btn_order_cancel.setVisibility(View.VISIBLE);
                    btn_order_pay.setVisibility(View.VISIBLE);
                    btn_order_select.setVisibility(View.GONE);
                    rl_order_bottom.setVisibility(View.VISIBLE);
                    payType = "待支付";
                    color = R.color.appOrderNotPay;
                } else if (item.getEnrol().getEnrollPayStatus() == 1) {
                    rl_order_bottom.setVisibility(View.GONE);
                    btn_order_select.setVisibility(View.GONE);
                    payType = "支付成功";
                    color = R.color.appOrderSuccess;
                } else if (item.getEnrol().getEnrollPayStatus() == 2) {
                    rl_order_bottom.setVisibility(View.GONE);
                    btn_order_select.setVisibility(View.GONE);
                    payType = "已使用";
                    color = R.color.appOrderSuccess;
                } else {
                    if (item.getEnrol().getEnrollPayStatus() == 3) {
                        btn_order_cancel.setVisibility(View.VISIBLE);
                        btn_order_cancel.setText("删除订单");
                        btn_order_pay.setVisibility(View.GONE);
                        btn_order_select.setVisibility(View.GONE);
                        rl_order_bottom.setVisibility(View.VISIBLE);
                        payType = "已取消";
                    }
                    color = R.color.appOrderNotDealWith;
                }
            } else {
                if (item.getEnrol().getFreeStatus() == 0) {
                    btn_order_cancel.setVisibility(View.VISIBLE);
                    btn_order_pay.setVisibility(View.GONE);
                    rl_order_bottom.setVisibility(View.VISIBLE);
                    btn_order_select.setVisibility(View.GONE);
                    payType = "待审核";
                    color = R.color.appOrderNotSH;
                } else if (item.getEnrol().getFreeStatus() == 1) {
                    btn_order_select.setVisibility(View.GONE);
                    rl_order_bottom.setVisibility(View.GONE);
                    payType = "审核通过";
                    color = R.color.appOrderSuccess;
                } else if (item.getEnrol().getFreeStatus() == 2) {
                    rl_order_bottom.setVisibility(View.GONE);
                    btn_order_select.setVisibility(View.GONE);
                    payType = "已使用";
                    color = R.color.appOrderSuccess;
                } else {
                    if (item.getEnrol().getFreeStatus() == 3) {
                        btn_order_cancel.setVisibility(View.GONE);
                        btn_order_pay.setVisibility(View.GONE);
                        btn_order_select.setVisibility(View.VISIBLE);
                        rl_order_bottom.setVisibility(View.VISIBLE);
                        payType = "审核失败";
                    } else if (item.getEnrol().getFreeStatus() == 4) {
                        btn_order_cancel.setVisibility(View.VISIBLE);
                        btn_order_cancel.setText("删除订单");
                        btn_order_select.setVisibility(View.GONE);
                        btn_order_pay.setVisibility(View.GONE);
                        rl_order_bottom.setVisibility(View.VISIBLE);
                        payType = "已取消";
                    }
                    color = R.color.appOrderNotDealWith;
                }
            }
        } else if (item.getType() == 5){
            if (item.getProductReserve().getReserveStatus() == 0) {
                btn_order_cancel.setVisibility(View.VISIBLE);
                btn_order_pay.setVisibility(View.VISIBLE);
                btn_order_select.setVisibility(View.GONE);
                rl_order_bottom.setVisibility(View.VISIBLE);
                payType = "待支付";
                color = R.color.appOrderNotPay;
            } else if (item.getProductReserve().getReserveStatus() == 1) {
                btn_order_select.setVisibility(View.GONE);
                rl_order_bottom.setVisibility(View.GONE);
                payType = "支付成功";
                color = R.color.appOrderSuccess;
            } else if (item.getProductReserve().getReserveStatus() == 2) {
                btn_order_select.setVisibility(View.GONE);
                rl_order_bottom.setVisibility(View.GONE);
                payType = "预定成功";
                color = R.color.appOrderSuccess;
            } else {
                if (item.getProductReserve().getReserveStatus() == 3) {
                    btn_order_cancel.setVisibility(View.GONE);
                    btn_order_pay.setVisibility(View.GONE);
                    btn_order_select.setVisibility(View.VISIBLE);
                    rl_order_bottom.setVisibility(View.VISIBLE);
                    payType = "预定失败";
                } else if (item.getProductReserve().getReserveStatus() == 4) {
                    btn_order_cancel.setVisibility(View.VISIBLE);
                    btn_order_cancel.setText("删除订单");
                    btn_order_select.setVisibility(View.GONE);
                    btn_order_pay.setVisibility(View.GONE);
                    rl_order_bottom.setVisibility(View.VISIBLE);
                    payType = "已取消";
                }
                color = R.color.appOrderNotDealWith;
            }
        } else {
            color = R.color.appOrderNotDealWith;
        }
        tv_pay_tyle.setText(payType);
        // color holds a resource id, not a colour value, so it is resolved through the context's
        // resources here.
        tv_pay_tyle.setTextColor(context.getResources().getColor(color));
        ImageView iv_order = helper.getView(R.id.iv_order);
        if (item.getType() == 4) {
            PicassoImageLoader.loadOrderImage(item.getRestaurantReserveBean().getThumbnail(), iv_order);
            helper.setText(R.id.tv_order_name, item.getRestaurantReserveBean().getName());
            // Restaurant rows show the location, country then city joined by a dash, where other
            // types show a time; the price is the total cost behind a prepayment prefix.
            helper.setText(R.id.tv_order_time, item.getRestaurantReserveBean().getCity().getCountry() + " - " + item.getRestaurantReserveBean().getCity().getCtiyName());
            helper.setText(R.id.tv_order_price, "预付金：￥" + decimalFormat.format(item.getTotalCost()));
        } else if (item.getType() == 1) {
            // Images come as a comma-separated list and only the first entry is loaded; for
            // example a.jpg,b.jpg loads a.jpg.
            PicassoImageLoader.loadOrderImage(item.getHotelReserve().getImages().split(",")[0], iv_order);
            helper.setText(R.id.tv_order_name, item.getHotelReserve().getHotelName());
            // Stay dates are parsed from the stored strings and reformatted to year-month-day,
            // start then end.
            Date startDate = TimeUtils.string2Date(item.getHotelReserve().getReserveStartTime());
            Date endDate = TimeUtils.string2Date(item.getHotelReserve().getReserveEndTime());
            helper.setText(R.id.tv_order_time, TimeUtils.date2String(startDate, "yyyy-MM-dd") + " - " + TimeUtils.date2String(endDate, "yyyy-MM-dd"));
            helper.setText(R.id.tv_order_price, "￥" + decimalFormat.format(item.getTotalCost()));
        } else if (item.getType() == 2 || item.getType() == 3) {
            PicassoImageLoader.loadOrderImage(item.getEnrol().getImages().split(",")[0], iv_order);
            helper.setText(R.id.tv_order_name, item.getEnrol().getTitle());
            // Only the start month and day are shown; the price for these types was already set in
            // the heading block.
            helper.setText(R.id.tv_order_time, "开课时间：" + TimeUtils.date2String(TimeUtils.string2Date(item.getEnrol().getStartTime()), "MM月dd日"));
        }else{
            PicassoImageLoader.loadOrderImage(item.getProductReserve().getProductImage(), iv_order);
            helper.setText(R.id.tv_order_time, "");
            helper.setText(R.id.tv_order_name, item.getProductReserve().getProductTitle());
            // A product price of exactly zero shows the free label instead of a formatted amount.
            if (item.getProductReserve().getPrice() == 0){
                helper.setText(R.id.tv_order_price, "免费");
            }else{
                helper.setText(R.id.tv_order_price, "￥"+decimalFormat.format(item.getProductReserve().getPrice()));
            }
        }
        // Handlers are reattached on every bind and capture this row's item, so a recycled row
        // acts on the order it now shows.
        btn_order_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not bind time, so it matches the row's
                // current place in the list; it is stored in a static field shared with
                // OrderListActivity.
                OrderListActivity.clickItemPosition = helper.getAdapterPosition();
                // The button text alone decides the action: the delete label posts action code 1,
                // any other text code 0, each with the order id converted to a string.
                if (StringUtils.equals(btn_order_cancel.getText().toString(), "删除订单")) {
                    EventBus.getDefault().post(new OrderCancelEvent(1, item.getOrderId() + ""));
                } else {
                    EventBus.getDefault().post(new OrderCancelEvent(0, item.getOrderId() + ""));
                }
            }
        });
        btn_order_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderListActivity.clickItemPosition = helper.getAdapterPosition();
                // The dialog is built on the adapter's context and has only a close button with no
                // listener.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("失败原因");
                // Types 0 and 1 read the hotel failure note, type 4 the restaurant note, type 5 the
                // VIP product note, and every other type the enrolment note.
                if (item.getType() == 0 || item.getType() == 1) {
                    builder.setMessage(item.getHotelReserve().getFailNote());
                } else if (item.getType() == 4) {
                    builder.setMessage(item.getRestaurantReserveBean().getFailNote());
                } else if (item.getType() == 5) {
                    builder.setMessage(item.getProductReserve().getFailNote());
                } else {
                    builder.setMessage(item.getEnrol().getEnrollFailNote());
                }
                builder.setNegativeButton("关闭", null);
                builder.show();

            }
        });
        btn_order_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderListActivity.clickItemPosition = helper.getAdapterPosition();
                // Restaurant and VIP product orders pay through an event and stop here. Every other
                // type rebuilds course and enrolment data from getEnrol() and reopens the
                // confirmation screen.
                if (item.getType() == 4 || item.getType() == 5) {
                    EventBus.getDefault().post(new RestaurantPayEvent(item.getOrderId()));
                    return;
                }
                // From here the order is treated as an enrolment: course fields go into a
                // CourseActivesBean and the sign-up details into an OrderPayAgain.
                CourseActivesBean cab = new CourseActivesBean();
                cab.setCourseId(item.getEnrol().getCourseId());
                cab.setPrice(item.getEnrol().getCoursePrice());
                cab.setTitle(item.getEnrol().getTitle());
                cab.setImages(item.getEnrol().getImages());
                cab.setStartTime(item.getEnrol().getStartTime());
                // The first attendee is copied through getters and setters, while the second and
                // third attendees are copied field by field from public fields, along with the
                // order id.
                OrderPayAgain op = new OrderPayAgain();
                op.setAge(item.getEnrol().getAge());
                op.setName(item.getEnrol().getNickName());
                op.setNote(item.getEnrol().getEnrollNote());
                op.setPhone(item.getEnrol().getPhone());
                op.setSex(item.getEnrol().getSex());
                op.setOrderId(item.getOrderId());
                op.phone2 = item.getEnrol().phone2;
                op.name2 = item.getEnrol().nickName2;
                op.age2 = item.getEnrol().age2;
                op.sex2 = item.getEnrol().sex2;

                op.phone3 = item.getEnrol().phone3;
                op.name3 = item.getEnrol().nickName3;
                op.age3 = item.getEnrol().age3;
                op.sex3 = item.getEnrol().sex3;

                // Both beans go to OrderConfigActivity under the keys courseActivesBean and
                // orderPay, which that screen must read back with the same keys; putExtra accepts
                // them only as Serializable or Parcelable values.
                context.startActivity(new Intent(context, OrderConfigActivity.class).putExtra("courseActivesBean", cab).putExtra("orderPay", op));
            }
        });
    }
}
