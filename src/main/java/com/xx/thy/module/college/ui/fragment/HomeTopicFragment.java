/*
 * Shows a paged list of topic articles for the cached user and lets them like or unlike each
 * article. On view creation, init reads the user from ACache. Without a user the host activity is
 * closed; otherwise the RecyclerView adapter is built over mRecommendData and page 0 is requested.
 * getData posts a JSON body with page, size 20 and user id, and successful non-empty pages are
 * appended to mRecommendData, which click handlers index by adapter position. A like or unlike
 * request updates the item in that list, redraws its row through the adapter, and stores a
 * per-user, per-article flag in SPUtils.
 */
package com.xx.thy.module.college.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.lib.data.net.RetrofitFactory8083;
import com.lc.lib.data.protocol.BaseRespNew;
import com.lc.lib.rx.BaseSubscriber;
import com.lc.lib.utils.ACache;
import com.lc.lib.utils.SPUtils;
import com.lc.lib.utils.UIUtil;
import com.umeng.analytics.MobclickAgent;
import com.xx.thy.R;
import com.xx.thy.data.api.CollegeModuleApi;
import com.xx.thy.module.college.bean.ArtLikeBean;
import com.xx.thy.module.college.bean.HomeTopicBean;
import com.xx.thy.module.college.bean.HomeTopicPageBean;
import com.xx.thy.module.college.service.impl.CollegeServiceImpl;
import com.xx.thy.module.college.ui.activity.TopicDetail2Activity;
import com.xx.thy.module.college.ui.adapter.TopicAdapter;
import com.xx.thy.module.newmall.base.BaseNewFragment;
import com.xx.thy.module.newmall.base.util.UIUtils;
import com.xx.thy.module.start.bean.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeTopicFragment  extends BaseNewFragment {

    Unbinder unbinder;

    TopicAdapter mTopicAdapter;

    /**
     * Handed to TopicAdapter in initActivity; item and child click handlers index this list with
     * the adapter position, and onCommentListResult appends each loaded page to it.
     */
    List<HomeTopicBean> mRecommendData = new ArrayList<>();

    @BindView(R.id.rcy_topic_home)
    RecyclerView mRecyclerView;

    /**
     * Key pattern for the stored like flag, filled with user id first and then article id; for
     * user 7 and article 42 it gives "like_art_uid7_aid42".
     */
    public static final String LIKE_ART_FORMAT = "like_art_uid%d_aid%d";

    ACache aCache;

    /**
     * Counts successful list responses since init reset it to 0; getData sends its own page
     * argument, not this field.
     */
    private int mCurPage = 0;

    private User mUser;


    CollegeServiceImpl service = new CollegeServiceImpl();

    /**
     * The argument Bundle is created empty before being attached to the new fragment.
     */
    public static HomeTopicFragment newInstance(ArrayList<HomeTopicBean> beans) {

        Bundle args = new Bundle();

        HomeTopicFragment fragment = new HomeTopicFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View hView = inflater.inflate(R.layout.fragment_home_topic, container, false);
        // Binding must come before init, because init configures mRecyclerView, which ButterKnife
        // assigns here.
        unbinder = ButterKnife.bind(this, hView);
        init();
        return hView;
    }

    @Override
    public void init() {
        super.init();

        aCache = ACache.get(getActivity());

        // The cached object is stored under the key "user" and cast to User; the rest of the
        // fragment depends on mUser being set here.
        Object objection = aCache.getAsObject("user");
        if (objection != null) {
            mUser = (User) objection;
            List<HomeTopicBean> banner2 = new ArrayList<>();
            mRecommendData.clear();
            mRecommendData.addAll(banner2);
            mCurPage = 0;
            // The adapter is created before the first request so that the response can refresh an
            // adapter that already exists.
            initActivity(mRecommendData);
            getData(mCurPage);
        } else {
            // With no cached user nothing is set up and mUser stays null; the hosting activity is
            // closed instead.
            getActivity().finish();
        }
    }



    /**
     * 更新点赞状态
     *
     * @param position  列表项索引
     * @param isLike    true:点赞 false:取消点赞
     * @param likeCount 点赞数量
     */
    private void updateLikeInfo(int position, boolean isLike, int likeCount) {
        // Passes the RecyclerView to the adapter so it can update the row at this position using
        // the given state and count.
        mTopicAdapter.updateLikeInfo(mRecyclerView, position, isLike, likeCount);
    }

    private void initActivity(List<HomeTopicBean> data) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mTopicAdapter = new TopicAdapter(mUser.getUserId(), data);
        mRecyclerView.setAdapter(mTopicAdapter);
        mTopicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), TopicDetail2Activity.class);
                intent.putExtra("id", mRecommendData.get(position).articleId);
                startActivity(intent);
                MobclickAgent.onEvent(getActivity(), "thy_list_click");
            }
        });

        mTopicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the topic_lyt_star_right child is acted on; other child ids fall through
                // the switch and do nothing.
                switch (view.getId()) {
                    case R.id.topic_lyt_star_right:
                        int targetId = mRecommendData.get(position).articleId;
                        //点赞过则取消点赞
                        if (mRecommendData.get(position).like) {
                            doArticleUnLike(targetId, mUser.getUserId(), position);
                        } else {
                            doArticleLike(targetId, mUser.getUserId(), position);
                        }
                        break;
                }
            }
        });

        // Appends a blank footer 40dp tall that spans the full width, below the last article row.
        int height = (int) UIUtil.dp2px(40);
        View view = new View(getActivity());
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        view.setLayoutParams(lp);
        mTopicAdapter.addFooterView(view);
    }


    private void getData(final int page) {
        JSONObject data = new JSONObject();
        // Any exception from put is swallowed, so the body is sent with whatever fields were added
        // before it.
        try {
            data.put("page", page);
            data.put("size", 20);
            data.put("userId", mUser.getUserId());
        } catch (Exception e) {
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), data.toString());
        RetrofitFactory8083.getInstence().create(CollegeModuleApi.class)
                .getArticleList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseRespNew<HomeTopicPageBean>>() {
                    @Override
                    public void onNext(BaseRespNew<HomeTopicPageBean> baseResp) {
                        if (baseResp.isSuccess()) {
                            // The counter moves only on a successful response; a failed or errored
                            // request leaves it unchanged.
                            mCurPage++;
                            onCommentListResult(true, page, 20, baseResp.getResult());
                        } else {
                            // A response that reports failure shows its message as a toast and
                            // leaves the list as it was.
                            UIUtils.displayToast(baseResp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport error is passed on as a failed result, which makes no change
                        // to the list or adapter.
                        onCommentListResult(false, 0, 0, null);
                    }
                });
    }

    /**
     * Appends only when the call succeeded and the page holds at least one item; a null result,
     * null data or an empty page leaves the list and adapter untouched. The whole adapter is then
     * refreshed instead of just the inserted range.
     */
    private void onCommentListResult(boolean isOk, int page, int pageSize, HomeTopicPageBean txBean) {
        if (isOk && txBean != null && txBean.data != null && txBean.data.size() > 0) {
            mRecommendData.addAll(txBean.data);
            mTopicAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 文章点赞
     *
     * @param articleId 文章ID
     * @param pos       适配器索引
     */
    private void doArticleLike(final int articleId, final int userId, final int pos) {
        JSONObject data = new JSONObject();
        try {
            data.put("articleId", articleId);
            data.put("userId", userId);
        } catch (Exception e) {
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), data.toString());
        RetrofitFactory8083.getInstence().create(CollegeModuleApi.class)
                .doArtLike(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseRespNew<ArtLikeBean>>() {
                    @Override
                    public void onNext(BaseRespNew<ArtLikeBean> baseResp) {
                        if (baseResp.isSuccess()) {
                            // Saves the liked flag under the user and article key as soon as the
                            // server confirms, before the item in memory is changed.
                            updateArticleStatus(articleId, userId, true);
                            // Uses the server's count when a result is returned; otherwise the
                            // local count goes up by one, so 5 becomes 6.
                            if (baseResp.getResult() != null) {
                                mRecommendData.get(pos).likeCount = baseResp.getResult().likeCount;
                            } else {
                                mRecommendData.get(pos).likeCount += 1;
                            }
                            mRecommendData.get(pos).like = true;
                            // Sends the new flag and count to the row on screen so the list does
                            // not have to be rebound.
                            updateLikeInfo(pos, mRecommendData.get(pos).like, mRecommendData.get(pos).likeCount);
                        } else {
                            UIUtils.displayToast(baseResp.getMsg());
                        }
                    }

                    // Errors are ignored, so the item, its row and the stored flag keep their
                    // earlier values.
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * 文章取消点赞
     *
     * @param articleId 文章ID
     * @param pos       适配器索引
     */
    private void doArticleUnLike(final int articleId, final int userId, final int pos) {
        JSONObject data = new JSONObject();
        try {
            data.put("articleId", articleId);
            data.put("userId", userId);
        } catch (Exception e) {
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), data.toString());
        RetrofitFactory8083.getInstence().create(CollegeModuleApi.class)
                .doArtUnLike(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseRespNew<String>>() {
                    @Override
                    public void onNext(BaseRespNew<String> baseResp) {
                        if (baseResp.isSuccess()) {
                            // The unlike response has no count, so the local value is lowered by
                            // one; 6 becomes 5.
                            updateArticleStatus(articleId, userId, false);
                            mRecommendData.get(pos).likeCount -= 1;
                            mRecommendData.get(pos).like = false;
                            updateLikeInfo(pos, mRecommendData.get(pos).like, mRecommendData.get(pos).likeCount);
                        } else {
                            UIUtils.displayToast(baseResp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView and sets them to null.
        unbinder.unbind();
    }


    private void updateArticleStatus(int articleId, int userId, boolean status) {
        // Saves the boolean under the key built from LIKE_ART_FORMAT, formatted with the default
        // locale.
        SPUtils.put(String.format(Locale.getDefault(), LIKE_ART_FORMAT, userId, articleId), status);
    }
}
