/*
 * Shows a view-bound bar whose button, when clicked, gets the KfChatManager instance for the
 * hosting activity and calls initChat on it. The fragment creates no presenter or contract and
 * loads no data.
 */
package app.carprice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.util.KfChatManager;
import app.core.module.privilege.binding.ActionBarBinding;

public class ActionBarFragment extends BaseFragment {

    /**
     * Set in createBinding and read by initData, so createBinding must run first or initData fails
     * on a null binding.
     */
    private ActionBarBinding binding31;

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        binding31 = ActionBarBinding.inflate(inflater, container, false);
        return binding31;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding31.btnAction.setOnClickListener(this::onBackClick);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public Object createContract() {
        return null;
    }

    @Override
    public void loadData() {}

    private void onBackClick(View view) {
        // The cast throws if the fragment's context is not an AppCompatActivity.
        KfChatManager kfChatMgr = KfChatManager.getInstance((AppCompatActivity)getContext());
        kfChatMgr.initChat();
    }

}
