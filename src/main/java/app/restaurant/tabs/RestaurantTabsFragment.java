package app.restaurant.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import d.q.b.z;

import app.base.BaseFragment;
import app.util.AppSettings;
import com.xx.common.widget.dialog.CommunityAuthDialog;
import app.client.module.privilege.R;
import app.binding.vip.TabsLayoutBinding;
import app.carprice.fragment.ActionBarFragment;
import app.travel.order.TravelTabFragment;
import app.travel.transfer.TransferBookingFragment;

import java.util.List;

/**
 * Hosts three tabs in R.id.container. Each child fragment is created on first use and kept, so
 * switching back reuses the same instance and its state.
 */
public class RestaurantTabsFragment extends BaseFragment<RestaurantTabsPresenter, RestaurantTabsContract.TabsCallbacks> implements RadioGroup.OnCheckedChangeListener {
    private TabsLayoutBinding binding;
    // Fragment 管理器
    private FragmentManager fragmentManager;

    // 基本信息
    private TravelTabFragment infoFragment;
    private TransferBookingFragment listFragment;
    private ActionBarFragment reviewFragment;

    /**
     * Out-of-range tabs are clamped into 0..2. For example, -1 shows tab 0 and 5 shows tab 2.
     */
    private void selectTab(int tab) {
        if (tab < 0) tab = 0;
        if (tab > 2) tab = 2;

        // 切换显示的Fragment
        if (tab == 0) {
            if (infoFragment == null) {
                infoFragment = new TravelTabFragment();
            }
            showFragment(infoFragment);
        } else if (tab == 1) {
            if (listFragment == null) {
                listFragment = new TransferBookingFragment();
            }
            showFragment(listFragment);
        } else {
            if (reviewFragment == null) {
                reviewFragment = new ActionBarFragment();
            }
            showFragment(reviewFragment);
        }
    }

    /**
     * 显示Fragment
     *
     * @param fragment 新的Fragment
     */
    private void showFragment(Fragment fragment) {
        // 当前所有管理的Fragment;
        List<Fragment> fragmentList = fragmentManager.G0();
        // All shown tab children are hidden first, so only the target remains visible after the
        // switch.
        z transaction = fragmentManager.r();
        // 隐藏已经绑定的所有Fragment
        for (Fragment item : fragmentList) {
            transaction.y(item);
        }
        // 判读目标Fragment是否存在
        if (fragment.isAdded()) {
            // 由隐藏变为显示
            transaction.T(fragment).r();
        } else {
            // 将目标绑定到VIEW并显示
            transaction.f(R.id.container, fragment).T(fragment).r();
        }

    }

    @Override
    public androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Kept in a field because initData reads binding.radioGroup.
        binding = TabsLayoutBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public RestaurantTabsPresenter createPresenter() {
        return new RestaurantTabsPresenter();
    }

    @Override
    public void initView() {
    }

    @Override
    public RestaurantTabsContract.TabsCallbacks createContract() {
        return null;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // 选择页面
        int position;
        // Any unknown button id falls back to the first tab.
        if (checkedId == R.id.rb_budget) {
            position = 0;
        } else if (checkedId == R.id.rb_actions) {
            position = 1;
        } else if (checkedId == R.id.rb_command) {
            position = 2;
        } else {
            position = 0;
        }
        selectTab(position);

    }

    @Override
    public void initData(Bundle bundle) {
        // fragmentManager must be assigned before selectTab(0). showFragment reads it, so the
        // reverse order fails.
        binding.radioGroup.setOnCheckedChangeListener(this);
        fragmentManager = getChildFragmentManager();
        selectTab(0);

        boolean dialogTravel = AppSettings.getInstance().isDialogTravel();
        // The notice shows on every entry until it is confirmed once. With cancelling switched
        // off, onConfirm is the only path that saves the flag.
        if (!dialogTravel) {
            CommunityAuthDialog dialog = new CommunityAuthDialog(requireContext());
            dialog.setTitle("免责声明")
                    .setContent("本服务由云杉示例集团提供，相关责任将由云杉示例集团承担，如有问题请咨询该公司客服。")
                    .setCancelable(false).setCanceledOnTouchOutside(false).setConfirmText("我知道了")
                    .setListener(new CommunityAuthDialog.CommunityAuthListener() {
                        @Override
                        public void onConfirm() {
                            AppSettings.getInstance().setDialogTravel(true);
                        }

                        @Override
                        public void onCancel() {

                        }
                    }).show();
        }
    }
}
