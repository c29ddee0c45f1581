/*
 * Shows the signed-in user's messages in two tabs and opens the screen a tapped message points to.
 * onCreate binds the views and registers for EventBus events. It adds two tabs whose selection
 * sets option to 0 or 1 and reloads the list, then reads the cached user before requesting the
 * unread count and the list. Each request signs a "key=value&...&timestamp=<ts>" string with
 * EncryptUtils and hands it to the MessagePrestener, whose results return through the MessageView
 * callbacks below. An UpdateMessageStatusEvent marks a message read or deletes it, posts a
 * MessageEvent, asks for the count again and opens a screen chosen by the message's jump type.
 */
package com.xx.thy.module.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lc.lib.ui.activity.BaseMVPActivity;
import com.lc.lib.utils.ACache;
import com.lc.lib.utils.EncryptUtils;
import com.lc.lib.widget.IToast;
import com.xx.thy.R;
import com.xx.thy.eventbus.MessageEvent;
import com.xx.thy.eventbus.UpdateMessageStatusEvent;
import com.xx.thy.module.college.ui.activity.ChoiceInfoActivity;
import com.xx.thy.module.mine.bean.FindUnreadMsgCount;
import com.xx.thy.module.mine.bean.Message;
import com.xx.thy.module.mine.ui.adapter.MineMessageAdapter;
import com.xx.thy.module.order.ui.activity.HotelOrderActivity;
import com.xx.thy.module.order.ui.activity.PayOrderActivity;
import com.xx.thy.module.order.ui.activity.RestaurantOrderActivity;
import com.xx.thy.module.order.ui.activity.VipProductOrderActivity;
import com.xx.thy.module.privilege.ui.activity.HotelInfoActivity;
import com.xx.thy.module.privilege.ui.activity.PrivilegeInfoActivity;
import com.xx.thy.module.privilege.ui.activity.RetaurantInfoActivity;
import com.xx.thy.module.privilege.ui.activity.VipHotelActivity;
import com.xx.thy.module.privilege.ui.activity.VipRetaurantActivity;
import com.xx.thy.module.start.bean.User;
import com.xx.thy.module.start.injection.component.DaggerUserComponent;
import com.xx.thy.module.start.injection.module.UserModule;
import com.xx.thy.module.start.presenter.MessagePrestener;
import com.xx.thy.module.start.presenter.view.MessageView;
import com.xx.thy.weight.ITabLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MineMessageActivity extends BaseMVPActivity<MessagePrestener> implements MessageView {
    /**
     * Set by MineMessageActivity_ViewBinding during ButterKnife.bind, so both view fields are null
     * before onCreate binds them.
     */
    RecyclerView recyclerMessage;
    TabLayout tab;
    MineMessageAdapter adapter;
    ACache aCache;
    /**
     * Read from ACache in initView; every request reads its user id and token, so initView has to
     * run before getCount, getData and any event.
     */
    User user;
    /**
     * 0 for the first tab and 1 for the second; sent as noticeType and passed to the adapter so
     * rows match the tab.
     */
    int option = 0;

    @Override
    public void injectComponent() {
        // The component fills mPresenter first, and only then can the view be attached so the
        // presenter's results reach this activity.
        DaggerUserComponent.builder().activityComponent(activityComponent).userModule(new UserModule()).build().inject(this);
        mPresenter.mView = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; onEvent receives events only between the two.
        EventBus.getDefault().register(this);
        tab.addTab(tab.newTab().setText("系统消息"));
        tab.addTab(tab.newTab().setText("消息通知"));
        // The listener is added after both tabs exist, so only later selections reach it; the
        // first load comes from the getData call at the end of onCreate.
        tab.addOnTabSelectedListener(new ITabLayout() {
            @Override
            public void onTabSelected(TabLayout.Tab tabs) {
                super.onTabSelected(tabs);
                if (tabs.getPosition() == 0) {
                    option = 0;
                    getData();
                } else {
                    option = 1;
                    getData();
                }
            }
        });
        // Must come before getCount and getData because both dereference user.
        initView();
        getCount();
        getData();
    }

    private void getCount() {
        String timestamp = getTimeStamp();
        String sign = null;
        try {
            // Only the timestamp is signed here; version, phone type, user id and token travel
            // unsigned beside the signature.
            sign = EncryptUtils.getSign("timestamp=" + timestamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        mPresenter.findUnreadMsgCount(getVersion(), getPhoneType(), user.getUserId() + "", user.getToken(), timestamp, sign);
    }

    @Override
    public void findUnreadMsgCountResult(boolean b, String msg, FindUnreadMsgCount data) {
    }

    /**
     * Loads page 1 with up to 100 items for the current tab. The signed string must list the same
     * values passed at the call below. For example, with option 1 it is
     * "noticeType=1&pageIndex=1&pageSize=100&timestamp=<ts>". Changing the page values in one
     * place requires changing them in the other.
     */
    private void getData() {
        String timestamp = getTimeStamp();
        String sign = null;
        try {
            sign = EncryptUtils.getSign("noticeType=" + option + "&pageIndex=1&pageSize=100&timestamp=" + timestamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Closed by hideLoading in getMessageList, which runs on both success and failure.
        showLoading("请稍后...");
        mPresenter.noticeMessage(getVersion(), getPhoneType(), user.getUserId() + "", user.getToken(), option, 1, 100, timestamp, sign);
    }

    private void initView() {
        aCache = ACache.get(this);
        // The cast assumes the object stored under "user" is a User.
        user = (User) aCache.getAsObject("user");
        recyclerMessage.setLayoutManager(new LinearLayoutManager(this));
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void getMessageList(boolean success, String msg, List<Message> data) {
        // A new adapter replaces the old one on each successful load, so switching tabs rebuilds
        // the list with the current option.
        if (success) {
            adapter = new MineMessageAdapter(this, data, option);
            // The view from getView is what the adapter shows when data is empty.
            adapter.setEmptyView(getView());
            adapter.openLoadAnimation(5);
            recyclerMessage.setAdapter(adapter);
        } else {
            IToast.error(msg);
        }
        // Outside the if, so the dialog from getData closes whether the load worked or not.
        hideLoading();
    }

    @Subscribe
    public void onEvent(UpdateMessageStatusEvent event) {
        String timestamp = getTimeStamp();
        String sign = null;
        try {
            sign = EncryptUtils.getSign("relationId=" + event.getMsg().getRelationId() + "&timestamp=" + timestamp, "YOUR_SIGN_KEY");
            // Type 0 marks read only while status is 0, so an already read message sends nothing;
            // type 1 deletes; any other type sends no request but still navigates.
            if (event.getType() == 0 && event.getMsg().getStatus() == 0)//  设置已读
                mPresenter.setMsgRead(getVersion(), getPhoneType(), user.getUserId() + "", user.getToken(), event.getMsg().getRelationId(), timestamp, sign);
            if (event.getType() == 1)//  删除消息
                mPresenter.msgDelete(getVersion(), getPhoneType(), user.getUserId() + "", user.getToken(), event.getMsg().getRelationId(), timestamp, sign);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Posted and recounted right after the requests start, not after their results arrive.
        EventBus.getDefault().post(new MessageEvent());
        getCount();
        Intent intent;
        // The jump type picks the target and pkId is passed under the extra key that target reads;
        // for example jumpType 4 opens RestaurantOrderActivity with "orderId" set to pkId. Types 2
        // and 3 share PayOrderActivity, 7 and 8 both open ChoiceInfoActivity, 9 and 10 carry no
        // extra, and an unlisted type opens nothing.
        switch (event.getMsg().getJumpType()) {
            case 1:
                intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", event.getMsg().getPkId());
                startActivity(intent);
                break;
            case 2:
            case 3:
                intent = new Intent(this, PayOrderActivity.class);
                intent.putExtra("orderId", event.getMsg().getPkId());
                startActivity(intent);
                break;
            case 4:
                intent = new Intent(this, RestaurantOrderActivity.class);
                intent.putExtra("orderId", event.getMsg().getPkId());
                startActivity(intent);
                break;
            case 5:
                intent = new Intent(this, HotelOrderActivity.class);
                intent.putExtra("orderId", event.getMsg().getPkId());
                startActivity(intent);
                break;
            case 6:
                intent = new Intent(this, VipProductOrderActivity.class);
                intent.putExtra("orderId", event.getMsg().getPkId());
                startActivity(intent);
                break;
            case 7:
                intent = new Intent(this, ChoiceInfoActivity.class);
                intent.putExtra("courseId", event.getMsg().getPkId());
                startActivity(intent);
                break;
            case 8:
                intent = new Intent(this, ChoiceInfoActivity.class);
                intent.putExtra("courseId", event.getMsg().getPkId());
                startActivity(intent);
                break;
            case 9:
                startActivity(new Intent(this, VipHotelActivity.class));
                break;
            case 10:
                startActivity(new Intent(this, VipRetaurantActivity.class));
                break;
            case 11:
                intent = new Intent(this, PrivilegeInfoActivity.class);
                intent.putExtra("productId", event.getMsg().getPkId());
                startActivity(intent);
                break;
            case 12:
                intent = new Intent(this, HotelInfoActivity.class);
                intent.putExtra("hotelId", event.getMsg().getPkId());
                startActivity(intent);
                break;
            case 13:
                intent = new Intent(this, RetaurantInfoActivity.class);
                // Concatenation turns pkId into a String extra, unlike the other cases.
                intent.putExtra("id", event.getMsg().getPkId() + "");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void setMsgReadResult(boolean success, String msg) {
        // Only failures are shown; a successful read gives no feedback.
        if (!success) {
            IToast.error(msg);
        }
    }

    @Override
    public void msgDeleteResult(boolean success, String msg) {
        // A successful delete reloads the list for the tab still selected, since option is
        // unchanged.
        if (success) {
            IToast.success("删除成功");
            getData();
        } else {
            IToast.error(msg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
