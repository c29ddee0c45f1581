/*
 * Screen shown when the user's membership has expired. It clears ActivityStack's logging-out flag
 * and reads type2 from AppSettings to choose the message and whether the authentication entry is
 * visible. It then offers three actions: open the authentication route and close this screen, show
 * a dialog that can dial the customer-service number, or force a logout.
 */
package com.xx.module.base_server.vip_expire;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.util.ActivityStack;
import app.util.AppSettings;
import app.util.PhoneUtils;
import com.xx.common.widget.dialog.CommunityAuthDialog;
import app.core.module.server.R;
import app.databinding2.ContactInfoBinding;

/**
 * 会员到期提示
 */
@Route(path = "/base/vip/expire/VipExpireActivity")
public class VipExpireActivity extends BaseMvpActivity implements View.OnClickListener
{
    private ContactInfoBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContactInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActivityStack.getInstance().setLoggingOut(false);
        binding.emailText.setOnClickListener(this);
        // Only a type2 of 4 shows the nameText entry and the longer message that points the user
        // to identity authentication. Every other value hides the entry and shows only the expiry
        // sentence.
        int type = AppSettings.getInstance().getType2();
        binding.nameText.setVisibility(type == 4 ? View.VISIBLE : View.GONE);
        if (type == 4) {
            binding.addressText.setText("您的会员身份已到期。\n点击“身份认证”填写您的业主信息，马上解锁正式会员身份，开启美好生活~");
        } else {
            binding.addressText.setText("您的会员身份已到期。");
        }
        binding.nameText.setOnClickListener(v -> openAuthActivity(v));
        binding.phoneText.setOnClickListener(v -> showContactDialog(v));
    }

    private void openAuthActivity(View v)
    {
        // Opens the authentication route with type 2 and then finishes this screen, so leaving
        // that route does not return here.
        ARouter.getInstance().build("/base/auth/AuthActivity")
                .withInt("type", 2).navigation();
        finish();
    }

    private void showContactDialog(View v)
    {
        // Confirm dials the same number the message shows, through PhoneUtils. Cancel does nothing
        // in this listener.
        new CommunityAuthDialog(this)
                .setTitleText("联系客服")
                .setMessageText("400-0000000")
                .setDialogListener(new CommunityAuthDialog.CommunityAuthListener() {
                    @Override
                    public void onConfirm() {
                        PhoneUtils.dialPhone(VipExpireActivity.this, "400-0000000");
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .show();
    }

    @Override
    public Object createContract()
    {
        return null;
    }

    @Override
    public BasePresenter createPresenter()
    {
        return null;
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        // Only emailText is given this listener in onCreate, and tapping it forces a logout
        // through ActivityStack; any other id is ignored.
        if (id == R.id.email_text) {
            ActivityStack.getInstance().forceLogout();
        }

    }
}
