/*
 * Displays a privilege service's detail page and drives its actions through a presenter. onCreate
 * inflates the binding, sends every button click to onClick, fills privilegeId, index and tabId
 * from the intent, then initViews builds the icons and image banner and asks the presenter to load
 * the service. The presenter answers through the InfoView from createContract, which stores the
 * result in privilegeService and calls bindDetail to fill price, like, favorite, comment count,
 * images and coupon. Later like and favorite toggles return through the same contract and update
 * the liked and favorite flags that the next click sends.
 */
package com.xx.module.user_privilege.privilege_info;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.ActivityCourseInfoAppDto;
import com.xx.common.entity.ListAppDto;
import com.xx.common.entity.PrivilegeServiceAppDto;
import com.xx.common.entity.ShareEntity;
import com.xx.common.event.PrivilegeFavoriteEvent;

import app.adapter.StringListAdapter;
import app.base.BaseMvpActivity;
import app.callback2.ItemCallback;
import app.util.ToastUtils;
import core.app.common.ui.buy.PrivilegeBuySheet;
import app.coupon.receive.ReceiveSheet;
import app.util.ActivityStack;
import app.util.KfChatManager;
import app.util.ShareHelper;
import app.userprivilege.AppResources;
import core.app.module.privilege.databinding.PrivilegeInfoBinding;
import app.privilege.service.PrivilegeInfoPresenter;
import app.privilege.service.PrivilegeServiceContract;
import app.privilege.comment.CommentSheetFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/privilege/info/PrivilegeInfoActivity")
public class PrivilegeInfoActivity extends BaseMvpActivity<PrivilegeInfoPresenter, PrivilegeServiceContract.InfoView> implements CommentSheetFragment.SheetListener, View.OnClickListener, ItemCallback<ActivityCourseInfoAppDto.Item> {

    private PrivilegeInfoBinding viewBinding;

    /**
     * Filled by ARouter.inject from the "id" extra; an "id" query parameter on the intent data
     * overrides it in initViews.
     */
    @Autowired(name = "id")
    public int privilegeId;

    /**
     * Sent with PrivilegeFavoriteEvent and to toggleSubscribe; stays -1 when no "index" extra is
     * given.
     */
    @Autowired(name = "index")
    public int index = -1;

    @Autowired(name = "tabId")
    public String tabId;

    private StringListAdapter adapter;
    /**
     * The banner's data; bindDetail clears and refills this same list, then notifies the adapter.
     */
    private List<String> images;

    /**
     * Like state set only in updateLikeButton and sent to toggleCollect, so the presenter knows
     * the state being toggled.
     */
    private boolean liked;

    private Drawable unlikedIcon;
    private Drawable likedIcon;

    private Drawable unfavoritedIcon;
    private Drawable favoritedIcon;

    /**
     * Favorite state set in bindDetail and onSubscribed, and sent to toggleSubscribe.
     */
    private boolean favorite;
    /**
     * Stays null until the first non-null showServiceInfo, so click handlers check it before use.
     */
    private PrivilegeServiceAppDto privilegeService;

    /**
     * Created on the first comment click and reused afterwards, so its listener is set once.
     */
    private CommentSheetFragment commentDialog;

    // Opens the home screen when this is the last activity on the stack.
    private void exitToHome() {
        if (ActivityStack.getInstance().getCount() < 2) {
            ARouter.getInstance().build("/app/homepage/MainActivity").navigation();
        }
        finish();
    }

    private void initViews() {
        // Bounds come from the minimum size because setCompoundDrawables, unlike its
        // WithIntrinsicBounds variant, draws nothing for a drawable without bounds.
        unlikedIcon = ContextCompat.getDrawable(this, AppResources.Drawables.ic_unliked);
        if (unlikedIcon != null) {
            unlikedIcon.setBounds(0, 0, unlikedIcon.getMinimumWidth(), unlikedIcon.getMinimumHeight());
        }

        likedIcon = ContextCompat.getDrawable(this, AppResources.Drawables.ic_liked);
        if (likedIcon != null) {
            likedIcon.setBounds(0, 0, likedIcon.getMinimumWidth(), likedIcon.getMinimumHeight());
        }

        unfavoritedIcon = ContextCompat.getDrawable(this, AppResources.Drawables.ic_unfavorited);
        if (unfavoritedIcon != null) {
            unfavoritedIcon.setBounds(0, 0, unfavoritedIcon.getMinimumWidth(), unfavoritedIcon.getMinimumHeight());
        }

        favoritedIcon = ContextCompat.getDrawable(this, AppResources.Drawables.ic_favorited);
        if (favoritedIcon != null) {
            favoritedIcon.setBounds(0, 0, favoritedIcon.getMinimumWidth(), favoritedIcon.getMinimumHeight());
        }


        images = new ArrayList<>();
        adapter = new StringListAdapter(this, images);
        viewBinding.banner.setAdapter(adapter);

        // A deep link may carry the id as a query parameter.
        Uri uri = getIntent().getData();
        // A non-numeric value throws NumberFormatException, which is caught and leaves the
        // injected id unchanged.
        if (uri != null) {
            String value = uri.getQueryParameter("id");
            try {
                if (!TextUtils.isEmpty(value)) {
                    privilegeId = Integer.parseInt(value);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Loading starts only after the id is final; the answer arrives later through
        // showServiceInfo.
        if (presenter != null) {
            presenter.getContract().loadServiceInfo(privilegeId);
        }
    }

    /**
     * Counts above 1000 show whole thousands rounded down, e.g. 1500 gives 1500/1000 = 1, shown as
     * "1k+"; 1 to 1000 show the number; 0 or less show the placeholder label.
     */
    private void updateCommentCount(int count) {
        String text;
        if (count > 1000) {
            text = (count / 1000) + "k+";
        } else if (count > 0) {
            text = String.valueOf(count);
        } else {
            text = "评论";
        }
        if (viewBinding.tvComment != null) {
            viewBinding.tvComment.setText(text);
        }
    }

    private void updateFavoriteButton(boolean favorite) {
        viewBinding.tvFavorite.setText(favorite ? "已收藏" : "收藏");
        viewBinding.tvFavorite.setCompoundDrawables(null, favorite ? favoritedIcon : unfavoritedIcon, null, null);
    }

    /**
     * Also records liked so the next like click sends the state now shown; the count text follows
     * updateCommentCount, e.g. 2999 gives "2k+".
     */
    private void updateLikeButton(boolean liked, int count) {
        this.liked = liked;
        String text;
        if (count > 1000) {
            text = (count / 1000) + "k+";
        } else if (count > 0) {
            text = String.valueOf(count);
        } else {
            text = "点赞";
        }
        if (viewBinding.tvLike != null) {
            viewBinding.tvLike.setText(text);
            viewBinding.tvLike.setCompoundDrawables(null, liked ? likedIcon : unlikedIcon, null, null);
        }
    }

    private void updatePriceText(String subsidy, String price) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // The label uses the subsidy wording when subsidy is non-empty; it is drawn at 10dip, the
        // true flag making AbsoluteSizeSpan sizes dip rather than pixels.
        SpannableString ss20 = TextUtils.isEmpty(subsidy) ? new SpannableString("会员价：¥") : new SpannableString("补贴价：¥");
        ss20.setSpan(new AbsoluteSizeSpan(10, true), 0, ss20.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.append(ss20);

        // The price itself is drawn at 20dip, twice the label size.
        ss20 = new SpannableString(price);
        ss20.setSpan(new AbsoluteSizeSpan(20, true), 0, ss20.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.append(ss20);

        viewBinding.tvPrice.setText(stringBuilder);
    }

    /**
     * Does nothing until privilegeService is set; otherwise refreshes every detail view from it
     * and resets the favorite flag to the loaded value.
     */
    private void bindDetail() {
        if (privilegeService != null) {
            updatePriceText(privilegeService.getSubsidy(), privilegeService.getPrice());
            favorite = privilegeService.isFavorite();
            updateFavoriteButton(favorite);

            viewBinding.tvOriginalPrice.setText("¥" + privilegeService.getOriginalPrice());
            // ORs in the strike-through flag so other paint flags are kept, and repeated binds
            // leave it set once.
            viewBinding.tvOriginalPrice.getPaint().setFlags(viewBinding.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            updateLikeButton(privilegeService.isLike(), privilegeService.getLikeCount());
            updateCommentCount(privilegeService.getCommentCount());

            // A null image list leaves the banner as it was; a non-null one replaces its content.
            if(privilegeService.getImages()!=null){
                images.clear();;
                images.addAll(privilegeService.getImages());
                adapter.notifyDataSetChanged();
            }

            List<ListAppDto> coupons = privilegeService.getCoupons();
            // Only the first coupon's name is shown; the whole list opens in ReceiveSheet when
            // tvCoupon is clicked.
            if (coupons != null && coupons.size() > 0) {
                viewBinding.tvCoupon.setVisibility(View.VISIBLE);
                viewBinding.tvCoupon.setText(coupons.get(0).getName());
            } else {
                viewBinding.tvCoupon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public PrivilegeServiceContract.InfoView createContract() {
        return new PrivilegeServiceContract.InfoView() {
            @Override
            public void showServiceInfo(PrivilegeServiceAppDto data) {
                // A null result keeps the earlier data, yet bindDetail still runs and rebinds
                // whatever was stored.
                if(data!=null){
                    privilegeService = data;
                }
                bindDetail();
            }

            @Override
            public void onSubscribed(boolean isFavorite) {
                favorite = isFavorite;
                updateFavoriteButton(favorite);
                // Subscribers receive the id, index and new state.
                EventBus.getDefault().post(new PrivilegeFavoriteEvent(privilegeId, index, favorite));
            }

            @Override
            public void onCollected(boolean liked, int likeCount) {
                updateLikeButton(liked, likeCount);

            }
        };
    }

    @Override
    public PrivilegeInfoPresenter createPresenter() {
        return new PrivilegeInfoPresenter();
    }

    @Override
    public void onItem(int position, ActivityCourseInfoAppDto.Item item) {
        // -100 means buy without choosing an item.
        if(position==-100){
            ARouter.getInstance().build("/privilege/buy/PrivilegeBuyActivity")
                    .withParcelable("info",privilegeService)
                    .navigation();
            return;
        }
        // Otherwise the price label follows the chosen item: its money while checked, the
        // service's base price once unchecked.
        if (item != null && privilegeService !=null) {
            if (item.isChecked()) {
                updatePriceText(privilegeService.getSubsidy(), item.getMoney());
            } else {
                updatePriceText(privilegeService.getSubsidy(), privilegeService.getPrice());
            }
        }
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public void onInputVisibilityChanged(boolean visible) {
        // Stored as the buy flag, which sets the input visibility the next time the comment sheet
        // opens.
        if (privilegeService != null)
            privilegeService.setBuy(visible);
    }

    @Override
    public void onCommentCountChanged(int count) {
        updateCommentCount(count);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity; exitToHome then opens the home screen when
        // the stack count is below 2.
        super.onBackPressed();
        exitToHome();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.Id.iv_back) {
            exitToHome();
        } else if (v.getId() == AppResources.Id.iv_chat) {
            // Each tracked action is reported twice: to the analytics SDK with a one-key map,
            // then, after clearing the map, to the presenter with id and action as JSON.
            Map<String, Object> map = new HashMap<>();
            map.put("IM", 1);
            MobclickAgent.onEventObject(this, "privilege_detail_click", map);
            map.clear();
            map.put("id", privilegeId);
            map.put("action", "IM");
            presenter.getContract().trackEvent("privilege_detail_click ", new Gson().toJson(map));

            KfChatManager.getInstance(PrivilegeInfoActivity.this).initChat();
        } else if (v.getId() == AppResources.Id.tv_buy) {
            Map<String, Object> map = new HashMap<>();
            map.put("purchase", 1);
            MobclickAgent.onEventObject(this, "privilege_detail_click", map);
            map.clear();
            map.put("id", privilegeId);
            map.put("action", "purchase");
            presenter.getContract().trackEvent("privilege_detail_click ", new Gson().toJson(map));
            // With item choices the buy sheet gets this activity as its ItemCallback, so
            // selections arrive in onItem; without items it routes straight to the purchase
            // screen. Without loaded data the screen closes after a toast.
            if (privilegeService != null) {
                if(privilegeService.getItems()!=null && privilegeService.getItems().size()>0){
                    PrivilegeBuySheet buySheet = new PrivilegeBuySheet(this,  privilegeService.getItems(), this,privilegeService.getLineItemCount(),
                            privilegeService.getItemName(),privilegeService.getName(),privilegeService.getDescription());
                            buySheet.show();
                }else{
                    ARouter.getInstance().build("/privilege/buy/PrivilegeBuyActivity")
                            .withParcelable("info",privilegeService)
                            .navigation();
                }
            }else{
                ToastUtils.show("数据加载失败");
                finish();
            }
        } else if (v.getId() == AppResources.Id.iv_share) {
            Map<String, Object> map = new HashMap<>();
            map.put("share", 1);
            MobclickAgent.onEventObject(this, "privilege_detail_click", map);
            map.clear();
            map.put("id", privilegeId);
            map.put("action", "share");
            presenter.getContract().trackEvent("privilege_detail_click ", new Gson().toJson(map));

            // Sharing is skipped silently while no detail or share data is loaded.
            if (privilegeService != null && privilegeService.getShare() != null) {
                ShareEntity shareEntity =  privilegeService.getShare();
                ShareHelper.shareWebPage(this,shareEntity.getLinkUrl(),shareEntity.getTitle(),shareEntity.getContent(),shareEntity.getImgUrl(),null);
            }
        } else if (v.getId() == AppResources.Id.tv_like) {
            if (presenter != null) {
                // Sends the current liked state; the result comes back through onCollected.
                presenter.getContract().toggleCollect(liked, privilegeId);
            }

        } else if (v.getId() == AppResources.Id.tv_comment) {
            if(commentDialog==null){
                commentDialog = new CommentSheetFragment(privilegeId);
                commentDialog.setListener(this);
            }
            // The buy flag, possibly updated through onInputVisibilityChanged, decides whether
            // comment input is shown.
            if(privilegeService!=null){
                commentDialog.setInputVisible(privilegeService.isBuy());
            }
            commentDialog.show(getSupportFragmentManager(),"comment");
        }else if(v.getId() == AppResources.Id.tv_more){
            // typeId is -1 when the detail has not loaded; the current id is passed as topId.
            ARouter.getInstance().build("/club/300/privilege/list/PrivilegeListActivity")
                    .withInt("typeId",privilegeService==null?-1:privilegeService.getTypeId())
                    .withInt("topId",privilegeId)
                    .navigation();
        }else if (v.getId()== AppResources.Id.tv_coupon){
            if(privilegeService!=null){
                ReceiveSheet receiveSheet = new ReceiveSheet(privilegeService.getCoupons());
                receiveSheet.show(getSupportFragmentManager(),"coupon");
            }
        }else if(v.getId()== AppResources.Id.tv_favorite){
            if (presenter != null) {
                // The id goes as a string with index; the result returns through onSubscribed,
                // which also posts the favorite event.
                presenter.getContract().toggleSubscribe(favorite,privilegeId+"",index);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = PrivilegeInfoBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        viewBinding.ivBack.setOnClickListener(this);
        viewBinding.ivChat.setOnClickListener(this);
        viewBinding.tvBuy.setOnClickListener(this);
        viewBinding.ivShare.setOnClickListener(this);
        viewBinding.tvLike.setOnClickListener(this);
        viewBinding.tvComment.setOnClickListener(this);
        viewBinding.tvMore.setOnClickListener(this);
        viewBinding.tvCoupon.setOnClickListener(this);
        viewBinding.tvFavorite.setOnClickListener(this);


        // Injection must come before initViews, which reads privilegeId for the deep-link override
        // and the load request.
        ARouter.getInstance().inject(this);
        initViews();
    }
}
