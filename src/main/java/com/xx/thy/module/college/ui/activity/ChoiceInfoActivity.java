/*
 * Loads one course or activity and fills its page. onCreate reads the id, signs a detail request
 * and sends it through the presenter. The presenter answers in getCollegeInfoResult, which stores
 * the record in course and fills the views. Taps on the favourite mark send the current
 * isFavorite, and favorite() flips it only after success. Taps that need the record do nothing
 * until it has loaded. injectComponent links the presenter back to this view.
 */
package com.xx.thy.module.college.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lc.lib.ui.activity.BaseMVPActivity;
import com.lc.lib.utils.ACache;
import com.lc.lib.utils.EncryptUtils;
import com.lc.lib.utils.PicassoImageLoader;
import com.lc.lib.utils.StringUtils;
import com.lc.lib.utils.TimeUtils;
import com.lc.lib.widget.IToast;
import com.xx.thy.R;
import com.xx.thy.module.college.bean.CourseActivesBean;
import com.xx.thy.module.college.injection.component.DaggerCollegeComponent;
import com.xx.thy.module.college.injection.module.CollegeModule;
import com.xx.thy.module.college.presenter.CollegeInfoPrestener;
import com.xx.thy.module.college.presenter.view.CollegeInfoView;
import com.xx.thy.module.map.NewMapActivity;
import com.xx.thy.module.start.bean.User;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.DecimalFormat;
import java.util.Arrays;

/**
 * The course and activity page (extra "courseId", "title" while it loads): the detail from the
 * server, collecting it, consulting the service desk, its place on the map, and enrolment, which
 * goes on to OrderConfigActivity.
 */
public class ChoiceInfoActivity extends BaseMVPActivity<CollegeInfoPrestener> implements CollegeInfoView {

    ImageView ivTitle;
    TextView tv_title;
    ImageView ivLogo;
    CollapsingToolbarLayout collapsingTitle;
    TagFlowLayout layout_label;
    TextView tvClubname;
    TextView tvStartTime;
    TextView tvPrice;
    TextView tvAddress;
    LinearLayout rl_detail;
    WebView wbDetail;
    WebView wbIntroduce;
    WebView wbClub;
    LinearLayout rl_club;
    ImageView iv_conn;
    ImageView iv_share;
    Button btn_info_reservation;

    /**
     * Falls back to 0 when the extra is missing.
     */
    private int courseId;
    /**
     * Null until the detail arrives. Taps that need it return early until then.
     */
    private CourseActivesBean course;
    /**
     * The user cached under the key "user", or null when absent. Without a user, the detail
     * request sends empty id and token, and favourite taps are ignored.
     */
    private User user;

    @Override
    public void injectComponent() {
        DaggerCollegeComponent.builder().activityComponent(activityComponent).collegeModule(new CollegeModule()).build().inject(this);
        // mPresenter exists only after injection. Setting mView lets its results reach
        // getCollegeInfoResult and favorite.
        mPresenter.mView = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_info);
        ButterKnife.bind(this);
        courseId = getIntent().getIntExtra("courseId", 0);
        tv_title.setText(getIntent().getStringExtra("title"));
        user = (User) ACache.get(this).getAsObject("user");
        String timestamp = getTimeStamp();
        String sign = null;
        try {
            // The signed string lists the sent parameters with the timestamp. For courseId 12 and
            // timestamp T it is "courseId=12&timestamp=T". If getSign throws, sign stays null and
            // the request is still sent.
            sign = EncryptUtils.getSign("courseId=" + courseId + "&timestamp=" + timestamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        mPresenter.categoryActive(getVersion(), getPhoneType(), user == null ? "" : user.getUserId() + "",
                user == null ? "" : user.getToken(), courseId + "", timestamp, sign);
    }

    @Override
    public void getCollegeInfoResult(boolean isRefresh, String data, CourseActivesBean bean) {
        // false marks a failure, and data then holds the message to show.
        if (!isRefresh) {
            IToast.error(data);
            return;
        }
        course = bean;
        tv_title.setText(bean.getTitle());
        collapsingTitle.setTitle(bean.getTitle());
        if (!StringUtils.isEmpty(bean.getImages())) {
            PicassoImageLoader.loadImage(bean.getImages().split(",")[0], ivTitle);
        }
        // Any value other than 1 hides the logo and loads nothing into it.
        ivLogo.setVisibility(bean.getIsShowLogo() == 1 ? View.VISIBLE : View.GONE);
        if (bean.getIsShowLogo() == 1) PicassoImageLoader.loadImage(bean.getLogoImage(), ivLogo);
        // Each comma-separated tag becomes a plain TextView, so "a,b" gives two labels. Empty tags
        // leave the label area as it was.
        if (!StringUtils.isEmpty(bean.tags)) {
            layout_label.setAdapter(new TagAdapter<String>(Arrays.asList(bean.tags.split(","))) {
                @Override
                public View getView(FlowLayout parent, int position, String tag) {
                    TextView label = new TextView(parent.getContext());
                    label.setText(tag);
                    return label;
                }
            });
        }
        tvClubname.setText(bean.clubName);
        if (!StringUtils.isEmpty(bean.getStartTime())) {
            tvStartTime.setText(TimeUtils.date2String(TimeUtils.string2Date(bean.getStartTime()), "MM月dd日 HH:mm"));
        }
        // Up to two decimals, with trailing zeros dropped: 12.0 shows as "￥12" and 12.5 as
        // "￥12.5".
        tvPrice.setText(bean.getPrice() == 0 ? "免费" : "￥" + new DecimalFormat("#.##").format(bean.getPrice()));
        tvAddress.setText(bean.address);
        // Detail and club sections are hidden when their HTML is empty. Each WebView is still
        // loaded, with "" in that case, and the introduction is never hidden.
        rl_detail.setVisibility(StringUtils.isEmpty(bean.detail) ? View.GONE : View.VISIBLE);
        wbDetail.loadDataWithBaseURL(null, StringUtils.isEmpty(bean.detail) ? "" : bean.detail, "text/html", "utf-8", null);
        wbIntroduce.loadDataWithBaseURL(null, StringUtils.isEmpty(bean.introduce) ? "" : bean.introduce, "text/html", "utf-8", null);
        rl_club.setVisibility(StringUtils.isEmpty(bean.clubDetail) ? View.GONE : View.VISIBLE);
        wbClub.loadDataWithBaseURL(null, StringUtils.isEmpty(bean.clubDetail) ? "" : bean.clubDetail, "text/html", "utf-8", null);
        // 0 shows the empty mark, and any other value shows the filled one.
        iv_conn.setImageResource(bean.getIsFavorite() == 0 ? R.mipmap.icon_conn : R.mipmap.icon_conn_true);
    }

    @Override
    public void favorite(boolean isRefresh, String data) {
        if (!isRefresh) {
            IToast.error(data);
            return;
        }
        // The message is chosen from the value before it flips. 0 means the request just added the
        // item to the favourites.
        IToast.success(course.getIsFavorite() == 0 ? "收藏成功" : "取消收藏");
        course.setIsFavorite(course.getIsFavorite() == 0 ? 1 : 0);
        iv_conn.setImageResource(course.getIsFavorite() == 0 ? R.mipmap.icon_conn : R.mipmap.icon_conn_true);
    }

    /**
     * Handles taps by view id. Ids not listed here do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_conn:
                // Needs both the loaded record and a logged-in user, since the request carries the
                // user's id and token.
                if (course == null || user == null) return;
                String timestamp = getTimeStamp();
                String sign = null;
                try {
                    // The signed values must equal the ones sent next: pkIds is the course id,
                    // type is always 0, and favoriteType is the current isFavorite. For course 12
                    // not yet collected, this gives "pkIds=12&type=0&favoriteType=0&timestamp=T".
                    sign = EncryptUtils.getSign("pkIds=" + courseId + "&type=0&favoriteType=" + course.getIsFavorite() + "&timestamp=" + timestamp, "YOUR_SIGN_KEY");
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                mPresenter.favorite(getVersion(), getPhoneType(), user.getUserId() + "", user.getToken(), courseId + "", "0", course.getIsFavorite() + "", timestamp, sign);
                break;
            case R.id.iv_share:
                if (course == null) return;
                // Shares only the title as plain text, through the system chooser.
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, course.getTitle());
                startActivity(Intent.createChooser(share, "分享"));
                break;
            case R.id.btn_info_reservation:
                // Passes the whole loaded record as a Serializable extra, which is why enrolment
                // waits for the load.
                if (course != null) startActivity(new Intent(this, OrderConfigActivity.class).putExtra("courseActivesBean", course));
                break;
            case R.id.btn_zx:
                startActivity(new Intent(this, ServiceKfActivity.class));
                break;
            case R.id.rl_location:
                if (course == null) return;
                // The map screen receives the club name, the address, and the coordinates as
                // strings.
                startActivity(new Intent(this, NewMapActivity.class).putExtra("name", course.clubName).putExtra("address", course.address)
                        .putExtra("latitude", course.latitude).putExtra("longitude", course.longitude));
                break;
        }
    }
}
