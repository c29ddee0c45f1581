/*
 * Shows the details of one goods-return request and lets the user enter return shipping details
 * when the request allows it. onCreate injects the route's "id" into returnId and asks the
 * presenter's contract to load it. The contract callback from createContract hands the loaded dto
 * to bindReturnInfo, which refills the two lists behind the RecyclerView adapters and sets the
 * status text and delivery form according to the status string. A successful courier submit
 * reloads the details, so the form switches to read-only once the server returns a courier
 * company.
 */
package com.xx.module.user_center.order_goods_return.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.GoodsOrderItemAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.OrderReturnInfoAppDto;
import com.xx.common.entity.ReturnEntity;

import app.adapter.ReturnInfoAdapter;
import app.base.BaseMvpActivity;
import app.util.KfChatManager;
import app.util.PhoneUtils;
import app.util.ToastUtils;
import com.xx.feature.usercenter.R;
import app.order.goods.GoodsAdapter;
import com.xx.feature.usercenter.databinding.ReturnInfoBinding;
import app.order.returninfo.GoodsReturnApi;
import app.order.returninfo.ReturnInfoPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/order/goods/return/info/OrderGoodsReturnActivity")
public class OrderGoodsReturnInfoActivity extends BaseMvpActivity<ReturnInfoPresenter, GoodsReturnApi.ReturnResultView>
        implements View.OnClickListener {

    /**
     * Filled by ARouter from the route extra "id"; it stays 0 until inject runs, so anything that
     * reads it must come after inject.
     */
    @Autowired(name = "id")
    public int returnId;

    private ReturnInfoBinding binding;
    /**
     * Replaced on every bind and null before the first load; the call button treats null and empty
     * alike and falls back to a fixed number.
     */
    private String contactNumber;
    /**
     * The same list instance is given to goodsAdapter, so bindReturnInfo changes it in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    private List<GoodsOrderItemAppDto> goodsItems;
    private GoodsAdapter goodsAdapter;
    private ReturnInfoAdapter entityAdapter;
    /**
     * Shared with entityAdapter in the same way as goodsItems; each ReturnEntity holds two
     * label/value pairs shown as one row.
     */
    private List<ReturnEntity> returnEntities;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ReturnInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.getBackView().setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
        binding.tvService.setOnClickListener(this);
        binding.tvCall.setOnClickListener(this);
        // Must come before requestReturnInfo, which sends returnId; the click listeners set above
        // only fire on later user input, so their order does not matter.
        ARouter.getInstance().inject(this);

        initViews();
        requestReturnInfo();

    }

    private void requestReturnInfo() {
        // With no presenter the request is silently skipped and the screen stays empty.
        if (presenter != null) {
            presenter.getContract().loadReturnInfo(returnId);
        }
    }


    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    /**
     * Creates the lists and adapters before any data arrives, since bindReturnInfo clears and
     * fills these lists and expects them to exist.
     */
    private void initViews() {
        binding.titleBar.setTitle("退款详情");

        binding.rvGoods.setLayoutManager(new LinearLayoutManager(this));
        goodsItems = new ArrayList<>();
        goodsAdapter = new GoodsAdapter(this, goodsItems);
        binding.rvGoods.setAdapter(goodsAdapter);

        binding.rvReturnInfo.setLayoutManager(new LinearLayoutManager(this));
        returnEntities = new ArrayList<>();
        entityAdapter = new ReturnInfoAdapter(this, returnEntities);
        binding.rvReturnInfo.setAdapter(entityAdapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_line));
        binding.rvReturnInfo.addItemDecoration(dividerItemDecoration);

    }

    /**
     * Starts from two rows (reason with amount, return number with apply time) and hides the
     * submit button, so only the VERIFY_SUCCESS branch with no courier yet can show it again.
     * Branches that don't set tvStatusHint leave its previous text.
     */
    private void bindReturnInfo(OrderReturnInfoAppDto orderReturnInfoAppDto) {
        returnEntities.clear();
        binding.tvSubmit.setVisibility(View.GONE);
        returnEntities.add(new ReturnEntity("退货原因：", orderReturnInfoAppDto.getReason(),
                "退款金额：", String.format(getString(R.string.price_format), orderReturnInfoAppDto.getMoney())));
        returnEntities.add(new ReturnEntity("退款编号：", orderReturnInfoAppDto.getNum(),
                "申请时间：", orderReturnInfoAppDto.getAddTimeStr()));
        switch (orderReturnInfoAppDto.getStatus()) {
            case "VERIFY_WAIT":
                binding.tvStatus.setText("退款申请中");
                binding.tvStatusHint.setText("退货信息正在积极处理中");
                binding.llDelivery.setVisibility(View.GONE);
                break;
            case "VERIFY_FAIL":
                binding.tvStatus.setText("申请失败");
                binding.llDelivery.setVisibility(View.GONE);
                break;
            case "VERIFY_SUCCESS":
                binding.tvStatus.setText("申请成功");
                binding.llDelivery.setVisibility(View.VISIBLE);
                // An empty courier company means shipping details have not been entered yet, so
                // the fields become editable and submittable; otherwise they show the saved values
                // and are locked.
                if (TextUtils.isEmpty(orderReturnInfoAppDto.getDeliveryCompany())) {
                    binding.tvSubmit.setVisibility(View.VISIBLE);
                    binding.etDeliveryCompany.setEnabled(true);
                    binding.etDeliveryNo.setEnabled(true);
                } else {
                    binding.tvSubmit.setVisibility(View.GONE);
                    binding.etDeliveryCompany.setText(orderReturnInfoAppDto.getDeliveryCompany());
                    binding.etDeliveryNo.setText(orderReturnInfoAppDto.getDeliverySN());
                    binding.etDeliveryCompany.setEnabled(false);
                    binding.etDeliveryNo.setEnabled(false);
                }
                break;
            case "RETURN_GOODS":
                binding.tvStatus.setText("退货中");
                binding.llDelivery.setVisibility(View.VISIBLE);
                binding.etDeliveryCompany.setText(orderReturnInfoAppDto.getDeliveryCompany());
                binding.etDeliveryCompany.setEnabled(false);
                binding.etDeliveryNo.setText(orderReturnInfoAppDto.getDeliverySN());
                binding.etDeliveryNo.setEnabled(false);
                break;
            case "RETURN_MONEY":
                binding.tvStatus.setText("退款中");
                binding.llDelivery.setVisibility(View.GONE);
                break;
            // Replaces the default two rows with three, adding the refund method and refund time,
            // so a completed return shows 3 info rows and every other status shows 2.
            case "COMPLETE":
                returnEntities.clear();
                returnEntities.add(new ReturnEntity("退货原因：", orderReturnInfoAppDto.getReason(),
                        "退款金额：", String.format(getString(R.string.price_format), orderReturnInfoAppDto.getMoney())));
                returnEntities.add(new ReturnEntity("退款方式：", orderReturnInfoAppDto.getPayApiType(),
                        "退款编号：", orderReturnInfoAppDto.getNum()));
                returnEntities.add(new ReturnEntity("申请时间：", orderReturnInfoAppDto.getAddTimeStr(),
                        "退款时间：", orderReturnInfoAppDto.getReturnTimeStr()));
                binding.tvStatus.setText("退款成功");
                binding.tvStatusHint.setText("商家已退款，请注意查收！");
                binding.llDelivery.setVisibility(View.GONE);
                break;
            // Any status not listed gets blank status text and no delivery section.
            default:
                binding.tvStatus.setText("");
                binding.llDelivery.setVisibility(View.GONE);
                break;
        }
        contactNumber = orderReturnInfoAppDto.getContactNumber();
        //商品部分
        List<KeyValueAppDto<String, List<GoodsOrderItemAppDto>>> classifyItems = orderReturnInfoAppDto.getGoods();
        goodsItems.clear();
        if (classifyItems != null) {
            for (int i = 0; i < classifyItems.size(); i++) {
                List<GoodsOrderItemAppDto> lis = classifyItems.get(i).getValue();
                String classify = classifyItems.get(i).getKey();
                // A group with a null item list adds no rows; a null group list leaves the goods
                // list empty.
                if (lis != null) {
                    for (GoodsOrderItemAppDto item : lis) {
                        item.setClassify(classify);
                        goodsItems.add(item);
                    }
                }
            }
        }

        // Both adapters are notified only after all list changes are done, so each refresh redraws
        // once.
        goodsAdapter.notifyDataSetChanged();
        entityAdapter.notifyDataSetChanged();

    }

    @Override
    public GoodsReturnApi.ReturnResultView createContract() {
        return new GoodsReturnApi.ReturnResultView() {
            @Override
            public void onInfoLoaded(OrderReturnInfoAppDto value) {
                // A null result is ignored, leaving whatever was shown before.
                if (value != null) {
                    showReturnInfo(OrderGoodsReturnInfoActivity.this, value);
                }
            }

            @Override
            public void onSubmitSuccess(String message) {
                ToastUtils.show("提交成功");
                // Reloads from the server so the status and the now-saved courier fields replace
                // the typed input.
                refreshReturnInfo(OrderGoodsReturnInfoActivity.this);
            }
        };
    }

    @Override
    public ReturnInfoPresenter createPresenter() {
        return new ReturnInfoPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_submit) {
            // Both fields are required; they are checked in order and only the first missing one
            // is reported.
            if (TextUtils.isEmpty(binding.etDeliveryCompany.getText())) {
                ToastUtils.show("请输入退货快递公司");
                return;
            }
            if (TextUtils.isEmpty(binding.etDeliveryNo.getText())) {
                ToastUtils.show("请输入退货单号");
                return;
            }
            if (presenter != null) {
                // The result comes back through onSubmitSuccess in the contract.
                presenter.getContract().submitReturn(returnId, binding.etDeliveryCompany.getText().toString(), binding.etDeliveryNo.getText().toString());
            }
        } else if (v.getId() == R.id.tv_service) {
            KfChatManager.getInstance(this).initChat();
        } else if (v.getId() == R.id.tv_call) {
            if (TextUtils.isEmpty(contactNumber)) {
                // Used when no contact number has been loaded or the loaded one is empty.
                PhoneUtils.dialPhone(this, "400-0000000");
            } else {
                PhoneUtils.dialPhone(this, contactNumber);
            }
        }

    }

    /**
     * Static bridges that take the activity explicitly, so the anonymous contract callbacks can
     * reach the private bind and request methods.
     */
    public static void showReturnInfo(OrderGoodsReturnInfoActivity activity, OrderReturnInfoAppDto data) {
        activity.bindReturnInfo(data);
    }

    public static void refreshReturnInfo(OrderGoodsReturnInfoActivity activity) {
        activity.requestReturnInfo();
    }
}
