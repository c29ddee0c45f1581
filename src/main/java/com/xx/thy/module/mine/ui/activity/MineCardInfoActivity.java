/*
 * Shows the cached user's card name, number and expiry, then loads the card's benefit entries into
 * a list. onCreate fills the header and attaches an adapter over an empty list, then sends a
 * signed indexSetList request. The presenter answers through indexSetList, which replaces the
 * adapter's data. The other AboutView callbacks are accepted but ignored.
 */
package com.xx.thy.module.mine.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.lib.ui.activity.BaseMVPActivity;
import com.lc.lib.utils.ACache;
import com.lc.lib.utils.EncryptUtils;
import com.lc.lib.utils.StringUtils;
import com.lc.lib.widget.IToast;
import com.xx.thy.R;
import com.xx.thy.module.mine.presenter.AboutPrestener;
import com.xx.thy.module.mine.presenter.view.AboutView;
import com.xx.thy.module.mine.ui.adapter.MineVIPCardContentAdapter;
import com.xx.thy.module.privilege.bean.VipProduct;
import com.xx.thy.module.start.bean.IndexSetList;
import com.xx.thy.module.start.bean.User;
import com.xx.thy.module.start.bean.Version;
import com.xx.thy.module.start.injection.component.DaggerUserComponent;
import com.xx.thy.module.start.injection.module.UserModule;

import java.util.ArrayList;
import java.util.List;

/**
 * The membership card: the cached user's card name, number and end date, and the card's benefit
 * entries (indexSetList of type 19).
 */
public class MineCardInfoActivity extends BaseMVPActivity<AboutPrestener> implements AboutView {

    /** The indexSetList type of the card's benefits. */
    private static final String CARD_CONTENT_TYPE = "19";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;
    @BindView(R.id.tv_finish_time)
    TextView tvFinishTime;
    @BindView(R.id.recycler_card_content)
    RecyclerView recyclerCardContent;

    /**
     * Read from the ACache entry "user" and dereferenced without a check, so this screen needs a
     * logged-in user.
     */
    User user;
    MineVIPCardContentAdapter adapter;

    @Override
    public void injectComponent() {
        DaggerUserComponent.builder().activityComponent(activityComponent).userModule(new UserModule()).build().inject(this);
        // Presenter results reach indexSetList only through mView, which is why it is set right
        // after injection.
        mPresenter.mView = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_card_info);
        ButterKnife.bind(this);
        tvTitle.setText("会员卡");
        user = (User) ACache.get(this).getAsObject("user");
        tvCardName.setText(user.cardName);
        // A card number "123" shows as "卡号：123"; an empty one leaves the text blank.
        tvCardNo.setText(StringUtils.isEmpty(user.getCardNo()) ? "" : "卡号：" + user.getCardNo());
        // An end date is shown with the suffix "到期"; an empty one leaves the text blank.
        tvFinishTime.setText(StringUtils.isEmpty(user.finishTime) ? "" : user.finishTime + "到期");
        adapter = new MineVIPCardContentAdapter(new ArrayList<>());
        recyclerCardContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerCardContent.setAdapter(adapter);
        // Runs after the adapter is attached, so the callback always has a list to fill.
        loadContent();
    }

    /**
     * The signed string is "type=19&timestamp=<ts>", using the same type and timestamp that are
     * sent with the request.
     */
    private void loadContent() {
        String timestamp = getTimeStamp();
        String sign = null;
        try {
            sign = EncryptUtils.getSign("type=" + CARD_CONTENT_TYPE + "&timestamp=" + timestamp, "YOUR_SIGN_SECRET");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        mPresenter.indexSetList(getVersion(), getPhoneType(), user.getUserId() + "", user.getToken(), CARD_CONTENT_TYPE, timestamp, sign);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }

    /**
     * On failure only a toast is shown and the list stays empty. On success setNewData replaces
     * any earlier entries.
     */
    @Override
    public void indexSetList(boolean success, String msg, List<IndexSetList> data) {
        if (!success) {
            IToast.error(msg);
            return;
        }
        adapter.setNewData(data);
    }

    /** Required by AboutView; this screen takes no action on it. */
    @Override
    public void version(boolean success, String msg, Version data) {

    }

    /**
     * Required by AboutView; this screen ignores product lists.
     */
    @Override
    public void productList(boolean success, String msg, List<VipProduct> data) {

    }
}
