/*
 * Lets the user pick one of two list options, then moves AuthActivity to its register or reset
 * step; another control forces a logout instead. The two options are kept mutually exclusive
 * through the View selected state, and onClick reads that state back when the confirm view is
 * tapped.
 */
package app.auth.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xx.module.base_server.auth.AuthActivity;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.util.ToastUtils;
import app.databinding2.ScrollDetailBinding;
import app.util.ActivityStack;

import base.server.R;

public class AuthTypeFragment extends BaseFragment implements View.OnClickListener {
    private ScrollDetailBinding binding3;

    @Override
    public androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        binding3 = ScrollDetailBinding.inflate(inflater, viewGroup, false);
        return binding3;
    }

    @Override
    public void onClick(View view) {
        // Selecting one option clears the other, so at most one is selected at a time.
        if (view.getId() == R.id.second_list) {
            binding3.secondList.setSelected(true);
            binding3.firstList.setSelected(false);
        } else if (view.getId() == R.id.first_list) {
            binding3.firstList.setSelected(true);
            binding3.secondList.setSelected(false);
        } else if (view.getId() == R.id.content_text) {
            // With neither option selected a toast is shown. secondList leads to
            // showRegisterFragment and firstList to showResetFragment.
            if (binding3.secondList.isSelected() || binding3.firstList.isSelected()) {
                AuthActivity authActivity = (AuthActivity) getActivity();
                if (binding3.secondList.isSelected()) {
                    if (authActivity != null) {
                        authActivity.showRegisterFragment();
                    }
                } else {
                    if (authActivity != null) {
                        authActivity.showResetFragment();
                    }
                }
            } else {
                ToastUtils.show("请选择身份");
            }
        } else if (view.getId() == R.id.hint_text) {
            // Logs the user out through the shared activity stack instead of continuing the flow.
            ActivityStack.getInstance().forceLogout();
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData(Bundle bundle) {
        // Registers this fragment as the listener on both options and on the two text views;
        // onClick tells them apart by view id.
        setClickListeners(this, binding3.secondList, binding3.firstList);
        binding3.secondList.setOnClickListener(this);
        binding3.firstList.setOnClickListener(this);
        binding3.subtitleText.setOnClickListener(this);
        binding3.titleText.setOnClickListener(this);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public Object createContract() {
        return null;
    }
}
