/*
 * Shows community menu entries as icon-and-label cells and handles each tap by the entry's id
 * string. Depending on the id, a tap opens a routed screen, posts a door-open event on EventBus,
 * records analytics, shows a call dialog or shows a toast. The community id is read from the
 * current project once, in the constructor, and every routed screen that takes an id gets that
 * value. The phone number and shop category id are read again on each tap. The HomePresenter
 * provides the event tracker that several branches use. An id that matches no case does nothing.
 */
package app.club.activity.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.IdKVAppDto;
import com.xx.common.event.OpenDoorEvent;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import app.util.AppSettings;
import app.util.PhoneUtils;
import app.util.ToastUtils;
import com.xx.common.widget.dialog.CommunityAuthDialog;
import app.binding.PageNames;
import app.binding.AppResources;
import app.ui.binding2.ImageTextBinding;
import app.home.HomePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CommunityMenuAdapter extends RecyclerView.Adapter<CommunityMenuAdapter.CommunityMenuViewHolder> {

    /**
     * Each entry's id selects the action, its key is the visible label and route title, and its
     * val is loaded as the icon image.
     */
    private List<IdKVAppDto<String, String, String>> items;
    /**
     * Fixed when the adapter is built, so later changes to the current project only reach new
     * adapters.
     */
    private int communityId;

    /**
     * Used only for getEventTracker(), so it must be non-null before the lock, pay, call or more
     * entries are tapped.
     */
    public HomePresenter listener;

    public CommunityMenuAdapter(List<IdKVAppDto<String, String, String>> items, HomePresenter listener) {
        this.items = items;
        this.communityId = AppSettings.getInstance().getCurrentProject().getId();
        this.listener = listener;
    }

    /**
     * parent is the RecyclerView given to onCreateViewHolder and is used only for the Context that
     * the dialog and Umeng calls need.
     */
    private void onItemClick(CommunityMenuViewHolder vh, ViewGroup parent, View view) {
        final int position = vh.getAdapterPosition();
        // Taps on a holder that has no adapter position are dropped.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        final IdKVAppDto<String, String, String> item = this.items.get(position);
        // A string switch throws NullPointerException on a null id, and matching is exact and
        // case-sensitive.
        switch (item.getId()) {
            // 小区活动
            case "ACTIVITY":
                // The activity, room, food and field lists all receive the same community id plus
                // the entry's label as the screen title.
                ARouter.getInstance().build("/community/g9/active/list/ActiveListActivity")
                        .withInt("id", this.communityId)
                        .withString("title", item.getKey())
                        .navigation();
                break;
            // 房间
            case "ROOM":
                ARouter.getInstance().build("/community/g9/room/list/RoomListActivity")
                        .withInt("id", this.communityId)
                        .withString("title", item.getKey())
                        .navigation();
                break;
            // 服务 & 食堂
            case "FOOD":
                ARouter.getInstance().build("/community/g9/food/list/FoodListActivity")
                        .withInt("id", this.communityId)
                        .withString("title", item.getKey())
                        .navigation();
                break;
            // 服务 & 医生
            case "DOCTOR":
                // The doctor entry opens its screen with no extras.
                ARouter.getInstance().build("/community/g9/medical/submit/MedicalSubmitActivity").navigation();
                break;
            // 服务 & 场地
            case "FIELD":
                ARouter.getInstance().build("/community/g9/space/list/SpaceListActivity")
                        .withInt("id", this.communityId)
                        .withString("title", item.getKey())
                        .navigation();
                break;
            // 服务 & 商城
            case "SHOPPING":
                // The shop uses the project's category id, not the community id, and tags the
                // screen with a fixed banner type.
                int classifyId = AppSettings.getInstance().getCurrentProject().getCategoryId();
                ARouter.getInstance().build("/shop/classify/ClassifyActivity")
                        .withInt("id", classifyId)
                        .withString("bannerType", "CLUB_SHOP")
                        .navigation();
                break;
            // 钥匙
            case "LOCK_APP":
            case "LOCK_QR":
                // LOCK_APP and LOCK_QR log a key click and then run the LOCK_APP_QR branch. For
                // example, tapping LOCK_QR logs "community_key_click", posts
                // OpenDoorEvent("LOCK_QR") and logs "community_code_click", while LOCK_APP_QR
                // alone skips the first event.
                this.listener.getEventTracker().trackEvent("community_key_click", null);
                // 无 break，继续执行开门
            case "LOCK_APP_QR":
                // The event carries the entry id, so a subscriber can tell which of the three lock
                // variants was tapped.
                EventBus.getDefault().post(new OpenDoorEvent(item.getId()));
                this.listener.getEventTracker().trackEvent("community_code_click", null);
                break;
            // 支付
            case "FEE":
                Map<String, Object> params = new HashMap<>();
                // The pay tap is recorded twice: once in the presenter's tracker with page params
                // built for the pay page, and once in Umeng under the same event name.
                this.listener.getEventTracker().trackEvent("community_pay_click", new PageNames().buildPageParams("community_pay_page"));
                MobclickAgent.onEvent(parent.getContext(), "community_pay_click");
                ARouter.getInstance().build("/community/standard/pay/select/PayActivity").navigation();
                break;
            // 报修
            case "REPAIR":
                MobclickAgent.onEvent(parent.getContext(), "community_fix_click");
                ARouter.getInstance().build("/community/standard/repair/submit/RepairSubmitActivity").navigation();
                break;
            // 管家
            case "BUTLER":
            case "CALL_BUTLER":
                MobclickAgent.onEvent(parent.getContext(), "community_call_click");
                // The call event's page params carry the tapped id, so BUTLER and CALL_BUTLER
                // remain distinguishable in tracking.
                this.listener.getEventTracker().trackEvent("community_call_click", new PageNames().buildPageParams(null, item.getId()));
                // Read at tap time and captured by the dialog listener, so confirming dials the
                // number that was shown.
                String phone = AppSettings.getInstance().getCurrentProject().getTelphone();
                CommunityAuthDialog communityAuthDialog = new CommunityAuthDialog(parent.getContext())
                        .setTitleText("联系管家")
                        .setMessageText(phone)
                        .setDialogListener(new CommunityAuthDialog.CommunityAuthListener() {
                            @Override
                            public void onConfirm() {
                                listener.getEventTracker().trackEvent("community_call_define_click", null);
                                PhoneUtils.dialPhone(parent.getContext(), phone);
                            }

                            @Override
                            public void onCancel() {
                                listener.getEventTracker().trackEvent("community_call_cancel_click", null);
                            }
                        });
                communityAuthDialog.show();
                break;
            // 访客
            case "VISITOR":
                MobclickAgent.onEvent(parent.getContext(), "community_visit_click");
                ARouter.getInstance().build("/community/standard/visitor/VisitorActivity").navigation();
                break;
            // 吐槽
            case "FEEDBACK":
                MobclickAgent.onEvent(parent.getContext(), "community_comment_click");
                ARouter.getInstance().build("/community/standard/complain/ComplainActivity").navigation();
                break;
            // 超市
            case "SUPERMARKET":
                ARouter.getInstance().build("/community/xsw/supermarket/SupermarketActivity").navigation();
                break;
            // 食堂
            case "CANTEEN":
                ARouter.getInstance().build("/community/xsw/restaurant/RestaurantActivity").navigation();
                break;
            case "HOUSING_MAINTENANCE":
                // This id is routed without any analytics call.
                ARouter.getInstance().build("/cleaning/purchaseActivity").navigation();
                break;
            // 更多
            case "MORE":
                MobclickAgent.onEvent(parent.getContext(), "community_more_click");
                this.listener.getEventTracker().trackEvent("community_more_click", null);
                // MORE opens no screen; it logs in both analytics channels and shows a toast.
                ToastUtils.show("更多功能，敬请期待！");
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list is reported as empty, so onBindViewHolder is never asked for an item from
        // it.
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CommunityMenuAdapter.CommunityMenuViewHolder vh, int i) {
        IdKVAppDto<String, String, String> item = this.items.get(i);
        // Loading through the image view ties the request to that view's host, and the shared
        // drawable is used for both placeholder and error.
        Glide.with(vh.getBinding().image)
                .load(item.getVal())
                .placeholder(AppResources.DrawableRes.DEFAULT_IMAGE)
                .error(AppResources.DrawableRes.DEFAULT_IMAGE)
                .into(vh.getBinding().image);
        vh.getBinding().label.setText(item.getKey());
    }

    @NonNull
    @Override
    public CommunityMenuAdapter.CommunityMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        CommunityMenuViewHolder vh = new CommunityMenuViewHolder(
                ImageTextBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                )
        );
        // The listener is set once when the holder is created and captures both the holder and
        // parent, so rebinding does not replace it.
        vh.itemView.setOnClickListener(view -> onItemClick(vh, parent, view));
        return vh;
    }

    public static class CommunityMenuViewHolder extends RecyclerView.ViewHolder {

        private ImageTextBinding binding;

        public ImageTextBinding getBinding() {
            return this.binding;
        }

        public CommunityMenuViewHolder(@NonNull ImageTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
