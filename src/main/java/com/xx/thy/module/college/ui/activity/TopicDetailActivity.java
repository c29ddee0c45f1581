/*
 * Shows one article, chosen by the integer intent extra "id", as hand-built HTML in a web view,
 * with its comments in a list below it, and lets the user post a comment, like the article and
 * like comments. Everything depends on a User object cached under "user"; without it the screen
 * closes before any view is set up. Each server call goes through the same Retrofit API with
 * RxJava, running on the io scheduler and delivering results on the main thread. Like states are
 * kept locally through SPUtils under keys built from the user id and the article or comment id. A
 * successful comment post re-runs the detail load, which redraws the page and the list.
 */
package com.xx.thy.module.college.ui.activity;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.lib.data.net.RetrofitFactory8083;
import com.lc.lib.data.protocol.BaseRespNew;
import com.lc.lib.rx.BaseSubscriber;
import com.lc.lib.ui.activity.BaseActivity;
import com.lc.lib.utils.ACache;
import com.lc.lib.utils.SPUtils;
import com.xx.thy.R;
import com.xx.thy.data.api.CollegeModuleApi;
import com.xx.thy.module.college.bean.ArtLikeBean;
import com.xx.thy.module.college.bean.CommentLikeBean;
import com.xx.thy.module.college.bean.HomeTopicDetailBean;
import com.xx.thy.module.college.bean.NoneBean;
import com.xx.thy.module.college.bean.TopicCommentBean;
import com.xx.thy.module.college.ui.adapter.TopicCommentAdapter;
import com.xx.thy.module.newmall.base.util.UIUtils;
import com.xx.thy.module.start.bean.User;
import com.xx.thy.weight.NestedScrollingWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TopicDetailActivity extends BaseActivity {


    @BindView(R.id.web_container)
    NestedScrollingWebView mWebView;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.art_et_comment)
    EditText mCommentEt;
    @BindView(R.id.art_iv_collect)
    ImageView mCollectIv;
    @BindView(R.id.art_iv_star)
    ImageView mStarIv;
    @BindView(R.id.art_lyt_g_collect)
    View mCollectLytView;
    @BindView(R.id.art_lyt_g_star)
    View mStarLytView;

    private TopicCommentAdapter mAdapter;

    /**
     * The adapter holds this same list instance, so it is always cleared and refilled in place,
     * never reassigned, and adapter positions index straight into it.
     */
    private List<TopicCommentBean> mCommentList = new ArrayList<>();

    private User mUser;
    /**
     * Stays null until the first successful detail load, which is why sending a comment and the
     * star click both check it first.
     */
    private HomeTopicDetailBean.ArticleBean mArticleBean;

    /**
     * Key for the local article-like flag, for example user 7 and article 12 give
     * "like_art_uid7_aid12".
     */
    public static final String LIKE_ART_FORMAT = "like_art_uid%d_aid%d";
    /**
     * Key for the local comment-like flag, for example user 7 and post 30 give
     * "like_art_uid7_mid30".
     */
    public static final String LIKE_COMMENT_FORMAT = "like_art_uid%d_mid%d";

    ACache aCache;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The cached user is required because every request and like key uses its user id; with no
        // cached object the else branch finishes the activity.
        aCache = ACache.get(this);
        Object o = aCache.getAsObject("user");
        if (o != null) {
            mUser = (User) o;

            // A colour of 0 makes the web view background fully transparent.
            mWebView.setBackgroundColor(0);

            mRecyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
            mAdapter = new TopicCommentAdapter(mUser.getUserId(), mCommentList);

            mRecyclerView.setAdapter(mAdapter);

            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.comment_lyt_star:
                            // The clicked position indexes into mCommentList, and its postId is
                            // what the like request sends.
                            TopicCommentBean topicCommentBean = mCommentList.get(position);
                            doCommentLike(topicCommentBean.postId, mUser.getUserId(), position);
                            break;
                    }
                }
            });

            mCommentEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                    // 修改回车键功能
                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                        // 执行发送消息操作
                        String msg = mCommentEt.getText().toString().trim();
                        if (TextUtils.isEmpty(msg)) {
                            UIUtils.displayToast("请输入内容");
                            return false;
                        }
                        // Before the article has loaded there is no article id to post against, so
                        // the send is silently dropped.
                        if (mArticleBean == null) {
                            return false;
                        }
                        addComment(mArticleBean.articleId, mUser.getUserId(), msg);
                    }
                    return false;
                }
            });

            getDetail();
        } else {
            finish();
        }
    }

    private void getDetail() {
        // A missing extra falls back to 0, and that id is still requested.
        int id = getIntent().getIntExtra("id", 0);
        RetrofitFactory8083.getInstence().create(CollegeModuleApi.class)
                .getArticleById(id, mUser.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseRespNew<HomeTopicDetailBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        UIUtils.displayToast("加载失败，请检查网络");
                    }

                    @Override
                    public void onNext(BaseRespNew<HomeTopicDetailBean> brn) {
                        // A reply that is not a success shows the server's message instead of
                        // changing the screen.
                        if (brn.isSuccess()) {
                            fillContent(brn.getResult());
                        } else {
                            UIUtils.displayToast(brn.getMsg());
                        }
                    }
                });
    }

    private void fillContent(HomeTopicDetailBean result) {
        if (result != null) {
            mArticleBean = result.taArticle;

            if (mArticleBean != null) {
                // The star icon comes from the locally stored flag for this user and article, not
                // from the server reply.
                boolean isArtStarClicked = SPUtils.getBoolean(String.format(Locale.getDefault(), LIKE_ART_FORMAT, mUser.getUserId(), mArticleBean.articleId));
                if (isArtStarClicked) {
                    mStarIv.setImageResource(R.mipmap.comment_fav_selected);
                } else {
                    mStarIv.setImageResource(R.mipmap.comment_fav_normal);
                }

                String html = getHtml(mArticleBean);
                // The page is loaded from the built string with no base URL, so image addresses
                // must already be absolute; getImgUrl does this for the thumbnail.
                mWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            }

            // The list is replaced only when the reply has comments, so a null or empty list
            // leaves the comments already shown in place.
            if (result.articlePostVos != null && result.articlePostVos.size() > 0) {
                mCommentList.clear();
                mCommentList.addAll(result.articlePostVos);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    private String getImgUrl(String imgUrl) {
        // Any address not starting with "http", which also covers "https", is treated as a path
        // and gets the file host prefixed, for example "/a.jpg" becomes that host followed by
        // "/a.jpg".
        if (!imgUrl.startsWith("http")) {
            imgUrl = "http://app.example/files" + imgUrl;
        }
        return imgUrl;
    }

    private String getHtml(HomeTopicDetailBean.ArticleBean articleBean) {
        StringBuilder html = new StringBuilder();


        // The style block forces every image to full width with automatic height, which also
        // applies to images inside the article content.
        html.append("<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.01//EN\" \"http://www.w3.org/TR/html4/strict.dtd\">" +
                "<html>" +
                "<head>" +
                "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">" +
                "<meta http-equiv=\"Content-Style-Type\" content=\"text/css\">" +
                "<title></title>" +
                "<meta name=\"Generator\" content=\"Cocoa HTML Writer\">" +
                "<meta name=\"CocoaVersion\" content=\"1561.4\">" +
                "<style type=\"text/css\">span.s1 {font-variant-ligatures: no-common-ligatures}" +
                "img{\n" +
                "                                background-size:contain|cover;\n" +
                "                                width:100%;\n" +
                "                                height: auto;\n" +
                "                            } " +
                "</style>" +
                "</head>" +
                "<body>");

        // Header block with a full-width head image, a round 66 px thumbnail, the title and the
        // tags; each value is HTML-escaped, and String.valueOf turns a null field into the text
        // "null".
        html.append("<div>" +
                "<img style=\"width:100%;\" " +
                "src=\"" + TextUtils.htmlEncode(String.valueOf(articleBean.headImage)) + "\"/>" +
                "<h1></h1>" +
                "<div style=\"overflow: hidden;\">" +
                "<img src=\"" + TextUtils.htmlEncode(getImgUrl(articleBean.thumbnail)) + "\" style=\"float: left; border-radius:33px; width:66px; height:66px; margin-right:5px;\" />" +
                "<span style=\"float: left; margin-right: 94px;\">" + TextUtils.htmlEncode(String.valueOf(articleBean.title)) + "</span>" +
                "<div style=\"float: left; overflow: hidden;\">  <span style=\"float: left; margin-right: 5px;\">" + TextUtils.htmlEncode(String.valueOf(articleBean.tags)) + "</span>" +
                "</div></div>" +
                "</div>");

        // The article content is appended as raw HTML without escaping, so its markup renders as
        // part of the page.
        html.append(articleBean.content)
        .append("</body></html>");

        return html.toString();
    }


    @OnClick({R.id.art_lyt_g_collect, R.id.art_lyt_g_star, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                hideKeyboard();
                onBackPressed();
                break;
            case R.id.art_lyt_g_star:

                // A star tap toggles: if the local flag is set, only the flag and the icon are
                // cleared and no request is sent; otherwise doArticleLike asks the server.
                if (mArticleBean != null) {
                    boolean isArtStarClicked = SPUtils.getBoolean(String.format(Locale.getDefault(), LIKE_ART_FORMAT, mUser.getUserId(), mArticleBean.articleId));

                    if (isArtStarClicked) {
                        updateArticleStatus(mArticleBean.articleId, mUser.getUserId(), false);
                        mStarIv.setImageResource(R.mipmap.comment_fav_normal);
                    } else {
                        doArticleLike(mArticleBean.articleId, mUser.getUserId());
                    }
                }


                break;
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The focused view is needed for its window token, so nothing is hidden when no view has
        // focus.
        if (getWindow().getAttributes().softInputMode != 2 // 表示软件盘隐藏（ 当前的软件盘并不是显示状态）
                && getCurrentFocus() != null) {
            // 如果有焦点则隐藏软件盘
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void addComment(int articleId, int userId, String comment) {
        JSONObject object = new JSONObject();
        try {
            object.put("articleId", articleId);
            object.put("userId", userId);
            object.put("postContent", comment);
        } catch (Exception ignore) {
        }

        // If any put failed above, the exception is ignored and the body is sent without that
        // field.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());

        RetrofitFactory8083.getInstence().create(CollegeModuleApi.class)
                .addComment(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseRespNew<NoneBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        UIUtils.displayToast("评论发送失败，请检查网络");
                    }

                    @Override
                    public void onNext(BaseRespNew<NoneBean> brn) {
                        if (brn.isSuccess()) {
                            mCommentEt.setText("");
                            hideKeyboard();
                            // After a successful post the whole article is fetched again, which
                            // rebuilds the web page and, when the reply has comments, the list
                            // showing the new one.
                            getDetail();
                        } else {
                            UIUtils.displayToast(brn.getMsg());
                        }
                    }
                });
    }

    private void doArticleLike(final int articleId, final int userId) {

        // The flag is checked again here; when it is set, the method only clears it and returns
        // without a request, and leaves the icon as it is.
        boolean isArtStarClicked = SPUtils.getBoolean(String.format(Locale.getDefault(), LIKE_ART_FORMAT, userId, articleId));
        if (isArtStarClicked) {
            updateArticleStatus(articleId, userId, false);
            return;
        }

        JSONObject object = new JSONObject();
        try {
            object.put("articleId", articleId);
            object.put("userId", userId);
        } catch (Exception ignore) {
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());

        RetrofitFactory8083.getInstence().create(CollegeModuleApi.class)
                .doArtLike(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseRespNew<ArtLikeBean>>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseRespNew<ArtLikeBean> brn) {
                        if (brn.isSuccess()) {
                            // The icon and the local flag change only after the server reports
                            // success; a failed request leaves both unchanged.
                            mStarIv.setImageResource(R.mipmap.comment_fav_selected);
                            updateArticleStatus(articleId, userId, true);
                        } else {
                            UIUtils.displayToast(brn.getMsg());
                        }
                    }
                });
    }

    private void doCommentLike(final int commentId, final int userId, final int pos) {

        // A comment already marked liked in its bean is not sent again.
        if (mCommentList.get(pos).like) {
            return;
        }

        JSONObject object = new JSONObject();
        try {
            object.put("postId", commentId);
            object.put("userId", userId);
        } catch (Exception ignore) {
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());

        RetrofitFactory8083.getInstence().create(CollegeModuleApi.class)
                .doCommentLike(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseRespNew<CommentLikeBean>>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseRespNew<CommentLikeBean> brn) {
                        if (brn.isSuccess()) {
                            // The bean is found by postId instead of reusing pos, because
                            // getDetail can refill the list while this request is running.
                            for (int i = 0; i < mCommentList.size(); i++) {
                                TopicCommentBean bean = mCommentList.get(i);
                                if (bean.postId == commentId) {
                                    // The count shown comes from the server reply rather than a
                                    // local increment.
                                    bean.likeCount = brn.getResult().likeCount;
                                    bean.like = true;
                                    mAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }

                            updateCommentLikeStatus(commentId, userId, true);
                        } else {
                            UIUtils.displayToast(brn.getMsg());
                        }
                    }
                });
    }

    private void updateCommentLikeStatus(int commentId, int userId, boolean like) {
        // Stores the comment flag under the LIKE_COMMENT_FORMAT key, overwriting any earlier value
        // for the same user and comment.
        SPUtils.put(String.format(Locale.getDefault(), LIKE_COMMENT_FORMAT, userId, commentId), like);
    }

    private void updateArticleStatus(int articleId, int userId, boolean like) {
        // Stores the article flag under the LIKE_ART_FORMAT key; the star click, doArticleLike and
        // fillContent read it back.
        SPUtils.put(String.format(Locale.getDefault(), LIKE_ART_FORMAT, userId, articleId), like);
    }
}
