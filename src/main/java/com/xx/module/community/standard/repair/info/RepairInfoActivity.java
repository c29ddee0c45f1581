/*
 * Shows the details of one repair report. reportId is injected from the "id" extra, loadInfo asks
 * the presenter for the report, and onRepairLoaded passes a non-null result to bindInfo. bindInfo
 * maps the status code to a label, and only the PAY_WAIT status shows the total price and the pay
 * view. bindInfo also stores the order id and amount that the pay click passes to the payment
 * page, and it rebuilds the priced item rows on every call.
 */
package com.xx.module.community.standard.repair.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.CommunityReportRepairInfoAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.PaymentEntity;
import com.xx.module.community.standard.repair.price.ItemView;

import androidx.annotation.Nullable;

import app.base.BaseMvpActivity;
import app.core.module.community.R;
import app.ui.binding3.DetailCardsBinding;
import app.community.repair.info.RepairInfoContract;
import app.community.repair.info.RepairInfoPresenter;

import java.util.List;

/**
 * 报修详情页面
 */
@Route(path = "/community/standard/repair/info/RepairInfoActivity")
public class RepairInfoActivity extends BaseMvpActivity<RepairInfoPresenter, RepairInfoContract.RepairInfoCallback>
        implements View.OnClickListener {
    private DetailCardsBinding binding;

    /**
     * Filled by ARouter.inject in onCreate; it stays 0 when no "id" extra is present.
     */
    @Autowired(name = "id")
    public int reportId;

    /**
     * Set by bindInfo and read by the pay click; null until details have loaded.
     */
    private String money;
    private int orderId;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DetailCardsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.valueTen.setOnClickListener(this);
        // Must run before initViews, because loadInfo reads reportId.
        ARouter.getInstance().inject(this);
        initViews();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads the details for the current reportId when the activity gets a new intent.
        loadInfo();
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public RepairInfoPresenter createPresenter() {
        return new RepairInfoPresenter();
    }

    @Override
    public RepairInfoContract.RepairInfoCallback createContract() {
        return new RepairInfoContract.RepairInfoCallback() {
            @Override
            public void onRepairLoaded(CommunityReportRepairInfoAppDto info) {
                // A null result leaves the views as they were.
                if (info != null) {
                    bindInfo(info);
                }
            }
        };
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.pay) {
            // Passes the orderId and money stored by the last bindInfo.
            ARouter.getInstance().build("/base/payment/PaymentModeActivity")
                    .withParcelable("payment", new PaymentEntity(6, orderId, money))
                    .navigation();
        }
    }

    private void loadInfo() {
        if (presenter != null) {
            presenter.getModel().onRepairSelected(reportId);
        }
    }

    private void initViews() {
        binding.toolbar.setTitle("报修详情");
        loadInfo();
    }

    private void bindInfo(CommunityReportRepairInfoAppDto info) {
        orderId = info.getOrderId();
        money = info.getMoney();
        binding.valueOne.setText(info.getItemName());
        binding.titleLabel.setText(info.getCommunityName());
        binding.valueThree.setText(info.getStaff());
        binding.valueEight.setText(info.getOrderNum());
        binding.valueSix.setText(info.getTime());
        binding.valueThirteen.setText(info.getText());
        // Hidden on every bind so that a reload after a status change does not leave them showing;
        // only PAY_WAIT makes them visible again.
        binding.valueEleven.setVisibility(View.GONE);
        binding.valueTen.setVisibility(View.GONE);
        // An unknown status leaves the label's previous text in place.
        if ("VERIFY_WAIT".equals(info.getStatus())) {
            binding.valueFifteen.setText("待维修");
        } else if ("VERIFY_SUCCESS".equals(info.getStatus())) {
            binding.valueFifteen.setText("维修中");
        } else if ("CANCEL".equals(info.getStatus())) {
            binding.valueFifteen.setText("已取消");
        } else if ("PAY_WAIT".equals(info.getStatus())) {
            binding.valueFifteen.setText("待支付");
            binding.valueEleven.setVisibility(View.VISIBLE);
            binding.valueEleven.setText("服务总价：¥" + info.getMoney());
            binding.valueTen.setVisibility(View.VISIBLE);
        } else if ("COMPLETE".equals(info.getStatus())) {
            binding.valueFifteen.setText("已完成");
        }

        // With a null item list, the whole card is hidden.
        if (info.getItems() == null) {
            binding.cardThree.setVisibility(View.GONE);
        } else {
            binding.cardThree.setVisibility(View.VISIBLE);
            // Removes earlier ItemView rows from back to front so the indices still to be visited
            // stay valid; other children are kept, and repeat binds do not duplicate rows.
            for (int i = binding.contentLayout.getChildCount() - 1; i >= 0; i--) {
                if (binding.contentLayout.getChildAt(i) instanceof ItemView) {
                    binding.contentLayout.removeViewAt(i);
                }
            }
            List<KeyValueAppDto<String, String>> list = info.getItems();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ItemView item = new ItemView(this);
                item.setTitle(list.get(i).getKey());
                item.setPrice(String.valueOf(list.get(i).getValue()));
                // Every row but the last shows its extra view; with 3 items, rows 0 and 1 show it
                // and row 2 does not.
                item.setExtraVisible(i != size - 1);
                binding.contentLayout.addView(item);
            }
        }
    }
}
