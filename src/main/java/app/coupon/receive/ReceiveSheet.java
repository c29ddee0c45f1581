/*
 * Bottom sheet that lists coupons to receive, paired with ReceivePresenter. A tap on an unreceived
 * row goes from the adapter to onCouponAction to the presenter, which calls the model and reports
 * back through createContract. Loading toggles a loading view, and success marks the item received
 * and refreshes its row. The presenter is attached in onCreate and detached in onDestroy, and
 * onStart fixes the sheet at three fifths of the screen height.
 */
package app.coupon.receive;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.xx.common.entity.ListAppDto;

import app.user.module.R;
import app.base.MvpView;
import app.user.module.databinding.ReceiveSheetBinding;
import app.util.ToastUtils;
import app.util.DimenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 领券中心底部弹窗
 */
public class ReceiveSheet extends BottomSheetDialogFragment implements
        MvpView<ReceivePresenter, ReceiveContract.ResultCallback>,
        ReceiveAdapter.ReceiveListener {

    /**
     * Shared with the adapter by reference, so setReceive here is what the rebound row reads.
     */
    private List<ListAppDto> items;
    private ReceiveAdapter adapter;
    private ReceivePresenter presenter;
    private ReceiveSheetBinding binding;

    private BottomSheetBehavior<FrameLayout> sheetBehavior;
    private FrameLayout sheetLayout;
    private int peekHeight;

    public ReceiveSheet(List<ListAppDto> items) {
        this.items = items;
    }

    public ReceiveSheet() {
        // Starts with an empty list; the framework uses this constructor when it recreates the
        // fragment.
        this(new ArrayList<>());
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An existing presenter is reused, and the presenter is attached before any row tap can
        // reach it.
        if (presenter == null) presenter = createPresenter();
        if (presenter != null) presenter.attachView(this);

        // The division happens first, so the integer truncates before the multiply: a height of
        // 2340 gives 468 * 3 = 1404, and 2342 also gives 1404.
        peekHeight = DimenUtils.getScreenHeight() / 5 * 3;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ReceiveSheetBinding.inflate(inflater, container, false);

        // This sheet is passed as the listener, which routes unreceived taps to onCouponAction.
        adapter = new ReceiveAdapter(getContext(), items, this);
        binding.recyclerView.setAdapter(adapter);
        binding.receiveButton.setOnClickListener(this::onReceiveClick);
        return binding.getRoot();
    }

    /**
     * 去领取优惠券
     */
    private void onReceiveClick(View view) {
        String path = "/user/coupon/receive/CouponReceiveActivity";
        ARouter.getInstance().build(path).navigation();
        dismiss();
    }

    /**
     * 优惠券列表选项点击事件回调
     */
    @Override
    public void onCouponAction(int position, int id) {
        if (presenter != null) presenter.getContract().onAction(position, id);
    }

    @Override
    public void onDestroy() {
        // Detaching before super means replies arriving later find no view and skip UI work.
        if (presenter != null) presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // design_bottom_sheet is the Material container around the content. Setting both its
        // height and the peek height to peekHeight makes the collapsed sheet show its full fixed
        // height.
        sheetLayout = (FrameLayout) dialog.getDelegate().findViewById(R.id.design_bottom_sheet);

        if (sheetLayout != null) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) sheetLayout.getLayoutParams();

            params.height = peekHeight;
            sheetLayout.setLayoutParams(params);

            sheetBehavior = BottomSheetBehavior.from(sheetLayout);
            sheetBehavior.setPeekHeight(peekHeight);
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public ReceiveContract.ResultCallback createContract() {
        return new ReceiveContract.ResultCallback() {
            @Override
            public void showLoading(boolean loading) {
                // binding is assigned in onCreateView, so this relies on the view having been
                // created.
                binding.loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onSuccess(int position, String message) {
                // The message argument is ignored and the toast text is fixed. The bounds check
                // guards against a list that changed after the tap.
                ToastUtils.show("领取成功");
                if (items == null || position < 0 || position >= items.size()) return;

                items.get(position).setReceive(true);
                adapter.notifyItemChanged(position);
            }
        };
    }

    @Override
    public ReceivePresenter createPresenter() {
        return new ReceivePresenter();
    }
}
