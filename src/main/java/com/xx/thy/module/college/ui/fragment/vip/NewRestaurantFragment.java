/*
 * Builds a restaurant search screen and, below it, a list of virtual products. A range seekbar, a
 * city picker popup and a star-level wheel fill the filter fields, and the search button passes
 * those fields to VipRetaurantActivity. The city popup loads a domestic list or a foreign list
 * depending on its tab, and sorts the foreign list by pinyin initial. The chosen city comes back
 * through EventBus events, which set cityRId and close the popup. The product list is loaded once
 * at start, and each row can add or remove its favourite state through the API.
 */
package com.xx.thy.module.college.ui.fragment.vip;

import android.app.Activity;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.lc.lib.data.net.RetrofitFactory;
import com.lc.lib.data.protocol.BaseResp;
import com.lc.lib.utils.EncryptUtils;
import com.lc.lib.utils.UIUtil;
import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.xx.thy.R;
import com.xx.thy.data.api.HotelApi;
import com.xx.thy.eventbus.SelectedChinaCityEvent;
import com.xx.thy.eventbus.SelectedForeignCityEvent;
import com.xx.thy.module.newmall.activity.virtual.VirtualProductDetailActivity;
import com.xx.thy.module.newmall.base.BaseNewFragment;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.base.util.UIUtils;
import com.xx.thy.module.newmall.bean.BaseRequest;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.FavItemInfo;
import com.xx.thy.module.newmall.bean.ListInfo;
import com.xx.thy.module.newmall.bean.VirtualProductInfo;
import com.xx.thy.module.newmall.bean.WheelInfo;
import com.xx.thy.module.newmall.bean.request.FavRequest;
import com.xx.thy.module.newmall.bean.request.VirtualFavRequest;
import com.xx.thy.module.newmall.dialog.WheelViewDialog;
import com.xx.thy.module.newmall.http.RetrofitHelper;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;
import com.xx.thy.module.privilege.bean.City;
import com.xx.thy.module.privilege.ui.activity.VipRetaurantActivity;
import com.xx.thy.module.privilege.ui.adapter.ForeignCityAdapter;
import com.xx.thy.module.privilege.ui.adapter.RetaurantChinaCityNameAdapter;
import com.xx.thy.util.CharacterParser;
import com.xx.thy.util.PinyinComparator;
import com.xx.thy.weight.ITabLayout;
import com.xx.thy.interf.ITextWatcher;
import com.xx.common.widget.SideBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;

public class NewRestaurantFragment extends BaseNewFragment {
    TextView mTvRestaurantTitle;
    TextView mTvConsumptionNum;
    TextView mTvCityTitle;
    TextView mTvStarTitle;
    TextView mTvCity;
    TextView mTvStar;
    View mViewLine;
    TextView mTvConsumMoneyRange;
    CrystalRangeSeekbar mRange;
    RelativeLayout mRelaRangeMoney;
    Button mBtnSearch;
    RecyclerView mRecyclerview;
    Unbinder unbinder;

    /**
     * Search filters, all empty strings until set: cityRId by a city event, level by the star
     * wheel, and sAvg/eAvg by the range seekbar.
     */
    private String cityRId = "";
    private String level = "";
    private String cuisine = "";
    private String cuisineId = "";
    private String sAvg = "";
    private String eAvg = "";

    /**
     * The arguments Bundle is empty, and nothing in this class reads it.
     */
    public static NewRestaurantFragment newInstance() {
        Bundle args = new Bundle();
        NewRestaurantFragment fragment = new NewRestaurantFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before init() because init uses mRange and mRecyclerview. The EventBus
        // registration here is paired with the unregister in onDestroyView.
        View view = inflater.inflate(R.layout.fragment_new_restaurant, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        init();
        return view;
    }

    @Override
    public void init() {
        super.init();
        // The seekbar reports Number values and intValue truncates them. For example, 150.0 and
        // 800.0 show "￥150 - ￥800" and set sAvg "150" and eAvg "800".
        mRange.setOnRangeSeekbarChangeListener((minValue, maxValue) -> {
            mTvConsumptionNum.setText("￥" + minValue.intValue() + " - ￥" + maxValue.intValue());
            sAvg = "" + minValue.intValue();
            eAvg = "" + maxValue.intValue();
        });
        // The adapter must exist before getNewData runs, because its onNext calls
        // mCommonAdapter.notifyDataSetChanged.
        initVirtualProductList();
        getNewData(true);
    }

    CommonAdapter<VirtualProductInfo> mCommonAdapter;

    void initVirtualProductList() {
        // The adapter is built on mProductInfos itself, so later clear/addAll calls on that list
        // followed by notifyDataSetChanged refresh the rows without creating a new adapter.
        mCommonAdapter = new CommonAdapter<VirtualProductInfo>(mActivity, mProductInfos, R.layout.item_virtual_product_full) {
            @Override
            public void convert(ViewHolder holder, VirtualProductInfo item) {

                ImageView ivDetail = holder.getView(R.id.iv_detail);
                ViewGroup.LayoutParams params = ivDetail.getLayoutParams();
                // The image keeps a 452:974 height-to-width ratio over the screen width minus
                // 30dp. On a 1080px screen at density 3 this gives (1080-90)*452/974 = 459 px.
                // Multiplying before dividing stops integer division from truncating to zero.
                params.height = (UIUtils.getScreenWidth() - UIUtils.dip2px(30)) * 452 / 974;
                ivDetail.setLayoutParams(params);

                Glide.with((Activity) mActivity)
                        .load(item.getDetailImage())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners((int) UIUtil.dp2px(5.0f))))
                        .into(ivDetail);
                holder.setText(R.id.tv_title, item.name);
                holder.setText(R.id.tv_content, item.introduction);
                holder.setText(R.id.tv_price, String.format("%s", String.valueOf(item.salePrice)));
                holder.setVisible(R.id.tv_hot, item.isHot());
                holder.setText(R.id.tv_address, item.shortAddress);
                holder.setText(R.id.tv_type, item.getType());
                // The discount text is wrapped in a font tag and parsed as HTML to colour it, so
                // any markup inside discountInformation is also interpreted.
                holder.setText(R.id.tv_discount_info, Html.fromHtml(String.format("<font color=\"#414141\">%s</font>", item.discountInformation)));
                TextView tvFav = holder.getView(R.id.tv_fav);
                // The filled or outline icon is chosen from item.favorite on every bind, so a flag
                // flipped later shows after notifyDataSetChanged.
                tvFav.setCompoundDrawablesWithIntrinsicBounds(item.favorite ? R.mipmap.ic_product_fav_sel : R.mipmap.ic_product_fav, 0, 0, 0);
                tvFav.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addFav(item);
                    }
                });
            }
        };
        mRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerview.setAdapter(mCommonAdapter);
        mCommonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // The row position indexes mProductInfos directly, which is the same list the
                // adapter displays.
                VirtualProductDetailActivity.toActivity(mActivity, mProductInfos.get(position).id);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
    }

    int position = 0;       //tab分类
    PopupWindow popupWindow;
    RetaurantChinaCityNameAdapter cityNameAdapter;
    ForeignCityAdapter cityAdapter;
    RecyclerView recycler_city;
    RecyclerView recycler_foreign;

    /**
     * Each call inflates a new popup and resets to tab 0, then fetches the domestic list. Tab 0
     * shows ll_china with recycler_city, and tab 1 shows fl_foreign with the sidebar. The adapters
     * are replaced once the data arrive.
     */
    private void showCityDialog() {

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_new_retaurant_city, null);
        initPopuipWindow(view);
        TabLayout tab_city = (TabLayout) view.findViewById(R.id.tab_city);
        tab_city.addTab(tab_city.newTab().setText("国内"));
        tab_city.addTab(tab_city.newTab().setText("国际"));
        view.findViewById(R.id.tv_cancel).setOnClickListener(view1 -> popupWindow.dismiss());
        LinearLayout ll_china = (LinearLayout) view.findViewById(R.id.ll_china);
        recycler_city = (RecyclerView) view.findViewById(R.id.recycler_city);
        recycler_city.setLayoutManager(new LinearLayoutManager(getActivity()));
        FrameLayout fl_foreign = (FrameLayout) view.findViewById(R.id.fl_foreign);
        recycler_foreign = (RecyclerView) view.findViewById(R.id.recycler_foreign);
        recycler_foreign.setLayoutManager(new LinearLayoutManager(mActivity));
        SideBar sidebar = (SideBar) view.findViewById(R.id.sidebar);
        position = 0;
        getCityData(position);
        // Jumps to the first foreign city whose sort letter matches the touched letter. The
        // listener does nothing until the foreign list has loaded, and -1 means no city has that
        // letter.
        sidebar.setOnTouchingLetterChangedListener(s -> {
            if (cityAdapter == null) {
                return;
            }
            //该字母首次出现的位置
            int position = cityAdapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                recycler_foreign.getLayoutManager().scrollToPosition(position);
            }
        });
        tab_city.addOnTabSelectedListener(new ITabLayout() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                // Every tab selection requests that tab's list again; switching back refetches
                // instead of reusing the earlier list.
                position = tab.getPosition();
                ll_china.setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);
                fl_foreign.setVisibility(tab.getPosition() == 1 ? View.VISIBLE : View.GONE);
                getCityData(position);
            }
        });
        ((EditText) view.findViewById(R.id.edit_search_city)).addTextChangedListener(new ITextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text filters only the adapter of the tab in the position field. The other
                // tab's adapter keeps whatever filter it had.
                if (position == 1) {
                    if (cityAdapter != null)
                        cityAdapter.getFilter().filter(s.toString());
                } else {
                    if (cityNameAdapter != null)
                        cityNameAdapter.getFilter().filter(s.toString());
                }
            }
        });

    }

    /**
     * cities holds the last domestic list and gw_cities the last foreign list, each replaced whole
     * on a successful fetch.
     */
    List<City> cities = new ArrayList<>();
    List<City> gw_cities = new ArrayList<>();

    /**
     * Sends the version, the phone type, the tab index as type, a timestamp and a sign. A
     * successful response replaces the list and adapter for that tab. A failed request shows the
     * error, and an unsuccessful response shows its message. dismiss() closes the loading dialog
     * in every callback.
     */
    private void getCityData(int position) {

        // The parser and comparator are created on every call, because initCity needs them once
        // the foreign list arrives.
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        // One timestamp value is used both inside the signed string and as the request parameter,
        // so the two match.
        String timestamp = getTimeStamp();
        String sign = null;
        try {
            // The sign covers exactly "type=<tab>&timestamp=<ts>", and the same values are sent as
            // parameters. If signing throws, sign stays null and the request is still sent.
            sign = EncryptUtils.getSign("type=" + position + "&timestamp=" + timestamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        RetrofitFactory.getInstence().create(HotelApi.class)
                .cityListRestaurant(getVersion(), getPhoneType(), position + "", timestamp, sign)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseResp<List<City>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismiss();
                        doFailed();
                    }

                    @Override
                    public void onNext(BaseResp<List<City>> listBaseResp) {
                        super.onNext(listBaseResp);
                        dismiss();
                        if (listBaseResp.isSuccess()) {
                            // Uses the requested type, not the tab selected when the response
                            // arrives, so each list goes to the tab it was requested for.
                            if (position == 0) {
                                cities = listBaseResp.getData();
                                cityNameAdapter = new RetaurantChinaCityNameAdapter(getActivity(), cities);
                                recycler_city.setAdapter(cityNameAdapter);
                            } else {
                                gw_cities = listBaseResp.getData();
                                initCity();
                            }
                        } else {
                            showToast(listBaseResp.getMessage());
                        }

                    }
                });
    }


    /**
     * Shows the city name and stores its id as a string. Dismissing relies on popupWindow having
     * been created by showCityDialog. The foreign-city handler below does the same.
     */
    @Subscribe
    public void onEvent(SelectedChinaCityEvent event) {
        mTvCity.setText(event.getCity().getCtiyName());
        cityRId = "" + event.getCity().getCityId();
        popupWindow.dismiss();
    }

    @Subscribe
    public void onEvent(SelectedForeignCityEvent event) {
        mTvCity.setText(event.getCity().getCtiyName());
        cityRId = "" + event.getCity().getCityId();
        popupWindow.dismiss();
    }

    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;

    /**
     * Gives each foreign city a sort letter and then sorts by pinyinComparator, so the adapter's
     * section positions line up with the sidebar letters.
     */
    private void initCity() {
        List<City> city = filledData(gw_cities);
        Collections.sort(city, pinyinComparator);
        cityAdapter = new ForeignCityAdapter(mActivity, city);
        recycler_foreign.setAdapter(cityAdapter);
    }

    /**
     * Fills in the same City objects and returns them in a new list. For example, a name whose
     * pinyin starts with "b" gets "B", and one starting with a digit gets "#". Each name must
     * yield a non-empty pinyin, because substring(0, 1) of "" throws.
     */
    private List<City> filledData(List<City> city) {

        List<City> mSortList = new ArrayList<>();

        for (int i = 0; i < city.size(); i++) {
            City resCity = city.get(i);
            // 汉字转换成拼音
            String pinyin = characterParser.getSelling(city.get(i).getCtiyName());
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式,判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                resCity.setSortLetters(sortString.toUpperCase());
            } else {
                resCity.setSortLetters("#");
            }
            mSortList.add(resCity);
        }
        return mSortList;

    }

    /**
     * Shows a focusable popup at the bottom of the fragment's view, full width and 1400px high.
     * The activity window is dimmed to 0.7 alpha while the popup is open and restored to 1 on any
     * dismiss: the cancel view, an outside touch or a city event.
     */
    private void initPopuipWindow(View view) {
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, 1400, true);
        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        layoutParams.alpha = 0.7f;
        getActivity().getWindow().setAttributes(layoutParams);
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams layoutParams1 = getActivity().getWindow().getAttributes();
            layoutParams1.alpha = 1f;
            getActivity().getWindow().setAttributes(layoutParams1);
        });
        popupWindow.setContentView(view);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.showAtLocation(getView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The background and outside-touch settings come after showAtLocation, and update()
        // applies them to the popup that is already showing.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.dialog));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }

    /**
     * This list is shared with mCommonAdapter, which displays it directly.
     */
    List<VirtualProductInfo> mProductInfos = new ArrayList<>();

    BaseRequest.PageInfo mPageInfo = new BaseRequest.PageInfo(100);

    /**
     * Requests virtual products with an empty user condition and the fixed mPageInfo. When refresh
     * is true the list is cleared before the new records are added; when false they are appended.
     * The only call here passes true.
     */
    void getNewData(boolean refresh) {
        RetrofitHelper.getInstance().getApiService().getVirtualProduct(new BaseRequest(new BaseRequest.UserConditionInfo(), mPageInfo))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Observer<DataInfo<ListInfo<VirtualProductInfo>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismiss();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<ListInfo<VirtualProductInfo>> resultData) {
                        dismiss();
                        if (resultData.success()) {
                            if (refresh) {
                                mProductInfos.clear();
                            }
                            mProductInfos.addAll(resultData.data().records);
                            mCommonAdapter.notifyDataSetChanged();
                        } else {
                            showToast(resultData.msg());
                        }
                    }
                });
    }

    /**
     * If the product is not a favourite, this calls addOrUpdateFav and flips the local flag on
     * success. If it already is one, it takes the getFavStatus then delFavRequest path to remove
     * it. A loading dialog is shown before each request and closed in each callback.
     */
    void addFav(VirtualProductInfo rowInfo) {
        if (rowInfo.favorite) {
            getFavStatus(rowInfo);
            return;
        }
        showLoadingDialog();
        addSubscrebe(RetrofitHelper.getInstance().getApiService()
                .addOrUpdateFav(new VirtualFavRequest(rowInfo.id))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Observer<DataInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismiss();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo resultData) {
                        dismiss();
                        if (resultData.success()) {
                            // The flag is flipped locally and the rows are rebound, instead of
                            // reloading the list.
                            rowInfo.favorite = !rowInfo.favorite;
                            mCommonAdapter.notifyDataSetChanged();
                        } else {
                            showToast(resultData.msg());
                        }
                    }
                }));
    }

    /**
     * Looks up the favourite record first, because the delete call takes the record id (data.id),
     * not the product id. On success the loading dialog stays open and delFavRequest takes it
     * over, closing it when the delete finishes.
     */
    void getFavStatus(final VirtualProductInfo rowInfo) {
        showLoadingDialog();
        addSubscrebe(RetrofitHelper.getInstance().getApiService()
                .isFavorite(new FavRequest(rowInfo.id))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Observer<DataInfo<FavItemInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismiss();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<FavItemInfo> data) {
                        if (data.success()) {
                            delFavRequest(rowInfo, data.data());
                        } else {
                            dismiss();
                            showToast(data.msg());
                        }
                    }
                }));
    }

    /**
     * Deletes using a one-element list holding the record id. On success it flips favorite, which
     * was true on this path, back to false.
     */
    private void delFavRequest(VirtualProductInfo roffInfo, final FavItemInfo data) {
        showLoadingDialog();
        addSubscrebe(RetrofitHelper.getInstance().getApiService().delFavorite(Arrays.asList(data.id))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismiss();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo data) {
                        super.onNext(data);
                        dismiss();
                        if (data.success()) {
                            roffInfo.favorite = !roffInfo.favorite;
                            mCommonAdapter.notifyDataSetChanged();
                        } else {
                            showToast(data.msg());
                        }
                    }
                }));
    }

    /**
     * Unbinding clears the bound view fields. After unregistering, city events no longer reach
     * this fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called by the view binding for clicks on tv_city, tv_star and btn_new_search.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                showCityDialog();
                break;
            case R.id.tv_star:
                WheelViewDialog.create(mActivity).show("餐厅星级选择", new WheelViewDialog.Listener() {
                    @Override
                    public void onSure(WheelInfo wheelInfo) {
                        mTvStar.setText(wheelInfo.text);
                        // Wheel index 0 means no star filter and sends level as "". Any other
                        // entry sends its displayed text as the level.
                        if (wheelInfo.index == 0)
                            level = "";
                        else
                            level = wheelInfo.text;
                    }
                }, WheelInfo.createRestaurantStar());
                break;
            case R.id.btn_new_search:
                // Passes the current filter strings; any the user has not set are passed as "".
                VipRetaurantActivity.toActivity(mActivity, cityRId, level, sAvg, eAvg);
                break;
        }
    }
}
