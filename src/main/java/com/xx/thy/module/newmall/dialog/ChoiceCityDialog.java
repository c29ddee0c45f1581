/*
 * A bottom dialog for picking CityInfo entries level by level. Each level's list is fetched from
 * the server by parent id, starting with "1", and tapping an item adds it to mFinalCityInfos and
 * asks for its children. When the server returns an empty list, the path picked so far is posted
 * on RxBus as a ChoiceCityEvent and the dialog closes. The header row mLinearTop gets one tab per
 * loaded level, and a failed or unsuccessful request drops the last pick so mParentId again
 * matches the list on screen.
 */
package com.xx.thy.module.newmall.dialog;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mcxtzhang.commonadapter.lvgv.CommonAdapter;
import com.xx.thy.R;
import com.xx.thy.module.newmall.base.BaseDialog;
import com.xx.thy.module.newmall.base.BaseNewActivity;
import com.xx.thy.module.newmall.base.rx.RxBus;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.base.util.UIUtils;
import com.xx.thy.module.newmall.bean.CityInfo;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.request.CityRequest;
import com.xx.thy.module.newmall.event.ChoiceCityEvent;
import com.xx.thy.module.newmall.http.RetrofitHelper;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;

import java.util.ArrayList;
import java.util.List;

public class ChoiceCityDialog extends BaseDialog {
    private static final String TAG = "ChoiceCityDialog";

    /**
     * Set in getView; show and refreshListView use it, so getView must have run before them.
     */
    private ViewHolder mViewHolder;

    /**
     * The adapter holds this same list, so refreshListView changes its contents in place rather
     * than replacing it.
     */
    private List<CityInfo> mAdapterData;
    private CommonAdapter<CityInfo> mCityInfoCommonAdapter;
    /**
     * Parent id of the level being requested; every reset sets it back to "1".
     */
    private String mParentId;
    BaseNewActivity mBaseNewActivity;

    /**
     * Picks in order from the top level down: selOneCity adds, undoLastPick removes the last one,
     * and show clears them all.
     */
    List<CityInfo> mFinalCityInfos = new ArrayList<>();

    public ChoiceCityDialog(BaseNewActivity activity) {
        super(activity);
    }

    @Override
    protected View getView() {
        mBaseNewActivity = (BaseNewActivity) context;
        mParentId = "1";
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_choice_city, null);
        mViewHolder = new ViewHolder(view);
        mAdapterData = new ArrayList<>();
        mCityInfoCommonAdapter = new CommonAdapter<CityInfo>(context, mAdapterData, R.layout.item_dialog_choice_listview) {
            @Override
            public void convert(com.mcxtzhang.commonadapter.lvgv.ViewHolder holder, CityInfo cityInfo, int position) {
                ((TextView) holder.getView(R.id.tv_text)).setText(cityInfo.name);
            }
        };
        mViewHolder.mListview.setAdapter(mCityInfoCommonAdapter);
        mViewHolder.mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selOneCity(mAdapterData.get(position));
            }
        });
        // Loads the top level as soon as the view is built.
        processData();
        return view;
    }

    @Override
    public int getWidth() {
        return UIUtils.getScreenWidth();
    }

    @Override
    public int getHeight() {
        return UIUtils.dip2px(400);
    }

    @Override
    public void show() {
        // After an earlier pick, resets the path, the header tabs and the parent id and reloads
        // the top level so each showing starts again from the top level.
        if (!mFinalCityInfos.isEmpty()) {
            mFinalCityInfos.clear();
            mViewHolder.mLinearTop.removeAllViews();
            mParentId = "1";
            processData();
        }
        super.show();
    }

    private void processData() {
        RetrofitHelper.getInstance().getApiService().getCityList(new CityRequest(mParentId))
                .compose(RxUtil.<DataInfo<List<CityInfo>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<List<CityInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseNewActivity.dismiss();
                        // The pick is dropped before doFailed runs, so the state already matches
                        // the list still on screen, e.g. path [B] with parent B.id goes back to []
                        // with parent "1".
                        undoLastPick();
                        mBaseNewActivity.doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<List<CityInfo>> listDataInfo) {
                        super.onNext(listDataInfo);
                        mBaseNewActivity.dismiss();
                        // A successful response shows the list or, if it is empty, ends the
                        // selection; any other response drops the last pick and shows the server
                        // message.
                        if (listDataInfo.success()) {
                            refreshListView(listDataInfo.data());
                        } else {
                            undoLastPick();
                            mBaseNewActivity.showToast(listDataInfo.msg());
                        }

                    }
                });
    }

    void selOneCity(CityInfo cityInfo) {
        // The item is added before the request, so a response with no children posts a path that
        // includes it.
        mFinalCityInfos.add(cityInfo);
        mParentId = cityInfo.id;
        processData();
    }

    private void undoLastPick() {
        // The first top-level load has no pick to drop.
        if (mFinalCityInfos.isEmpty()) {
            return;
        }
        mFinalCityInfos.remove(mFinalCityInfos.size() - 1);
        // Path [A, B] becomes [A] with parent A.id; path [A] becomes [] with parent "1".
        mParentId = mFinalCityInfos.isEmpty() ? "1" : mFinalCityInfos.get(mFinalCityInfos.size() - 1).id;
    }

    private void refreshListView(List<CityInfo> cityInfoList) {
        // An empty child list makes the last pick final, e.g. after picking A then B the event
        // carries [A, B].
        if (cityInfoList.isEmpty()) {
            RxBus.getDefault().post(new ChoiceCityEvent(mFinalCityInfos));
            dismiss();
            return;
        }
        // Clear and addAll keep the adapter's list object and only swap its contents.
        mAdapterData.clear();
        mAdapterData.addAll(cityInfoList);
        mCityInfoCommonAdapter.notifyDataSetChanged();
        // A failed scroll to the top is printed and ignored, so the header still updates.
        try {
            mViewHolder.mListview.setSelection(0);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Before a tab is added for the new level, the last existing tab gets the just-picked name
        // in black with its underline hidden. On the first load count is 0 and one tab is added;
        // after picking A, that tab shows A and a second tab is added.
        int count = mFinalCityInfos.size();
        if (count > 0) {
            View view = mViewHolder.mLinearTop.getChildAt(mViewHolder.mLinearTop.getChildCount() - 1);

            TextView tvText = view.findViewById(R.id.tv_choice_top);
            View view_bottom_line = view.findViewById(R.id.view_bottom_line);
            tvText.setTextColor(Color.rgb(0, 0, 0));
            tvText.setText(mFinalCityInfos.get(count - 1).name);
            view_bottom_line.setVisibility(View.INVISIBLE);
        }
        // Passing the parent with attachToRoot false gives the view mLinearTop's layout params
        // before addView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_dialog_choice, mViewHolder.mLinearTop ,false);
        mViewHolder.mLinearTop.addView(view);
    }

    @Override
    protected int getDialogStyleId() {
        return R.style.common_dialog_style_bottom;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Holds the header row and list that the binding class fills from the layout.
     */
    static class ViewHolder {
        @BindView(R.id.linear_top)
        LinearLayout mLinearTop;
        @BindView(R.id.listview)
        ListView mListview;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }
}
