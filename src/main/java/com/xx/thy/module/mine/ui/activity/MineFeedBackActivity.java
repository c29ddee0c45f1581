/*
 * Runs the feedback form: onCreate binds the views and reads the cached user, onViewClicked routes
 * the back and submit clicks, and commit checks, signs and sends the text and contact. The answer
 * arrives in feedback, which ends the loading that commit started.
 */
package com.xx.thy.module.mine.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.lc.lib.ui.activity.BaseMVPActivity;
import com.lc.lib.utils.ACache;
import com.lc.lib.utils.EncryptUtils;
import com.lc.lib.utils.StringUtils;
import com.lc.lib.widget.IToast;
import com.xx.thy.R;
import com.xx.thy.module.start.bean.User;
import com.xx.thy.module.start.injection.component.DaggerUserComponent;
import com.xx.thy.module.start.injection.module.UserModule;
import com.xx.thy.module.start.presenter.FeedBackPrestener;
import com.xx.thy.module.start.presenter.view.FeedBackView;

/**
 * The feedback page (设置 → 意见反馈): the user writes a text and a contact, and 提交 sends both through
 * FeedBackPrestener; a sent feedback says so and closes the page, a refused one shows the server's message.
 */
public class MineFeedBackActivity extends BaseMVPActivity<FeedBackPrestener> implements FeedBackView {
    /**
     * Both fields are filled by MineFeedBackActivity_ViewBinding during ButterKnife.bind.
     */
    EditText editContent;
    EditText editContact;
    /**
     * The cached user whose id and token go with the request.
     */
    User user;

    @Override
    public void injectComponent() {
        DaggerUserComponent.builder().activityComponent(activityComponent).userModule(new UserModule()).build().inject(this);
        // Set after inject, which is what fills mPresenter.
        mPresenter.mView = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_feedback);
        ButterKnife.bind(this);
        user = (User) ACache.get(this).getAsObject("user");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_commit:
                commit();
                break;
        }
    }

    /** The signed string lists the sent fields in the request's order: "content=...&contactWay=...&timestamp=...". */
    private void commit() {
        String content = editContent.getText().toString();
        String contact = editContact.getText().toString();
        // An empty text stops here with a warning, before any loading is shown or request sent;
        // the contact may be empty.
        if (StringUtils.isEmpty(content)) {
            IToast.waring("请填写反馈内容");
            return;
        }
        String timestamp = getTimeStamp();
        String sign = null;
        try {
            // Text and contact are signed as typed, untrimmed; if getSign throws, the trace is
            // printed and sign stays null.
            sign = EncryptUtils.getSign("content=" + content + "&contactWay=" + contact + "&timestamp=" + timestamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Shown only once the input has passed, and hidden in feedback.
        showLoading("请稍后...");
        mPresenter.feedback(getVersion(), getPhoneType(), user.getUserId() + "", user.getToken(), content, contact, timestamp, sign);
    }

    @Override
    public void feedback(boolean isSuccess, String msg) {
        hideLoading();
        // Success closes the page; failure keeps it open with the text still in place.
        if (isSuccess) {
            IToast.success("提交成功，感谢您的反馈");
            finish();
        } else {
            IToast.error(msg);
        }
    }
}
