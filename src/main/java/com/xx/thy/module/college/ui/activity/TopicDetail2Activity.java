/*
 * Shows one article and its comments for the cached user: the article body is rendered as a
 * generated HTML page in a WebView placed inside the list header, and the comments fill the
 * RecyclerView below it. Loading starts in initView, which needs a cached user and otherwise
 * closes the screen; getDetail fetches by the intent's "id" extra and fillContent applies the
 * result. Posting a comment reloads the whole detail. Article and comment likes call the server
 * and record the liked state in SPUtils under per-user keys, and the article star icon follows
 * that local flag rather than any server field.
 */
package com.xx.thy.module.college.ui.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.lib.data.net.RetrofitFactory8083;
import com.lc.lib.data.protocol.BaseRespNew;
import com.lc.lib.rx.BaseSubscriber;
import com.lc.lib.ui.activity.BaseActivity;
import com.lc.lib.utils.ACache;
import com.lc.lib.utils.SPUtils;
import com.umeng.analytics.MobclickAgent;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TopicDetail2Activity extends BaseActivity {

    // bound by TopicDetail2Activity_ViewBinding
    RecyclerView mRecyclerView;
    EditText mCommentEt;
    ImageView mCollectIv;
    ImageView mStarIv;
    View mCollectLytView;
    View mStarLytView;

    ACache aCache;
    private TopicCommentAdapter mAdapter;
    private User mUser;
    /**
     * Stays null until the first successful detail response, so the send and star handlers check
     * it before using an article id.
     */
    private HomeTopicDetailBean.ArticleBean mArticleBean;
    /**
     * The adapter is built on this same list instance, so it is only ever cleared, refilled or
     * edited in place and then notified; assigning a new list here would leave the adapter showing
     * the old one.
     */
    private List<TopicCommentBean> mCommentList = new ArrayList<>();
    private LinearLayout mHeaderView;
    private WebView mWebView;
    private FrameLayout mHeaderView2;
    /**
     * Key for the local article-like flag; user 7 and article 3 give "like_art_uid7_aid3".
     */
    public static final String LIKE_ART_FORMAT = "like_art_uid%d_aid%d";
    /**
     * Key for the local comment-like flag; user 7 and comment 42 give "like_art_uid7_mid42".
     */
    public static final String LIKE_COMMENT_FORMAT = "like_art_uid%d_mid%d";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_detail2);
        // Must run after setContentView so the generated binder can find the views by id; initView
        // then relies on the bound fields being set.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        aCache = ACache.get(this);
        Object objUser = aCache.getAsObject("user");
        // Every request below needs the user id, so without a cached user the screen finishes
        // before any view setup or loading.
        if(objUser != null) {
            this.mUser = (User) objUser;
            final View view = LayoutInflater.from(this).inflate(R.layout.activity_topic_detail2_header, null);
            mHeaderView = (LinearLayout) view;
            // Created but not attached to anything.
            mHeaderView2 = new FrameLayout(this);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mAdapter = new TopicCommentAdapter(mUser.getUserId(), mCommentList);
            mAdapter.addHeaderView(view);
            mRecyclerView.setAdapter(mAdapter);
            // The position given here is used directly as an index into mCommentList, which holds
            // the comments without the header.
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.comment_lyt_star) {
                        TopicCommentBean bean = mCommentList.get(position);
                        // The tap toggles: the item's current like flag picks whether to send an
                        // unlike or a like request.
                        if(bean.like){
                            doCommentUnLike(bean.postId, mUser.getUserId(), position);
                        }else{
                            doCommentLike(bean.postId, mUser.getUserId(), position);
                        }
                    }
                }
            });
            mCommentEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if(actionId == EditorInfo.IME_ACTION_SEND){
                        String comment = mCommentEt.getText().toString().trim();
                        if(TextUtils.isEmpty(comment)){
                            UIUtils.displayToast("请输入内容");
                        }else{
                            //评论
                            MobclickAgent.onEvent(TopicDetail2Activity.this,"thy_detail_comment");
                            // While the detail has not loaded there is no article id, so a send is
                            // ignored, with no message and the text left in place.
                            if(mArticleBean != null) {
                                addComment(mArticleBean.articleId, mUser.getUserId(), comment);
                            }
                        }
                    }
                    // Returning false leaves the send action unconsumed, so the keyboard's default
                    // handling still runs after a comment is posted.
                    return false;
                }
            });
            getDetail();
        }else{
            finish();
        }
    }

    /**
     * Forwards the new like state for one row to the adapter, which receives the RecyclerView to
     * reach that row.
     */
    private void updateLikeInfo(int position, boolean isLike, int likeCount) {
        mAdapter.updateLikeInfo(mRecyclerView, position, isLike, likeCount);
    }

    private void getDetail() {
        // A missing "id" extra falls back to 0 and is still sent to the server.
        int id = getIntent().getIntExtra("id", 0);
        RetrofitFactory8083.getInstence().create(CollegeModuleApi.class)
                .getArticleById(id, mUser.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseRespNew<HomeTopicDetailBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        UIUtils.displayToast("加载失败，请稍后重试");
                    }

                    @Override
                    public void onNext(BaseRespNew<HomeTopicDetailBean> baseResp) {
                        if (baseResp.isSuccess()) {
                            fillContent(baseResp.getResult());
                        }else{
                            UIUtils.displayToast(baseResp.getMsg());
                        }
                    }
                });
    }

    private void fillContent(HomeTopicDetailBean bean) {
        if(bean != null){
            mArticleBean = bean.taArticle;
            // The comment list is replaced only when the response carries at least one comment; an
            // empty or null list keeps whatever was shown before.
            if(bean.articlePostVos != null && bean.articlePostVos.size() > 0){
                mCommentList.clear();
                mCommentList.addAll(bean.articlePostVos);
            }
            if(mArticleBean != null) {
                // The star shows the liked state stored on this device for this user and article,
                // not a value from the response.
                if(SPUtils.getBoolean(String.format(Locale.getDefault(),LIKE_ART_FORMAT,mUser.getUserId(),mArticleBean.articleId))){
                    mStarIv.setImageResource(R.mipmap.comment_fav_selected);
                }else {
                    mStarIv.setImageResource(R.mipmap.comment_fav_normal);
                }
                // The WebView is made once and put at index 0 of the header, above the header's
                // own layout content; later refreshes, such as after posting a comment, reuse it
                // and just load new HTML.
                if(mWebView == null) {
                    mWebView = new WebView(this);
                    mHeaderView.addView(mWebView,0);
                }
                WebSettings ws = mWebView.getSettings();
                ws.setJavaScriptEnabled(true);

                String htmlStr = getHtml(mArticleBean);
                // A null base URL with inline data means the page is built entirely from getHtml's
                // string.
                mWebView.loadDataWithBaseURL(null, htmlStr, "text/html", "UTF-8", null);
            }
            // Called even when only the article changed, so the header and the comment rows are
            // rebound together.
            mAdapter.notifyDataSetChanged();
        }
    }

    private String getHtml(HomeTopicDetailBean.ArticleBean bean) {
        // Every text field is HTML-encoded before insertion, except content, which is inserted
        // unencoded so its own markup renders; sizes in vw scale with the WebView width.
        String html = "<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.01//EN\" \"http://www.w3.org/TR/html4/strict.dtd\">"+
                "<html lang=\"en\"><head>"+
                "<meta charset=\"UTF-8\">"+
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, user-scalable=no\">"+
                "<title></title>" +
                "<style type=\"text/css\">" +
                "        *{\n" +
                "            margin:0;\n" +
                "            padding: 0;\n" +
                "        }\n" +
                "        .padding{\n" +
                "            padding: 0 5.3vw;\n" +
                "        }\n" +
                "        img{\n" +
                "            width:100% !important; \n" +
                "        }\n" +
                "        .h1{\n" +
                "            color:#000; \n" +
                "            font-size:3.87vw; \n" +
                "            line-height: 9.2vw;\n" +
                "        }\n" +
                "        .con{\n" +
                "            overflow: hidden; \n" +
                "            margin-bottom: 3vw;\n" +
                "        }\n" +
                "        .con-img{\n" +
                "            float: left; \n" +
                "            border-radius:50%; \n" +
                "            width:5.3vw !important; \n" +
                "            height:5.3vw !important; \n" +
                "            margin-right:2vw;\n" +
                "        }\n" +
                "        .con-span{\n" +
                "            float: left; \n" +
                "            color:#3F3D3D; \n" +
                "            font-size: 3.2vw; \n" +
                "            margin-right: 5vw;\n" +
                "            width: 15vw; \n" +
                "            line-height: 6.3vw; \n" +
                "            height: 5.3vw; \n" +
                "            text-overflow:ellipsis;\n" +
                "            white-space: nowrap; \n" +
                "            overflow: hidden;\n" +
                "        }\n" +
                "        .con-div{\n" +
                "            float: left; \n" +
                "            width: 50vw; \n" +
                "            line-height: 5.3vw;\n" +
                "            text-overflow:ellipsis; \n" +
                "            white-space: nowrap; \n" +
                "            overflow: hidden;\n" +
                "        }\n" +
                "        .con-div-span{\n" +
                "            float: left; \n" +
                "            margin-right: 1vw; \n" +
                "            color:#3F3D3D; \n" +
                "            font-size: 3.2vw;\n" +
                "        }" +
                " </style>" +
                "</head>" +
                "<body>" +
                "<div><img src=\""+escapeHtml(bean.headImage)+"\"/>" +
                " <div class=\"padding\">" +
                "<h1 class=\"h1\">"+escapeHtml(bean.title)+"</h1>"+
                "<div class=\"con\">"+
                "<img class=\"con-img\" src=\""+escapeHtml(getImgUrl(bean.thumbnail))+"\"/>"+
                "<span class=\"con-span\">"+escapeHtml(bean.author)+"</span>"+
                "<div class=\"con-div\"><span class=\"con-div-span\">"+escapeHtml(bean.getTagStr())+"</span></div></div>" +
                "<div>"+bean.content+"</div></div></div>" +
                "</body></html>";
        return html;
    }

    private static String escapeHtml(Object value) {
        // String.valueOf turns a null field into the text "null", which is then encoded and shown
        // as is.
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    private String getImgUrl(String thumbnail) {
        // Any value starting with "http", which includes "https", is used unchanged; anything else
        // is treated as a path and appended to a fixed base, so "/a.png" becomes that base plus
        // "/a.png".
        return thumbnail.startsWith("http")?thumbnail:"http://app.example/media"+thumbnail;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // If the local flag says liked, the tap only clears the flag and resets the icon, with
            // no server call; otherwise doArticleLike sends the like request.
            case R.id.art_lyt_g_star:
                if(mArticleBean != null) {
                    if(SPUtils.getBoolean(String.format(Locale.getDefault(),LIKE_ART_FORMAT,mUser.getUserId(),mArticleBean.articleId))){
                        updateArticleStatus(mArticleBean.articleId, mUser.getUserId(),false);
                        mStarIv.setImageResource(R.mipmap.comment_fav_normal);

                    }else {
                        doArticleLike(mArticleBean.articleId, mUser.getUserId());
                    }
                }
                break;
            case R.id.iv_back:
                // The keyboard is hidden before leaving so it does not stay open over the previous
                // screen.
                hideKeyboard();
                onBackPressed();
                break;
        }
    }
    /**
     * 隐藏输入法
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Skipped when the window's soft input mode is exactly the hidden state; it also needs a
        // focused view, because the window token comes from it.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    private void addComment(int aId,int uId,String content){
        JSONObject jsonObject = new JSONObject();
        // Errors from building the JSON are ignored, so a failure would send whatever fields were
        // added before it.
        try {
            jsonObject.put("articleId", aId);
            jsonObject.put("userId", uId);
            jsonObject.put("postContent", content);
        }catch (Exception ignored){}
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitFactory8083.getInstence().create(CollegeModuleApi.class)
                .addComment(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseRespNew<NoneBean>>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseRespNew<NoneBean> baseResp) {
                        if (baseResp.isSuccess()) {
                            //评论成功
                            mCommentEt.setText("");
                            hideKeyboard();
                            // Instead of inserting the new comment locally, the full detail is
                            // fetched again, which refreshes the comment list and reloads the
                            // article page.
                            getDetail();//刷新列表
                        }else{
                            UIUtils.displayToast(baseResp.getMsg());
                        }
                    }
                });
    }

    private void doArticleLike(int articleId, int userId) {
        // The flag is checked again here because this method can be reached while the local state
        // already says liked; in that case it only clears the flag, leaving the icon alone, and
        // sends nothing.
        boolean isCanLike = !SPUtils.getBoolean(String.format(Locale.getDefault(),LIKE_ART_FORMAT,userId,articleId));
        if(!isCanLike){
            updateArticleStatus(articleId,userId,false);
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("articleId", articleId);
            jsonObject.put("userId", userId);
        }catch (Exception ignored){}
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitFactory8083.getInstence().create(CollegeModuleApi.class)
                .doArtLike(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseRespNew<ArtLikeBean>>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseRespNew<ArtLikeBean> baseResp) {
                        if (baseResp.isSuccess()) {
                            mStarIv.setImageResource(R.mipmap.comment_fav_selected);
                            // The local flag is set only after the server reports success, so a
                            // failed or rejected like leaves both icon and flag unchanged.
                            updateArticleStatus(articleId,userId,true);
                        }else{
                            UIUtils.displayToast(baseResp.getMsg());
                        }
                    }
                });
    }

    private void doCommentLike(int postId, int uId, final int pos) {

        // The row's current flag prevents a second like request for a comment already marked
        // liked.
        if(mCommentList.get(pos).like) return;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("postId", postId);
            jsonObject.put("userId", uId);
        }catch (Exception ignored){
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitFactory8083.getInstence().create(CollegeModuleApi.class)
                .doCommentLike(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseRespNew<CommentLikeBean>>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseRespNew<CommentLikeBean> baseResp) {
                        if (baseResp.isSuccess()) {
                            // The row is found again by postId instead of reusing pos, because a
                            // refresh may have replaced the list while the request was in flight.
                            for (int i = 0; i < mCommentList.size(); i++) {
                                if (mCommentList.get(i).postId == postId) {
                                    // The new count comes from the server's result rather than
                                    // from adding one locally.
                                    mCommentList.get(i).likeCount = baseResp.getResult().likeCount;
                                    mCommentList.get(i).like = true;
                                    // Adapter positions are shifted by one for the header, so
                                    // comment index 2 is adapter position 3; the payload asks for
                                    // a partial rebind of that row.
                                    mAdapter.notifyItemChanged(i + 1, "111");
                                    break;
                                }
                            }
                            updateCommentLikeStatus(postId,uId,true);

                        }else{
                            UIUtils.displayToast(baseResp.getMsg());
                        }
                    }
                });
    }
    private void doCommentUnLike(int postId, int uId, final int pos) {

        // Mirrors doCommentLike: an unlike is only sent for a row currently marked liked.
        if(!mCommentList.get(pos).like) return;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("postId", postId);
            jsonObject.put("userId", uId);
        }catch (Exception ignored){}
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitFactory8083.getInstence().create(CollegeModuleApi.class)
                .doCommentUnLike(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseRespNew<String>>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseRespNew<String> baseResp) {
                        if (baseResp.isSuccess()) {
                            for (int i = 0; i < mCommentList.size(); i++) {
                                // Only a row still marked liked is changed, so a refresh that
                                // already cleared it is not decremented twice.
                                if (mCommentList.get(i).postId == postId && mCommentList.get(i).like) {
                                    // Unlike a like, the count is adjusted locally by one instead
                                    // of being taken from the response.
                                    mCommentList.get(i).likeCount--;
                                    mCommentList.get(i).like = false;
                                    mAdapter.notifyItemChanged(i + 1, "111");
                                    break;
                                }
                            }
                            updateCommentLikeStatus(postId,uId,false);
                        }else{
                            UIUtils.displayToast(baseResp.getMsg());
                        }
                    }
                });
    }
    /**
     * Writes the per-user comment flag; this activity writes it but reads the comment's like state
     * from the list items instead.
     */
    private void updateCommentLikeStatus(int commentId,int userId,boolean isLike){
        //like_art_uid%d_mid%d
        SPUtils.put(String.format(Locale.getDefault(),LIKE_COMMENT_FORMAT,userId,commentId),isLike);
    }

    /**
     * Writes the per-user article flag that fillContent and the star click read to choose the icon
     * and action.
     */
    private void updateArticleStatus(int articleId,int userId,boolean isLike){
        SPUtils.put(String.format(Locale.getDefault(),LIKE_ART_FORMAT,userId,articleId),isLike);
    }
}
