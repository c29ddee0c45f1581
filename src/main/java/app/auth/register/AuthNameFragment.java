/*
 * Collects two required text fields and a gender choice, passes them to AuthActivity through its
 * setters and asks it to show the bind step. initData registers the click handlers, fills
 * thirdInput with the stored phone number and watches the gender group; onClick then validates the
 * fields and forwards them. The fragment has no presenter or contract of its own.
 */
package app.auth.register;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.xx.module.base_server.auth.AuthActivity;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.util.ToastUtils;
import app.databinding2.AccountFormBinding;
import app.util.AppSettings;

import base.server.R;

public class AuthNameFragment extends BaseFragment implements View.OnClickListener {
    private AccountFormBinding binding4;
    /**
     * Defaults to true, so it is sent as true if the gender group never reports a change.
     */
    private boolean isMale = true;

    private void onGenderChanged(RadioGroup group, int checkedId) {
        // Any id other than male_button, including the -1 a RadioGroup reports when its selection
        // is cleared, counts as not male.
        if (checkedId == R.id.male_button) {
            isMale = true;
        } else {
            isMale = false;
        }
    }

    @Override
    public androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        binding4 = AccountFormBinding.inflate(inflater, viewGroup, false);
        return binding4;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.status_text) {
            // secondInput is checked before firstInput, and the first empty one gets focus, so the
            // user fixes one field per tap.
            if (TextUtils.isEmpty(binding4.secondInput.getText())) {
                ToastUtils.show("请输入姓名");
                binding4.secondInput.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(binding4.firstInput.getText())) {
                ToastUtils.show("请输入证件号");
                binding4.firstInput.requestFocus();
                return;
            }
            AuthActivity authActivity = (AuthActivity) getActivity();
            if (authActivity != null) {
                // The second input goes to setSmsCode, the first to setMobile and the gender flag
                // to setAgreed. AuthAreaFragment reads them back through the matching getters when
                // it submits.
                authActivity.setSmsCode(binding4.secondInput.getText().toString());
                authActivity.setMobile(binding4.firstInput.getText().toString());
                authActivity.setAgreed(isMale);
                authActivity.showBindFragment();
            }
        } else if (view.getId() == R.id.icon_one) {
            AuthActivity authActivity = (AuthActivity) getActivity();
            if (authActivity != null) {
                authActivity.onBackPressed();
            }
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData(Bundle bundle) {
        setClickListeners(this, binding4.statusText, binding4.avatarImage);
        String s = AppSettings.getInstance().getPhone();
        binding4.thirdInput.setText(s);
        binding4.genderGroup.setOnCheckedChangeListener(
                (group, checkedId) -> onGenderChanged(group, checkedId));
    }

    /**
     * Returns null because this step makes no requests of its own.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public Object createContract() {
        return null;
    }
}
