/*
 * Shows one order and submits a refund or cancellation request for it. onCreate inflates the
 * layout, injects orderId from the route, sets up the list and listeners, then asks the presenter
 * for the order. onOrderLoaded picks the title and success message from the order type and shows
 * the order as a one-item list. Submitting checks that a reason was chosen and a detail typed
 * before handing orderId, reason and detail to the presenter. When the view gets onMessage it
 * opens the success dialog, whose confirm button opens the order page and closes this screen.
 */
package com.xx.module.community.restaurant_supermarket.refund;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.bean.AllOrderDto;

import com.food.order.ui.adapter.OrderAdapter;
import app.base.BaseMvpActivity;
import com.app.common.ui.ReasonDialog;
import com.app.common.ui.RefundSuccessDialog;
import app.util.ToastUtils;
import app.ui.binding3.ButtonListBinding2;
import app.refund.RefundContract;
import app.refund.RefundPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请退款页面
 *
 * 展示订单信息，用户可选择退款原因，提交退款申请
 * 包含退款原因选择对话框、商品列表展示等功能
 */
@Route(path = "/community/xsw/RefundActivity")
public class RefundActivity extends BaseMvpActivity<RefundPresenter, RefundContract.RefundView> {

    /** 订单ID,通过路由参数传递 */
    @Autowired(name = "id")
    public int orderId;
    /** 页面绑定对象 */
    private ButtonListBinding2 binding;
    /** 商品列表适配器 */
    private OrderAdapter adapter;
    /** 退款成功提示消息 */
    private String reason;
    /**
     * 显示退款信息对话框
     *
     * @param activity 退款活动对象
     */
    public static void showInfoDialog(RefundActivity activity) {
        // The dialog shows the text held in reason, which only onOrderLoaded sets.
        activity.showRefundDialog();
    }

    /**
     * 获取页面绑定对象
     *
     * @param activity 退款活动对象
     * @return 页面绑定对象
     */
    public static ButtonListBinding2 getBinding(RefundActivity activity) {
        return activity.binding;
    }

    /**
     * 设置退款成功提示消息
     *
     * @param activity 退款活动对象
     * @param reason 退款成功提示消息
     * @return 退款成功提示消息
     */
    public static String setReason(RefundActivity activity, String reason) {
        // Stores the success message for showRefundDialog and returns the same string.
        activity.reason = reason;
        return reason;
    }

    /**
     * 获取商品列表适配器
     *
     * @param activity 退款活动对象
     * @return 商品列表适配器
     */
    public static OrderAdapter getAdapter(RefundActivity activity) {
        return activity.adapter;
    }
    /**
     * 创建视图契约对象
     *
     * 用于和Presenter交互
     *
     * @return 视图契约对象
     */
    @Override
    public RefundContract.RefundView createContract() {
        // The anonymous view reads binding and adapter, so its callbacks need onCreate to have
        // created both first.
        return new RefundContract.RefundView() {
            // Opens the success dialog with the message chosen in onOrderLoaded, not with the
            // message argument.
            @Override
            public void onMessage(String message) {
                // 显示退款信息对话框
                showInfoDialog(RefundActivity.this);
            }

            @Override
            public void onOrderLoaded(AllOrderDto order) {
                // Only type "CANTEEN_ROOM" gets the cancel-booking title and message; any other
                // type gets the refund wording. getType() must not be null, since equals is called
                // on it.
                if (order.getType().equals("CANTEEN_ROOM")) {
                    // 餐厅包房订单
                    getBinding(RefundActivity.this).toolbar.setTitle("取消预定");
                    // 设置退款成功提示消息
                    setReason(RefundActivity.this, "您的包间预定已取消!");
                } else {
                    // 设置退款成功提示消息
                    setReason(RefundActivity.this, "您的退款申请已提交,请耐心等待客服处理!");
                    // 设置标题
                    getBinding(RefundActivity.this).toolbar.setTitle("申请退款");
                }

                // 列表只展示当前订单
                List<AllOrderDto> orders = new ArrayList<>();
                // Wrapping the order in a new list makes the adapter show exactly this one order.
                orders.add(order);

                getAdapter(RefundActivity.this).setData(orders);
            }
        };
    }

    /**
     * 创建Presenter对象
     *
     * @return 创建Presenter对象
     */
    @Override
    public RefundPresenter createPresenter() {
        return new RefundPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: binding is inflated before anything touches its views, injection fills
        // orderId before loadOrderDetail reads it, and the adapter exists before the presenter can
        // deliver an order into it.
        super.onCreate(savedInstanceState);
        // 设置视图
        binding = ButtonListBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 注入路由参数
        ARouter.getInstance().inject(this);

        // 设置返回按钮点击事件
        binding.toolbar.getBackView().setOnClickListener(this::onBackClick);

        // 设置列表
        binding.itemList.setLayoutManager(new LinearLayoutManager(this));

        // 设置适配器
        adapter = new OrderAdapter(this);

        // 设置适配器
        binding.itemList.setAdapter(adapter);

        // 初始化监听器
        initListeners();

        // 加载订单详情
        loadOrderDetail();
    }

    /**
     * 初始化事件监听器
     */
    private void initListeners() {

        // 原因点击事件
        binding.emptyLabel.setOnClickListener(this::showReasonDialog);
        
        // 提交退款
        binding.submitButton.setOnClickListener(this::submitRefund);
    }

    /**
     * 设置原因标签
     *
     * @param text 原因
     */
    private void setReasonText(String text) {
        // The label doubles as the store for the chosen reason; submitRefund reads its text back.
        binding.emptyLabel.setText(text);
    }

    /**
     * 显示退款原因选择对话框
     *
     */
    private void showReasonDialog(View v) {
        ReasonDialog dialog = new ReasonDialog(this);
        dialog.show();

        // Each selection from the dialog replaces the label text, which is what submitRefund later
        // submits as the reason.
        dialog.setOnSelectListener(this::setReasonText);
    }
    
    /**
     * 提交退款申请
     *
     */
    private void submitRefund(View v) {
        // The reason comes from the label's current text, not from a separate field.
        String reason = binding.emptyLabel.getText().toString();
        String detail = binding.searchInput.getText().toString();
        
        // The literal "取消原因" counts as no reason chosen, so submit is blocked until the label
        // shows any other text.
        if (reason.equals("取消原因")) {
            ToastUtils.show("请选择退款原因");
            
            return;
        }
        
        // Only an empty string is rejected; input of spaces alone passes this check.
        if (detail.isEmpty()) {
            ToastUtils.show("请输入退款原因");
            return;
        }

        // orderId is the injected route value; with no "id" extra it is 0.
        presenter.getContract().submitRefund(orderId,reason,detail);
    }

    /**
     * 返回按钮点击事件
     *
     */
    private void onBackClick(View v) {
        finish();
    }
    /**
     * 加载订单详情
     *
     */
    private void loadOrderDetail() {
        // With no presenter nothing is requested, and the list stays empty.
        if (presenter != null) {
            // 获取订单详情
            presenter.getContract().getItem(orderId);
        }
    }
    /**
     * 显示退款提交成功对话框
     */
    private void showRefundDialog() {

        // The dialog message is the reason field set when the order loaded.
        RefundSuccessDialog dialog = new RefundSuccessDialog(this);
        dialog.setMessage(reason);
        dialog.show();

        dialog.setOnConfirmListener(new RefundSuccessDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // 跳转到订单页面
                ARouter.getInstance().build("/community/xsw/OrderInformationActivity").navigation();

                // Finishing after navigating removes this screen, so going back from the order
                // page does not return here.
                finish();
            }
        });
    }


}
