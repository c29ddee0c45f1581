/*
 * Hosts three collection lists on one screen, each fragment kept in its own container, and
 * switches tabs by changing container visibility instead of replacing fragments. mCurrentIndex (0,
 * 1 or 2) decides which fragment every edit, delete and select-all action is sent to. The
 * right-hand label's text doubles as the edit-mode flag read by isEditing, and tabs cannot change
 * while it is set. A RefreshStatusEvent pulls the visible fragment's all-selected state back into
 * the select-all icon. The fragment fields are assigned only in init, so the click and event
 * handlers rely on init having run first.
 */
package com.xx.thy.module.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xx.thy.R;
import com.xx.thy.module.mine.ui.activity.collection.NewCollectionFragment;
import com.xx.thy.module.mine.ui.activity.collection.NewWonderfulCollectionFragment;
import com.xx.thy.module.mine.ui.activity.collection.OldCollectionFragment;
import com.xx.thy.module.mine.ui.activity.collection.RefreshStatusEvent;
import com.xx.thy.module.newmall.base.BaseNewActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.functions.Action1;

public class NewCollectionActivity extends BaseNewActivity {
    @BindView(R.id.view_left_line)
    View mViewLeftLine;
    @BindView(R.id.view_right_line)
    View mViewRightLine;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.iv_selected_all)
    ImageView mIvSelectedAll;
    @BindView(R.id.btn_del)
    Button mBtnDel;
    @BindView(R.id.linear_bottom)
    LinearLayout mLinearBottom;
    /**
     * Public, static and non-final; onCreate reads it to label the third tab, so a value assigned
     * before then is what appears.
     */
    public static String Wonderful_Name = "精彩回顾";
    @BindView(R.id.frame_container)
    FrameLayout frame_con;
    @BindView(R.id.frame_container_wonderful_new)
    FrameLayout frame_wonderful_new;
    @BindView(R.id.tv_old_product_title)
    TextView mTvOldProductTitle;
    @BindView(R.id.tv_product_title)
    TextView mTvProductTitle;
    @BindView(R.id.frame_container_new)
    FrameLayout frame_con_new;
    @BindView(R.id.frame_wonderful)
    FrameLayout mFrameWonderful;
    @BindView(R.id.tv_wonderful)
    TextView mTvWonderful;
    @BindView(R.id.view_wonderful_line)
    View mViewWonderfulLine;
    /**
     * The three fragments in tab order; each index matches mCurrentIndex and the container the
     * fragment was added to in init.
     */
    public Fragment[] mFragments;
    /**
     * The visible tab, 0, 1 or 2. It starts at 0 as an int field and is written only at the end of
     * a switchContent call that was not refused.
     */
    int mCurrentIndex;
    /**
     * Shown on mTvRight while edit mode is on, with mEditStr shown while it is off. isEditing
     * compares the label against this text, so any other code that sets mTvRight's text also
     * changes the edit state.
     */
    final String mCompleteStr = "完成";
    final String mEditStr = "编辑";
    OldCollectionFragment mOldCollectionFragment;
    NewCollectionFragment mNewCollectionFragment;
    NewWonderfulCollectionFragment mNewWonderfulCollectionFragment;

    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, NewCollectionActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_collection;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the @Subscribe handler stops receiving
        // events once the activity is destroyed.
        EventBus.getDefault().register(this);
        // The same event type is also taken from the RxBus and routed to the same handler, so a
        // post on either bus refreshes the icon.
        addRxBusSubscribe(RefreshStatusEvent.class, new Action1<RefreshStatusEvent>() {
            @Override
            public void call(RefreshStatusEvent refreshStatusEvent) {
                onSelectedEvent(refreshStatusEvent);
            }
        });

        mTvWonderful.setText(Wonderful_Name);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reads the state from the fragment of the visible tab and ignores the event's contents; for
     * example, on tab 1 the icon mirrors mNewCollectionFragment.isSelectedAll(). Any other index
     * leaves the icon unchanged.
     */
    @Subscribe
    public void onSelectedEvent(RefreshStatusEvent refreshStatusEvent) {
        //得到的是否全选状态
        if (mCurrentIndex == 0) {
            mIvSelectedAll.setSelected(mOldCollectionFragment.isSelectedAll());
        } else if (mCurrentIndex == 1) {
            mIvSelectedAll.setSelected(mNewCollectionFragment.isSelectedAll());
        } else if (mCurrentIndex == 2) {
            mIvSelectedAll.setSelected(mNewWonderfulCollectionFragment.isSelectedAll());
        }
    }

    @Override
    public void init() {
        mFragments = new Fragment[3];
        mOldCollectionFragment = OldCollectionFragment.newInstance();
        mFragments[0] = mOldCollectionFragment;
        mNewCollectionFragment = NewCollectionFragment.newInstance();
        mFragments[1] = mNewCollectionFragment;
        mNewWonderfulCollectionFragment = NewWonderfulCollectionFragment.newInstance();
        mFragments[2] = mNewWonderfulCollectionFragment;
        // Each fragment is added once to its own container and never removed, so later tab
        // switches only toggle visibility and each list keeps its state.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.frame_container, mFragments[0])
                .commit();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.frame_container_new, mFragments[1])
                .commit();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.frame_container_wonderful_new, mFragments[2])
                .commit();
        // Applies tab 0's styling and visibility; the call is refused if the label already shows
        // mCompleteStr at this point.
        switchContent(0);
    }

    /**
     * Refuses while editing, so edit mode, which was turned on for one fragment only, cannot carry
     * over to another tab. For index 2, the third title becomes 15sp bold and the other two 14sp
     * plain, only frame_wonderful_new stays visible, and only its underline shows. An index
     * outside 0..2 changes no views but is still stored in mCurrentIndex.
     */
    public void switchContent(int index) {
        if (isEditing()) {
            showToast("编辑状态下不可切换,请点击完成");
            return;
        }
        if (index == 0) {
            mTvOldProductTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            mTvProductTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mTvWonderful.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mTvOldProductTitle.getPaint().setFakeBoldText(true);
            mTvProductTitle.getPaint().setFakeBoldText(false);
            mTvWonderful.getPaint().setFakeBoldText(false);
            frame_con.setVisibility(View.VISIBLE);
            frame_con_new.setVisibility(View.GONE);
            frame_wonderful_new.setVisibility(View.GONE);
        } else if (index == 1) {
            mTvProductTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            mTvOldProductTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mTvWonderful.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mTvProductTitle.getPaint().setFakeBoldText(true);
            mTvOldProductTitle.getPaint().setFakeBoldText(false);
            mTvWonderful.getPaint().setFakeBoldText(false);
            frame_con_new.setVisibility(View.VISIBLE);
            frame_con.setVisibility(View.GONE);
            frame_wonderful_new.setVisibility(View.GONE);

        } else if (index == 2) {
            mTvProductTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mTvOldProductTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mTvWonderful.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            mTvProductTitle.getPaint().setFakeBoldText(false);
            mTvOldProductTitle.getPaint().setFakeBoldText(false);
            mTvWonderful.getPaint().setFakeBoldText(true);
            frame_con_new.setVisibility(View.GONE);
            frame_con.setVisibility(View.GONE);
            frame_wonderful_new.setVisibility(View.VISIBLE);

        }
        switch (index) {
            case 0:
                mViewLeftLine.setVisibility(View.VISIBLE);
                mViewRightLine.setVisibility(View.GONE);
                mViewWonderfulLine.setVisibility(View.GONE);
                break;
            case 1:
                mViewRightLine.setVisibility(View.VISIBLE);
                mViewLeftLine.setVisibility(View.GONE);
                mViewWonderfulLine.setVisibility(View.GONE);
                break;
            case 2:
                mViewRightLine.setVisibility(View.GONE);
                mViewLeftLine.setVisibility(View.GONE);
                mViewWonderfulLine.setVisibility(View.VISIBLE);
                break;
        }
        mCurrentIndex = index;
    }


    @OnClick({R.id.iv_back, R.id.frame_left, R.id.frame_right, R.id.tv_right, R.id.btn_del, R.id.iv_selected_all, R.id.frame_wonderful})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.frame_left:
                switchContent(0);
                break;
            case R.id.frame_right:
                switchContent(1);
                break;
            case R.id.frame_wonderful:
                switchContent(2);
                break;
            case R.id.tv_right:
                rightClick();
                break;
            // rightClick toggles edit mode; from edit mode it hides the bottom bar and calls
            // setEdit(false) on the current fragment. del() then runs on that same fragment,
            // because rightClick never changes mCurrentIndex.
            case R.id.btn_del:
                rightClick();
                if (mCurrentIndex == 0) {
                    mOldCollectionFragment.del();
                } else if (mCurrentIndex == 1) {
                    mNewCollectionFragment.del();
                } else if (mCurrentIndex == 2) {
                    mNewWonderfulCollectionFragment.del();
                }
                break;
            // Flips the icon first and then pushes the new state to the visible fragment; for
            // example, an unselected icon on tab 0 becomes selected and
            // mOldCollectionFragment.selectedAll(true) is called.
            case R.id.iv_selected_all:
                mIvSelectedAll.setSelected(!mIvSelectedAll.isSelected());
                if (mCurrentIndex == 0) {
                    mOldCollectionFragment.selectedAll(mIvSelectedAll.isSelected());
                } else if (mCurrentIndex == 1) {
                    mNewCollectionFragment.selectedAll(mIvSelectedAll.isSelected());
                } else if (mCurrentIndex == 2) {
                    mNewWonderfulCollectionFragment.selectedAll(mIvSelectedAll.isSelected());
                }
                break;
        }
    }

    /**
     * Edit mode is stored only as mTvRight's text; this returns true exactly when that text equals
     * mCompleteStr.
     */
    boolean isEditing() {
        return mTvRight.getText().toString().equals(mCompleteStr);
    }

    /**
     * Toggles edit mode for the visible tab only. Entering shows the bottom bar, calls
     * setEdit(true) on the current fragment and then sets the label to mCompleteStr. Leaving hides
     * the bar, calls setEdit(false) and restores mEditStr.
     */
    void rightClick() {
        if (!isEditing()) {
            mLinearBottom.setVisibility(View.VISIBLE);

            if (mCurrentIndex == 0) {
                mOldCollectionFragment.setEdit(true);
            } else if (mCurrentIndex == 1) {
                mNewCollectionFragment.setEdit(true);
            } else if (mCurrentIndex == 2) {
                mNewWonderfulCollectionFragment.setEdit(true);
            }
            mTvRight.setText(mCompleteStr);
        } else {
            mLinearBottom.setVisibility(View.GONE);

            if (mCurrentIndex == 0) {
                mOldCollectionFragment.setEdit(false);
            } else if (mCurrentIndex == 1) {
                mNewCollectionFragment.setEdit(false);
            } else if (mCurrentIndex == 2) {
                mNewWonderfulCollectionFragment.setEdit(false);
            }
            mTvRight.setText(mEditStr);

        }
    }
}
