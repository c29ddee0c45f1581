/*
 * Connects the views of a layout to the fields of a NewAirTicketsFragment, or a subclass, and
 * sends their clicks to the fragment's one onViewClicked handler, using ButterKnife's helper
 * calls. The constructor finds each view id under source, casts it and stores it on the target.
 * For the 23 clickable views it also keeps a private reference and attaches a debouncing click
 * listener. unbind reverses this: it nulls every target field, detaches each stored listener and
 * drops the target, so it can succeed only once per instance.
 */
package com.xx.thy.module.college.ui.fragment.vip;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

/**
 * The type parameter lets the same binding serve subclasses of the fragment. Every target field
 * assigned here must be visible to this class, because each one is written directly rather than
 * through a setter.
 */
public class NewAirTicketsFragment_ViewBinding<T extends NewAirTicketsFragment> implements Unbinder {
    /**
     * Set in the constructor and cleared at the end of unbind. A null value is how unbind detects
     * that it was already called.
     */
    protected T target;

    /**
     * These 23 fields keep only the views that got a click listener, so unbind can detach each
     * listener later. Views bound without a listener, such as mFrameAir, the view_line dividers,
     * the logo, the title texts and mRecyclerview, have no field here.
     */
    private View mTvAirLeftView;
    private View mTvAirRightView;
    private View mTvOutsetTitleView;
    private View mTvOutsetCityView;
    private View mTvArriveTitleView;
    private View mTvArriveCityView;
    private View mTvStartTimeView;
    private View mTvStartTimeTipView;
    private View mTvEndTimeTipView;
    private View mTvEndTimeView;
    private View mTvAirTimeCheckedView;
    private View mTvAirTimeCheckedSingleView;
    private View mEditNameView;
    private View mEditPhoneView;
    private View mTvPeopleCountView;
    private View mTvChoiceSeatLevelTitleView;
    private View mTvChoiceSeatLevelView;
    private View mTvChoiceTransitTitleView;
    private View mTvChoiceTransitView;
    private View mTvAirBabyCheckedView;
    private View mTvAirChildCheckedView;
    private View mTvBabyWarnDescripeView;
    private View mBtnNewSearchView;

    /**
     * source is the view whose descendants are searched by id. Each view in the layout must exist
     * and have the expected type, or construction stops with an exception partway through. In that
     * case no binding object is returned, so unbind can't be called on the views already bound.
     */
    public NewAirTicketsFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // One reusable local holds each clickable view between lookup, cast, saving and listener
        // attachment, so every block below follows the same four steps.
        View view;
        // findRequiredView throws if no descendant of source has this id. The description string
        // only goes into that error message, naming both the field and the handler that needed the
        // view.
        view = Utils.findRequiredView(source, R.id.tv_air_left, "field 'mTvAirLeft' and method 'onViewClicked'");
        // castView checks the found view against TextView.class and fails with the field name if
        // the type doesn't match. Subclasses of TextView pass this check.
        target.mTvAirLeft = Utils.castView(view, R.id.tv_air_left, "field 'mTvAirLeft'", TextView.class);
        // Kept as a plain View so unbind can clear the listener without touching the target, which
        // may already have had its fields nulled by then.
        mTvAirLeftView = view;
        // DebouncingOnClickListener passes a click on to doClick only if no other debounced click
        // is still pending. A rapid double tap therefore reaches onViewClicked once, and this also
        // holds across the different views bound in this class.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every clickable view calls the same handler with itself as the argument.
                // onViewClicked must tell them apart, typically by clickedView.getId(). Adding a
                // new clickable view here without handling its id there leaves the click with no
                // effect.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_air_right, "field 'mTvAirRight' and method 'onViewClicked'");
        target.mTvAirRight = Utils.castView(view, R.id.tv_air_right, "field 'mTvAirRight'", TextView.class);
        mTvAirRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one call. It is used where no
        // listener is attached, so the found view doesn't need to be kept in a local.
        target.mFrameAir = Utils.findRequiredViewAsType(source, R.id.frame_air, "field 'mFrameAir'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_outset_title, "field 'mTvOutsetTitle' and method 'onViewClicked'");
        target.mTvOutsetTitle = Utils.castView(view, R.id.tv_outset_title, "field 'mTvOutsetTitle'", TextView.class);
        mTvOutsetTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_outset_city, "field 'mTvOutsetCity' and method 'onViewClicked'");
        target.mTvOutsetCity = Utils.castView(view, R.id.tv_outset_city, "field 'mTvOutsetCity'", TextView.class);
        mTvOutsetCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_arrive_title, "field 'mTvArriveTitle' and method 'onViewClicked'");
        target.mTvArriveTitle = Utils.castView(view, R.id.tv_arrive_title, "field 'mTvArriveTitle'", TextView.class);
        mTvArriveTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_arrive_city, "field 'mTvArriveCity' and method 'onViewClicked'");
        target.mTvArriveCity = Utils.castView(view, R.id.tv_arrive_city, "field 'mTvArriveCity'", TextView.class);
        mTvArriveCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The divider views are bound as plain View with no cast, so any view type with this id is
        // accepted.
        target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        // The logo is required to be an ImageView. No listener is attached, so taps on it never
        // reach onViewClicked.
        target.mIvAirLogo = Utils.findRequiredViewAsType(source, R.id.iv_air_logo, "field 'mIvAirLogo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime' and method 'onViewClicked'");
        target.mTvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
        mTvStartTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_start_time_tip, "field 'mTvStartTimeTip' and method 'onViewClicked'");
        target.mTvStartTimeTip = Utils.castView(view, R.id.tv_start_time_tip, "field 'mTvStartTimeTip'", TextView.class);
        mTvStartTimeTipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time_tip, "field 'mTvEndTimeTip' and method 'onViewClicked'");
        target.mTvEndTimeTip = Utils.castView(view, R.id.tv_end_time_tip, "field 'mTvEndTimeTip'", TextView.class);
        mTvEndTimeTipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime' and method 'onViewClicked'");
        target.mTvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
        mTvEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Bound only so the fragment can change it, for example its visibility. Like the other
        // view_line entries, it has no listener and needs no private field.
        target.mViewLine1 = Utils.findRequiredView(source, R.id.view_line_1, "field 'mViewLine1'");
        view = Utils.findRequiredView(source, R.id.tv_air_time_checked, "field 'mTvAirTimeChecked' and method 'onViewClicked'");
        target.mTvAirTimeChecked = Utils.castView(view, R.id.tv_air_time_checked, "field 'mTvAirTimeChecked'", TextView.class);
        mTvAirTimeCheckedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_air_time_checked_single, "field 'mTvAirTimeCheckedSingle' and method 'onViewClicked'");
        target.mTvAirTimeCheckedSingle = Utils.castView(view, R.id.tv_air_time_checked_single, "field 'mTvAirTimeCheckedSingle'", TextView.class);
        mTvAirTimeCheckedSingleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The title labels next to the name, phone and people-count entries are bound as read-only
        // TextViews. Only the entry views that follow each label get click handling.
        target.mTvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'mTvNameTitle'", TextView.class);
        // The name entry is bound as a TextView with a click listener. A click on it therefore
        // goes through the same debounced onViewClicked path as the other controls.
        view = Utils.findRequiredView(source, R.id.edit_name, "field 'mEditName' and method 'onViewClicked'");
        target.mEditName = Utils.castView(view, R.id.edit_name, "field 'mEditName'", TextView.class);
        mEditNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mViewLine2 = Utils.findRequiredView(source, R.id.view_line_2, "field 'mViewLine2'");
        target.mTvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'mTvPhoneTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.edit_phone, "field 'mEditPhone' and method 'onViewClicked'");
        target.mEditPhone = Utils.castView(view, R.id.edit_phone, "field 'mEditPhone'", TextView.class);
        mEditPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mViewLine3 = Utils.findRequiredView(source, R.id.view_line_3, "field 'mViewLine3'");
        target.mTvPeopleCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_people_count_title, "field 'mTvPeopleCountTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_people_count, "field 'mTvPeopleCount' and method 'onViewClicked'");
        target.mTvPeopleCount = Utils.castView(view, R.id.tv_people_count, "field 'mTvPeopleCount'", TextView.class);
        mTvPeopleCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mViewLine4 = Utils.findRequiredView(source, R.id.view_line_4, "field 'mViewLine4'");
        // In the seat-level row and the transit row, both the title and the value view are
        // clickable. A tap on either label or value reaches onViewClicked with that view's own id.
        view = Utils.findRequiredView(source, R.id.tv_choice_seat_level_title, "field 'mTvChoiceSeatLevelTitle' and method 'onViewClicked'");
        target.mTvChoiceSeatLevelTitle = Utils.castView(view, R.id.tv_choice_seat_level_title, "field 'mTvChoiceSeatLevelTitle'", TextView.class);
        mTvChoiceSeatLevelTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_choice_seat_level, "field 'mTvChoiceSeatLevel' and method 'onViewClicked'");
        target.mTvChoiceSeatLevel = Utils.castView(view, R.id.tv_choice_seat_level, "field 'mTvChoiceSeatLevel'", TextView.class);
        mTvChoiceSeatLevelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_choice_transit_title, "field 'mTvChoiceTransitTitle' and method 'onViewClicked'");
        target.mTvChoiceTransitTitle = Utils.castView(view, R.id.tv_choice_transit_title, "field 'mTvChoiceTransitTitle'", TextView.class);
        mTvChoiceTransitTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_choice_transit, "field 'mTvChoiceTransit' and method 'onViewClicked'");
        target.mTvChoiceTransit = Utils.castView(view, R.id.tv_choice_transit, "field 'mTvChoiceTransit'", TextView.class);
        mTvChoiceTransitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mViewLine5 = Utils.findRequiredView(source, R.id.view_line_5, "field 'mViewLine5'");
        view = Utils.findRequiredView(source, R.id.tv_air_baby_checked, "field 'mTvAirBabyChecked' and method 'onViewClicked'");
        target.mTvAirBabyChecked = Utils.castView(view, R.id.tv_air_baby_checked, "field 'mTvAirBabyChecked'", TextView.class);
        mTvAirBabyCheckedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_air_child_checked, "field 'mTvAirChildChecked' and method 'onViewClicked'");
        target.mTvAirChildChecked = Utils.castView(view, R.id.tv_air_child_checked, "field 'mTvAirChildChecked'", TextView.class);
        mTvAirChildCheckedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_baby_warn_descripe, "field 'mTvBabyWarnDescripe' and method 'onViewClicked'");
        target.mTvBabyWarnDescripe = Utils.castView(view, R.id.tv_baby_warn_descripe, "field 'mTvBabyWarnDescripe'", TextView.class);
        mTvBabyWarnDescripeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // This is the only view cast to Button. If the layout changes this id to another widget
        // type, castView fails here during construction.
        view = Utils.findRequiredView(source, R.id.btn_new_search, "field 'mBtnNewSearch' and method 'onViewClicked'");
        target.mBtnNewSearch = Utils.castView(view, R.id.btn_new_search, "field 'mBtnNewSearch'", Button.class);
        mBtnNewSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The list is bound last and without a listener. Its adapter and layout manager are not
        // set here, so the fragment must set them after binding.
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    }

    /**
     * Must be called at most once, after the constructor has finished. A second call throws
     * instead of silently doing nothing.
     */
    @Override
    public void unbind() {
        // Copied to a local so the null check and all the writes below use one reference. The
        // field itself is cleared only at the very end.
        T target = this.target;
        // This guard is what makes a repeated unbind an error. After the first call, this.target
        // is null and the call stops here before touching any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Nulling the target's fields first lets the fragment drop its references to the view
        // tree. Code in the fragment that reads these fields after unbind will see null.
        target.mTvAirLeft = null;
        target.mTvAirRight = null;
        target.mFrameAir = null;
        target.mTvOutsetTitle = null;
        target.mTvOutsetCity = null;
        target.mTvArriveTitle = null;
        target.mTvArriveCity = null;
        target.mViewLine = null;
        target.mIvAirLogo = null;
        target.mTvStartTime = null;
        target.mTvStartTimeTip = null;
        target.mTvEndTimeTip = null;
        target.mTvEndTime = null;
        target.mViewLine1 = null;
        target.mTvAirTimeChecked = null;
        target.mTvAirTimeCheckedSingle = null;
        target.mTvNameTitle = null;
        target.mEditName = null;
        target.mViewLine2 = null;
        target.mTvPhoneTitle = null;
        target.mEditPhone = null;
        target.mViewLine3 = null;
        target.mTvPeopleCountTitle = null;
        target.mTvPeopleCount = null;
        target.mViewLine4 = null;
        target.mTvChoiceSeatLevelTitle = null;
        target.mTvChoiceSeatLevel = null;
        target.mTvChoiceTransitTitle = null;
        target.mTvChoiceTransit = null;
        target.mViewLine5 = null;
        target.mTvAirBabyChecked = null;
        target.mTvAirChildChecked = null;
        target.mTvBabyWarnDescripe = null;
        target.mBtnNewSearch = null;
        target.mRecyclerview = null;

        // Removing each listener drops the anonymous DebouncingOnClickListener, which holds the
        // final target captured in the constructor. Without this, the views would keep the
        // fragment reachable.
        mTvAirLeftView.setOnClickListener(null);
        // Clearing the stored view right after its listener means each of the 23 fields is handled
        // once, in the same order as it was bound.
        mTvAirLeftView = null;
        mTvAirRightView.setOnClickListener(null);
        mTvAirRightView = null;
        mTvOutsetTitleView.setOnClickListener(null);
        mTvOutsetTitleView = null;
        mTvOutsetCityView.setOnClickListener(null);
        mTvOutsetCityView = null;
        mTvArriveTitleView.setOnClickListener(null);
        mTvArriveTitleView = null;
        mTvArriveCityView.setOnClickListener(null);
        mTvArriveCityView = null;
        mTvStartTimeView.setOnClickListener(null);
        mTvStartTimeView = null;
        mTvStartTimeTipView.setOnClickListener(null);
        mTvStartTimeTipView = null;
        mTvEndTimeTipView.setOnClickListener(null);
        mTvEndTimeTipView = null;
        mTvEndTimeView.setOnClickListener(null);
        mTvEndTimeView = null;
        mTvAirTimeCheckedView.setOnClickListener(null);
        mTvAirTimeCheckedView = null;
        mTvAirTimeCheckedSingleView.setOnClickListener(null);
        mTvAirTimeCheckedSingleView = null;
        mEditNameView.setOnClickListener(null);
        mEditNameView = null;
        mEditPhoneView.setOnClickListener(null);
        mEditPhoneView = null;
        mTvPeopleCountView.setOnClickListener(null);
        mTvPeopleCountView = null;
        mTvChoiceSeatLevelTitleView.setOnClickListener(null);
        mTvChoiceSeatLevelTitleView = null;
        mTvChoiceSeatLevelView.setOnClickListener(null);
        mTvChoiceSeatLevelView = null;
        mTvChoiceTransitTitleView.setOnClickListener(null);
        mTvChoiceTransitTitleView = null;
        mTvChoiceTransitView.setOnClickListener(null);
        mTvChoiceTransitView = null;
        mTvAirBabyCheckedView.setOnClickListener(null);
        mTvAirBabyCheckedView = null;
        mTvAirChildCheckedView.setOnClickListener(null);
        mTvAirChildCheckedView = null;
        mTvBabyWarnDescripeView.setOnClickListener(null);
        mTvBabyWarnDescripeView = null;
        // The search button is the last view handled here. Each pair of lines in this block must
        // match one clickable view from the constructor, or that view's listener is left attached.
        mBtnNewSearchView.setOnClickListener(null);
        mBtnNewSearchView = null;

        // Clearing the target last turns it into the marker that the guard at the top of unbind
        // checks.
        this.target = null;
    }
}
