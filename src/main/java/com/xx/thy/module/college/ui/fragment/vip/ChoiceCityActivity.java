/*
 * Lets the user pick a city from two side-by-side lists: the left one shows the top-level entries
 * and the right one shows the cityLst of the selected left entry. init reads the start flag and an
 * optional earlier city from the intent, sets up both adapters and then loads the whole list in
 * one request. Both adapters wrap the two list fields directly, so those lists are changed in
 * place and followed by notifyDataSetChanged. Tapping a right-hand city posts it on RxBus and
 * closes the screen, unless it and the earlier city both report isCountry(), in which case only a
 * toast is shown.
 */
package com.xx.thy.module.college.ui.fragment.vip;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.xx.thy.R;
import com.xx.thy.module.newmall.base.BaseNewActivity;
import com.xx.thy.module.newmall.base.rx.RxBus;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.bean.BaseRequest;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.NewCityInfo;
import com.xx.thy.module.newmall.http.RetrofitHelper;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市
 */
public class ChoiceCityActivity extends BaseNewActivity {
    ImageView mIvBack;
    TextView mTvTitle;
    ImageView mIvRight;
    TextView mTvRight;
    RelativeLayout mRlTitle;
    RecyclerView mRecyclerLeft;
    RecyclerView mRecyclerRight;

    /**
     * Each adapter is built over one of the two list fields below and keeps that same list object.
     */
    CommonAdapter<NewCityInfo> mLeftAdapter;
    CommonAdapter<NewCityInfo> mRightAdapter;
    /**
     * City passed in as "start_city". It may be null, and it is only used to block picks where
     * both cities report isCountry().
     */
    NewCityInfo mNewCityInfo;
    /**
     * Index of the highlighted left row. It starts at 0 to match the first load, which fills the
     * right list from entry 0.
     */
    int mSelectIndex = 0;
    List<NewCityInfo> mNewCityInfosLeft = new ArrayList<>();
    List<NewCityInfo> mNewCityInfosRight = new ArrayList<>();
    /**
     * Copied onto the picked city's isStart before it is posted, so receivers can tell which end
     * of the trip it is for.
     */
    boolean mIsStart;

    /**
     * The city is stored as a Parcelable extra and read back with getParcelableExtra in init; null
     * is allowed.
     */
    public static void toActivity(Context context,boolean isStart, NewCityInfo newCityInfo) {
        Intent intent = new Intent(context, ChoiceCityActivity.class);
        intent.putExtra("is_start",isStart);
        intent.putExtra("start_city",newCityInfo);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choice_city;
    }

    @Override
    public void init() {
        setTitleText("选择城市");
        mIsStart = getIntent().getBooleanExtra("is_start",false);
        mNewCityInfo = (NewCityInfo) getIntent().getParcelableExtra("start_city");
        mLeftAdapter = new CommonAdapter<NewCityInfo>(this, mNewCityInfosLeft, R.layout.item_city_left) {
            @Override
            public void convert(ViewHolder holder, NewCityInfo newCityInfo) {
                holder.setText(R.id.tv_left, newCityInfo.name);
                // The row whose position equals mSelectIndex gets a white background and every
                // other row gets light grey, so a change of selection needs a full refresh.
                holder.setBackgroundColor(R.id.tv_left,mSelectIndex == holder.getPosition() ? 0xffffffff : 0xfff5f5f5);
            }
        };
        mRecyclerLeft.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerLeft.setAdapter(mLeftAdapter);
        mLeftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int i) {
                // Replaces the right list with the tapped entry's cities, leaving it empty when
                // cityLst is null. Both adapters are then refreshed so the highlight and the right
                // pane change together.
                mSelectIndex = i;
                mNewCityInfosRight.clear();
                if(mNewCityInfosLeft.get(i).cityLst != null){
                    mNewCityInfosRight.addAll(mNewCityInfosLeft.get(i).cityLst);
                }
                mLeftAdapter.notifyDataSetChanged();
                mRightAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                return false;
            }
        });

        mRightAdapter = new CommonAdapter<NewCityInfo>(this, mNewCityInfosRight, R.layout.item_city_right){
            @Override
            public void convert(ViewHolder holder, NewCityInfo newCityInfo) {
                holder.setText(R.id.tv_right,newCityInfo.name);
            }
        };
        mRecyclerRight.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerRight.setAdapter(mRightAdapter);
        mRightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int i) {
                NewCityInfo newCityInfo = mNewCityInfosRight.get(i);
                // addAll copies references, so this sets the flag on the same object held in the
                // left entry's cityLst.
                newCityInfo.isStart = mIsStart;
                // The pick is refused only when a start city was passed in and both it and the
                // tapped city return true from isCountry(). With no start city, every pick goes
                // through.
                if(mNewCityInfo != null && mNewCityInfo.isCountry()&& newCityInfo.isCountry()){
                    showToast("目前仅支持国际航班预订");
                }else{
                    // Posting comes before finish, so the chosen city reaches the RxBus
                    // subscribers as this screen closes.
                    RxBus.getDefault().post(newCityInfo);
                    finish();
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                return false;
            }
        });
        getData();
    }

    void getData() {
        addSubscrebe(RetrofitHelper.getInstance().getApiService()
                .getAirCityList(new BaseRequest(new BaseRequest.ConditionInfo(), new BaseRequest.PageInfo(1000)))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<List<NewCityInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The loading state is dismissed on both the error and the success path.
                        dismiss();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<List<NewCityInfo>> listDataInfo) {
                        super.onNext(listDataInfo);
                        dismiss();
                        if (listDataInfo.success()) {
                            // The left list is replaced with the response. The right list is
                            // filled from entry 0 only when the response is non-empty, which
                            // matches the default mSelectIndex of 0.
                            mNewCityInfosLeft.clear();
                            mNewCityInfosLeft.addAll(listDataInfo.data());
                            if(mNewCityInfosLeft.size() > 0){
                                if(mNewCityInfosLeft.get(0).cityLst != null){
                                    mNewCityInfosRight.addAll(mNewCityInfosLeft.get(0).cityLst);
                                }
                                mRightAdapter.notifyDataSetChanged();
                            }
                            mLeftAdapter.notifyDataSetChanged();
                        } else {
                            // When the response reports failure, both lists keep their earlier
                            // contents and only the message is shown.
                            showToast(listDataInfo.msg());
                        }
                    }
                }));
    }

    /**
     * Wired to the back icon by the view binding; it just closes the screen without posting a
     * city.
     */
    public void onViewClicked() {
        finish();
    }
}
