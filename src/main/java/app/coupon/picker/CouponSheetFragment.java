/*
 * Shows the coupon list in a bottom sheet dialog and reports when it closes. The coupons and a
 * DismissListener come in through the constructor. onCreate attaches a CouponPresenter and picks
 * the sheet height from the coupon count, onCreateView builds the list with a CouponAdapter over
 * the same list, and onStart applies that height to the sheet. Selections are made on the coupon
 * objects themselves, so the caller can read them from its own list when onDismissed fires. The
 * presenter is detached in onDestroy.
 */
package app.coupon.picker;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.mobile.core.R;
import app.base.MvpView;
import app.ui.binding.SheetCouponBinding;
import app.calendar.decor.SpacingDecoration;
import app.util.DimenUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.xx.common.entity.ListAppDto;

import java.util.List;

/**
 * 选择优惠券
 */
public class CouponSheetFragment extends BottomSheetDialogFragment implements MvpView<CouponPresenter, PickerContracts.ViewState> {

    private List<ListAppDto> dtos;
    private CouponAdapter adapter;
    /**
     * Height in pixels used for both the sheet and its peek. It is set in onCreate, applied in
     * onStart, and left 0 when there are no coupons.
     */
    private int peekHeight;
    private BottomSheetBehavior<FrameLayout> behavior;
    private FrameLayout container;
    private DismissListener dismissListener;
    private CouponPresenter presenter;

    public CouponSheetFragment(List<ListAppDto> dtos,DismissListener dismissListener){
        this.dtos = dtos;
        this.dismissListener = dismissListener;
    }

    /**
     * The system re-creates the sheet through this constructor (a rotation, a restored process).
     * The coupons and the listener are not kept, so onCreate closes such a sheet.
     */
    public CouponSheetFragment(){
    }

    private void onCloseClick(View v){
        dismiss();
    }

    @Override
    public int getTheme() {
        return R.style.couponSheetTheme;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        SheetCouponBinding binding = SheetCouponBinding.inflate(inflater,container,false);
        binding.recyclerView.addItemDecoration(new SpacingDecoration(getContext(),0,0,0,10));
        adapter = new CouponAdapter(getContext(),dtos);
        // Change animations are turned off so the notifyItemChanged calls from a selection redraw
        // rows in place without a crossfade. The cast holds for RecyclerView's default animator,
        // which is a SimpleItemAnimator.
        RecyclerView.ItemAnimator itemAnimator = binding.recyclerView.getItemAnimator();
        ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        binding.recyclerView.setAdapter(adapter);
        binding.closeButton.setOnClickListener(v -> onCloseClick(v));
        return binding.getRoot();
    }


    @Override
    public void onDestroy() {

        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is created only once per instance and then attached to this view.
        if (presenter == null) {
            presenter = createPresenter();
        }

        if (presenter != null) {
            presenter.attachView(this);
        }

        // A sheet without coupons, such as one re-created through the no-argument constructor,
        // closes at once. Three or more coupons give four fifths of the screen height, fewer give
        // three fifths. The division comes first, so a 2001px screen gives 400*4 = 1600 or 400*3 =
        // 1200.
        if(dtos == null){
            dismiss();
        }else if(dtos.size()>=3){
            peekHeight = (DimenUtils.getScreenHeight()/ 5)*4;
        }else{
            peekHeight = (DimenUtils.getScreenHeight()/ 5)*3;
        }

    }


    @Override
    public CouponPresenter createPresenter() {
        return new CouponPresenter();
    }

    @Override
    public PickerContracts.ViewState createContract() {
        return null;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        // Runs after the base dismissal handling. The listener is absent on a re-created sheet.
        if(dismissListener != null){
            dismissListener.onDismissed();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The dialog and its sheet view exist only once the fragment has started, so sizing is
        // done here. design_bottom_sheet is the Material container that holds the content.
        BottomSheetDialog d = (BottomSheetDialog) getDialog();
        container = d.getDelegate().findViewById(R.id.design_bottom_sheet);

        if (container != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) container.getLayoutParams();
            // Layout height and peek height get the same value, so the collapsed state already
            // shows the whole sheet at a fixed height rather than a partial peek.
            layoutParams.height = peekHeight;
            container.setLayoutParams(layoutParams);
            behavior = BottomSheetBehavior.from(container);
            behavior.setPeekHeight(peekHeight);
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    public interface DismissListener{
        void onDismissed();
    }
}
