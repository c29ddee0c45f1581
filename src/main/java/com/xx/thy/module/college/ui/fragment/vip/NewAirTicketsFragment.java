/*
 * Collects a flight-ticket request and sends it to the server, and shows a tappable list of
 * recommended items loaded at start-up. Two tabs switch between one-way and round-trip mode, and
 * the mode is stored only as the visibility of the end-date label. commit() and the date picker
 * both read that visibility to decide the trip type. Departure and arrival cities and the travel
 * dates come back from other screens as RxBus events, which overwrite the shared fields. Passenger
 * count, cabin and transfer choices come from wheel dialogs, and name and phone from edit dialogs.
 * commit() turns all of this into one AirTicketRequest.
 */
package com.xx.thy.module.college.ui.fragment.vip;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.lc.lib.utils.TimeUtils;
import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.xx.thy.R;
import com.xx.thy.module.newmall.activity.headline.HeadlineDetailActivity;
import com.xx.thy.module.newmall.base.BaseNewFragment;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.base.util.UIUtils;
import com.xx.thy.module.newmall.bean.BaseRequest;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.HeadLineInfo;
import com.xx.thy.module.newmall.bean.ListInfo;
import com.xx.thy.module.newmall.bean.NewCityInfo;
import com.xx.thy.module.newmall.bean.WheelInfo;
import com.xx.thy.module.newmall.bean.event.AirDateEvent;
import com.xx.thy.module.newmall.bean.request.AirTicketRequest;
import com.xx.thy.module.newmall.dialog.AirChildDescripeDialog;
import com.xx.thy.module.newmall.dialog.AirTipDialog;
import com.xx.thy.module.newmall.dialog.CommonEditDialog;
import com.xx.thy.module.newmall.dialog.WheelViewDialog;
import com.xx.thy.module.newmall.http.RetrofitHelper;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;
import com.xx.thy.module.privilege.ui.activity.AirDateActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.functions.Action1;

/**
 * Form fragment whose state lives partly in fields and partly in view state: the selected flags of
 * the checkbox-like labels and the visibility of the end-date label.
 */
public class NewAirTicketsFragment extends BaseNewFragment {
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_air_baby_checked)
    TextView mTvAirBabyChecked;
    @BindView(R.id.tv_air_child_checked)
    TextView mTvAirChildChecked;
    @BindView(R.id.view_line_3)
    View mViewLine3;
    @BindView(R.id.tv_start_time_tip)
    TextView mTvStartTimeTip;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time_tip)
    TextView mTvEndTimeTip;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.tv_air_time_checked_single)
    TextView mTvAirTimeCheckedSingle;
    @BindView(R.id.tv_air_time_checked)
    TextView mTvAirTimeChecked;
    @BindView(R.id.tv_outset_title)
    TextView mTvOutsetTitle;
    @BindView(R.id.tv_outset_city)
    TextView mTvOutsetCity;
    @BindView(R.id.tv_arrive_title)
    TextView mTvArriveTitle;
    @BindView(R.id.tv_arrive_city)
    TextView mTvArriveCity;
    @BindView(R.id.tv_people_count_title)
    TextView mTvPeopleCountTitle;
    @BindView(R.id.tv_people_count)
    TextView mTvPeopleCount;
    @BindView(R.id.tv_choice_seat_level_title)
    TextView mTvChoiceSeatLevelTitle;
    @BindView(R.id.tv_choice_seat_level)
    TextView mTvChoiceSeatLevel;
    @BindView(R.id.tv_choice_transit_title)
    TextView mTvChoiceTransitTitle;
    @BindView(R.id.tv_choice_transit)
    TextView mTvChoiceTransit;
    @BindView(R.id.tv_name_title)
    TextView mTvNameTitle;
    @BindView(R.id.edit_name)
    TextView mEditName;
    @BindView(R.id.tv_phone_title)
    TextView mTvPhoneTitle;
    @BindView(R.id.edit_phone)
    TextView mEditPhone;
    @BindView(R.id.tv_baby_warn_descripe)
    TextView mTvBabyWarnDescripe;

    @BindView(R.id.frame_air)
    FrameLayout mFrameAir;
    @BindView(R.id.tv_air_left)
    TextView mTvAirLeft;
    @BindView(R.id.iv_air_logo)
    ImageView mIvAirLogo;
    @BindView(R.id.tv_air_right)
    TextView mTvAirRight;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.view_line_1)
    View mViewLine1;
    @BindView(R.id.view_line_2)
    View mViewLine2;
    @BindView(R.id.btn_new_search)
    Button mBtnNewSearch;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.view_line_4)
    View mViewLine4;
    @BindView(R.id.view_line_5)
    View mViewLine5;
    /**
     * Both start at the current time in init and are replaced only by AirDateEvent. mEndDate is
     * formatted into backTime even for one-way requests.
     */
    Date mStartDate;
    Date mEndDate;
    /**
     * Set from NewCityInfo events. Picking a new departure city clears mArriveCity, so the arrival
     * city must be chosen again.
     */
    NewCityInfo mOutsetCity;
    NewCityInfo mArriveCity;
    CommonAdapter<HeadLineInfo> mAdapter;
    /**
     * Backs mAdapter and is filled in place by getData. The click listener reads it by adapter
     * position, so it must stay in step with the adapter.
     */
    List<HeadLineInfo> mAirRecommandInfoList = new ArrayList<>();
    /**
     * Selections used before the user opens a wheel dialog; commit sends only their index values
     * (2, 1 and 0 here). The matching labels are not set from these objects.
     */
    private WheelInfo mInfoPeopleCount = new WheelInfo("2", 2);
    private WheelInfo mInfoSeatLevel = new WheelInfo("商务舱", 1);
    private WheelInfo mInfoTransferType = new WheelInfo("直飞", 0);

    /**
     * Uses an empty arguments Bundle; the fragment reads no arguments.
     */
    public static NewAirTicketsFragment newInstance() {
        Bundle args = new Bundle();
        NewAirTicketsFragment fragment = new NewAirTicketsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_air_tickets, container, false);
        // Binding must come before init(), because init() writes to the bound views at once.
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    /**
     * Labels a date relative to today. The checks run in order today, tomorrow, the day after, and
     * any other date falls back to the weekday text from TimeUtils.getWeek.
     */
    String getDayStr(Date date) {
        String dayStr = "";
        if (TimeUtils.isSameDay(date)) {
            dayStr = "今天";
        } else if (TimeUtils.isTomorrowDay(date.getTime())) {
            dayStr = "明天";
        } else if (TimeUtils.isTomorrowDay1(date.getTime())) {
            dayStr = "后天";
        } else {
            dayStr = TimeUtils.getWeek(date);
        }
        return dayStr;
    }

    @Override
    public void clearFocus() {
        super.clearFocus();
        // Name and phone views are null when no view is bound, so hiding them is skipped in that
        // case.
        if (mEditName == null) return;
        mEditName.setVisibility(View.GONE);
        mEditPhone.setVisibility(View.GONE);
    }

    @Override
    public void init() {
        super.init();
        // Starts in one-way mode, which makes the end-date label INVISIBLE; that is how commit()
        // first sees isSingle as true.
        changeTab(true);
        // Both dates and both day labels start at the present moment, so a round trip sent without
        // picking dates has equal depart and back dates.
        mStartDate = new Date(System.currentTimeMillis());
        mEndDate = new Date(System.currentTimeMillis());
        mTvStartTime.setText(TimeUtils.date2String(mStartDate, "MM月dd日"));
        mTvEndTime.setText(TimeUtils.date2String(mEndDate, "MM月dd日"));
        mTvStartTimeTip.setText(getDayStr(new Date(System.currentTimeMillis())));
        mTvEndTimeTip.setText(getDayStr(new Date(System.currentTimeMillis())));
        // Date results from the date screen arrive here and overwrite mStartDate and the labels.
        addRxBusSubscribe(AirDateEvent.class, new Action1<AirDateEvent>() {
            @Override
            public void call(AirDateEvent airDateEvent) {
                mStartDate = airDateEvent.startDate;
                mTvStartTime.setText(TimeUtils.date2String(airDateEvent.startDate, "MM月dd日"));
                mTvStartTimeTip.setText(getDayStr(airDateEvent.startDate));
                if (airDateEvent.endDate != null) {
                    mTvEndTime.setText(TimeUtils.date2String(airDateEvent.endDate, "MM月dd日"));
                    mTvEndTimeTip.setText(getDayStr(airDateEvent.endDate));
                    // When endDate is null, the labels and mEndDate switch to the start date.
                    mEndDate = airDateEvent.endDate;
                } else {
                    mTvEndTime.setText(TimeUtils.date2String(airDateEvent.startDate, "MM月dd日"));
                    mTvEndTimeTip.setText(getDayStr(airDateEvent.startDate));
                    mEndDate = airDateEvent.startDate;
                }
            }
        });
        // One event type serves both pickers, and isStart decides which city field it fills.
        addRxBusSubscribe(NewCityInfo.class, new Action1<NewCityInfo>() {
            @Override
            public void call(NewCityInfo newCityInfo) {
                if (newCityInfo.isStart) {
                    mOutsetCity = newCityInfo;
                    mTvOutsetCity.setText(newCityInfo.name);
                    // Clearing the arrival keeps a stale arrival from pairing with a new
                    // departure; commit() then blocks until one is chosen again.
                    mArriveCity = null;
                    mTvArriveCity.setText("");
                } else {
                    mArriveCity = newCityInfo;
                    mTvArriveCity.setText(newCityInfo.name);
                }
            }
        });
        // Item height is fixed at a 205:383 share of screen width. For example, width 1080 gives
        // 1080 * 205 / 383 = 578 after integer division. It is computed once and applied to every
        // bound item.
        final int height = UIUtils.getScreenWidth() * 205 / 383;
        mAdapter = new CommonAdapter<HeadLineInfo>(mActivity, mAirRecommandInfoList, R.layout.item_ari_recommand) {
            @Override
            public void convert(ViewHolder holder, HeadLineInfo info) {
                holder.setText(R.id.tv_title, info.title);
                holder.setText(R.id.tv_content, info.subTitle);
                ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                layoutParams.height = height;
                holder.itemView.setLayoutParams(layoutParams);
                // Each image is loaded with an added User-Agent header through a GlideUrl.
                GlideUrl glideUrl = new GlideUrl(info.mainImg, new LazyHeaders.Builder().addHeader("User-Agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_11_2) AppleWebKit / 537.36(KHTML, like Gecko) Chrome  47.0.2526.106 Safari / 537.36").build());
                Glide.with((Activity) mActivity).load(glideUrl).into((ImageView) holder.getView(R.id.iv_img));
            }

        };
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // Marks the chosen item with isFromAir before passing it to the detail screen. The
                // flag is set on the list object itself, so it stays set afterwards.
                HeadLineInfo headLineInfo = mAirRecommandInfoList.get(position);
                headLineInfo.isFromAir = true;
                HeadlineDetailActivity.toActivity(mActivity, headLineInfo);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
        mRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerview.setAdapter(mAdapter);
        // Starts the recommendation request only after the adapter is attached, so the refill in
        // getData has an adapter to notify.
        getData();
    }

    /**
     * isLeft means one-way mode. It swaps tab background, size and bold text, and shows the
     * matching adjust-date checkbox. The end-date views use INVISIBLE rather than GONE, and that
     * exact value is the mode flag read elsewhere.
     */
    void changeTab(boolean isLeft) {
        mTvAirLeft.setBackgroundResource(isLeft ? R.mipmap.ic_air_tab_left : 0);
        mTvAirRight.setBackgroundResource(isLeft ? 0 : R.mipmap.ic_air_tab_right);
        mTvAirLeft.setTextSize(isLeft ? 16 : 14);
        mTvAirRight.setTextSize(isLeft ? 14 : 16);
        mTvAirLeft.setTypeface(isLeft ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        mTvAirRight.setTypeface(isLeft ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);
        mTvAirTimeCheckedSingle.setVisibility(isLeft ? View.VISIBLE : View.GONE);
        mTvAirTimeChecked.setVisibility(isLeft ? View.GONE : View.VISIBLE);
        mTvEndTime.setVisibility(isLeft ? View.INVISIBLE : View.VISIBLE);
        mTvEndTimeTip.setVisibility(isLeft ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Validation stops at the first failure with a toast, in this order: departure city, arrival
     * city, empty name or phone, then phone length. The phone check tests only for exactly 11
     * characters.
     */
    void commit() {
        if (mOutsetCity == null) {
            showToast("请选择出发城市");
            return;
        }
        if (mArriveCity == null) {
            showToast("请选择到达城市");
            return;
        }
        // Returns early whenever UIUtils.showHint reports true for the name and phone fields.
        if (UIUtils.showHint(mEditName, mEditPhone)) return;
        if (mEditPhone.getText().toString().length() != 11) {
            showToast("请输入正确的手机号码");
            return;
        }
        // Derives the trip type from the end-date label's visibility, which changeTab sets.
        boolean isSingle = mTvEndTime.getVisibility() == View.INVISIBLE;
        AirTicketRequest request = new AirTicketRequest();
        request.arrivalCity = mArriveCity.name;
        request.departCity = mOutsetCity.name;
        request.cabinSeat = mInfoSeatLevel.index;
        request.count = mInfoPeopleCount.index;
        // Reads only the checkbox visible in the current mode and sends 1 when it is not selected.
        // For example, a one-way trip with the single checkbox selected sends 0.
        request.isAcceptAdjust = (isSingle ? !mTvAirTimeCheckedSingle.isSelected() : !mTvAirTimeChecked.isSelected()) ? 1 : 0;
        request.name = mEditName.getText().toString();
        request.tel = mEditPhone.getText().toString();
        request.transferType = mInfoTransferType.index;
        request.withPeopleType = getWithPeopleType();//0.无婴儿和儿童 1.无婴儿有儿童 2.无儿童有婴儿 3.有婴儿和儿童
        // 0 for one-way and 1 for round trip; the same flag drives the isAcceptAdjust choice
        // above.
        request.type = isSingle ? 0 : 1;
        request.departTime = TimeUtils.date2String(mStartDate, "yyyy-MM-dd");
        request.backTime = TimeUtils.date2String(mEndDate, "yyyy-MM-dd");
        // The loading dialog is dismissed on both the error path and the result path.
        showLoadingDialog();
        RetrofitHelper.getInstance().getApiService().commitAirTicket(request)
                .compose(RxUtil.<DataInfo>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismiss();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo info) {
                        super.onNext(info);
                        dismiss();
                        // On success a tip dialog is shown and the form keeps its values. On
                        // failure the server message is shown.
                        if (info.success()) {
                            new AirTipDialog(mActivity).show();
                        } else {
                            showToast(info.msg());
                        }
                    }
                });
    }

    /**
     * Maps the baby and child labels' selected state to a code: both gives 3, child only gives 1,
     * baby only gives 2, and neither gives 0.
     */
    int getWithPeopleType() {
        if (mTvAirBabyChecked.isSelected() || mTvAirChildChecked.isSelected()) {
            if (mTvAirBabyChecked.isSelected() && mTvAirChildChecked.isSelected()) {
                return 3;
            } else {
                if (mTvAirChildChecked.isSelected()) {
                    return 1;
                } else if (mTvAirBabyChecked.isSelected()) {
                    return 2;
                } else {
                    return 0;
                }
            }
        } else {
            return 0;
        }
    }

    /**
     * Requests recommendations with BaseRequest.PageInfo(100) and a default StatusConditionInfo.
     * On success it replaces the whole list with the records from the response.
     */
    void getData() {
        RetrofitHelper.getInstance().getApiService().getRecommandPurpose(new BaseRequest(new BaseRequest.StatusConditionInfo(), new BaseRequest.PageInfo(100)))
                .compose(RxUtil.<DataInfo<ListInfo<HeadLineInfo>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<ListInfo<HeadLineInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismiss();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<ListInfo<HeadLineInfo>> listInfoDataInfo) {
                        super.onNext(listInfoDataInfo);
                        dismiss();
                        if (listInfoDataInfo.success()) {
                            // Clearing before addAll keeps repeated loads from adding duplicates,
                            // and notifyDataSetChanged redraws every row.
                            mAirRecommandInfoList.clear();
                            mAirRecommandInfoList.addAll(listInfoDataInfo.data().records);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            showToast(listInfoDataInfo.msg());
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    /**
     * One handler serves every clickable view. Titles and their values share a case, so tapping
     * either one opens the same picker.
     */
    @OnClick({R.id.tv_choice_seat_level, R.id.tv_choice_seat_level_title, R.id.tv_choice_transit, R.id.tv_choice_transit_title, R.id.tv_start_time, R.id.tv_start_time_tip, R.id.tv_end_time, R.id.tv_end_time_tip, R.id.tv_air_time_checked_single, R.id.tv_air_time_checked, R.id.tv_air_left, R.id.tv_air_right, R.id.tv_outset_city, R.id.tv_outset_title, R.id.tv_arrive_title, R.id.tv_arrive_city, R.id.tv_people_count, R.id.edit_name, R.id.edit_phone, R.id.tv_air_baby_checked, R.id.tv_air_child_checked, R.id.tv_baby_warn_descripe, R.id.btn_new_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_outset_title:
            case R.id.tv_outset_city:
                // The departure picker gets no city. The arrival picker gets the current departure
                // city, which may still be null. Results come back as NewCityInfo events.
                ChoiceCityActivity.toActivity(getActivity(), true, null);
                break;
            case R.id.tv_arrive_title:
            case R.id.tv_arrive_city:
                ChoiceCityActivity.toActivity(getActivity(), false, mOutsetCity);
                break;
            case R.id.btn_new_search:
                commit();
                break;
            case R.id.tv_start_time:
            case R.id.tv_start_time_tip:
            case R.id.tv_end_time:
            case R.id.tv_end_time_tip:
                // Tells the date screen whether the form is in one-way mode. Its result returns
                // through the AirDateEvent subscription set up in init.
                AirDateActivity.toActivity(getActivity(), mTvEndTime.getVisibility() == View.INVISIBLE);
                break;
            case R.id.edit_name:
                // The dialog opens pre-filled with the current text and the view's hint, and
                // onSure writes the entered text back to the view. commit() then reads it.
                CommonEditDialog.showDialog(getActivity(), new CommonEditDialog.OnSureListener() {
                    @Override
                    public void onSure(String text) {
                        mEditName.setText(text);
                    }
                }, mEditName.getText().toString(), mEditName.getHint().toString(), InputType.TYPE_CLASS_TEXT);
                break;
            case R.id.edit_phone:
                // Same flow as the name field, but with phone input type; the value is still
                // checked for length only in commit().
                CommonEditDialog.showDialog(getActivity(), new CommonEditDialog.OnSureListener() {
                    @Override
                    public void onSure(String text) {
                        mEditPhone.setText(text);
                    }
                }, mEditPhone.getText().toString(), mEditPhone.getHint().toString(), InputType.TYPE_CLASS_PHONE);
                break;
            case R.id.tv_people_count:
                // The confirmed WheelInfo replaces mInfoPeopleCount, and its index becomes
                // request.count.
                WheelViewDialog.create(mActivity).show("出行人数选择", new WheelViewDialog.Listener() {
                    @Override
                    public void onSure(WheelInfo wheelInfo) {
                        mTvPeopleCount.setText(wheelInfo.text);
                        mInfoPeopleCount = wheelInfo;
                    }
                }, WheelInfo.createPeopleCount());
                break;
            case R.id.tv_choice_seat_level:
            case R.id.tv_choice_seat_level_title:
                // The chosen entry's index becomes request.cabinSeat.
                WheelViewDialog.create(mActivity).show("舱位选择", new WheelViewDialog.Listener() {
                    @Override
                    public void onSure(WheelInfo wheelInfo) {
                        mTvChoiceSeatLevel.setText(wheelInfo.text);
                        mInfoSeatLevel = wheelInfo;
                    }
                }, WheelInfo.createAirSeatLevel());
                break;
            case R.id.tv_choice_transit:
            case R.id.tv_choice_transit_title:
                // The chosen entry's index becomes request.transferType.
                WheelViewDialog.create(mActivity).show("转机选择", new WheelViewDialog.Listener() {
                    @Override
                    public void onSure(WheelInfo wheelInfo) {
                        mTvChoiceTransit.setText(wheelInfo.text);
                        mInfoTransferType = wheelInfo;
                    }
                }, WheelInfo.createTransferType());
                break;
            case R.id.tv_air_time_checked_single:
            case R.id.tv_air_time_checked:
            case R.id.tv_air_baby_checked:
            case R.id.tv_air_child_checked:
                // These four labels act as checkboxes through the view's selected state. commit()
                // and getWithPeopleType read that state directly.
                view.setSelected(!view.isSelected());
                break;
            case R.id.tv_baby_warn_descripe:
                // Only opens an information dialog; it changes no form state.
                new AirChildDescripeDialog(mActivity).show();
                break;
            case R.id.tv_air_left:
                // Switching tabs changes only view state. Dates picked earlier stay in mStartDate
                // and mEndDate.
                changeTab(true);
                break;
            case R.id.tv_air_right:
                changeTab(false);
                break;
        }
    }
}
