/*
 * Holds typed references to the views of the card_item layout, whose root is a CardView. inflate
 * and bind both end in bind, which requires thirteen child views by id and throws a
 * NullPointerException naming the first absent one. The private constructor stores those views and
 * also looks up nine more views directly on the root by other ids. Those nine are not checked, so
 * each holds whatever findViewById returns, which is null when the layout lacks that id, and they
 * carry no @NonNull.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.usercenter.config.AppResources;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Built only by bind through the private constructor; every field is final and set once in that
 * constructor.
 */
public final class UserCardItemBinding implements ViewBinding {
    /** Order-list row view the adapter drives (id ol_btnConsult). */
    public final android.widget.TextView btnConsult;
    /** Order-list row view the adapter drives (id ol_btnPay). */
    public final android.widget.TextView btnPay;
    /** Order-list row view the adapter drives (id ol_btnRetry). */
    public final android.widget.TextView btnRetry;
    /** Order-list row view the adapter drives (id ol_ivImage). */
    public final android.widget.ImageView ivImage;
    /** Order-list row view the adapter drives (id ol_tvName). */
    public final android.widget.TextView tvName;
    /** Order-list row view the adapter drives (id ol_tvPrice). */
    public final android.widget.TextView tvPrice;
    /** Order-list row view the adapter drives (id ol_tvStatus). */
    public final android.widget.TextView tvStatus;
    /** Order-list row view the adapter drives (id ol_tvTime). */
    public final android.widget.TextView tvTime;
    /** Order-list row view the adapter drives (id ol_tvType). */
    public final android.widget.TextView tvType;
    @NonNull
    private final CardView rootCard;
    @NonNull
    public final CardView cardContent;
    @NonNull
    public final ImageView avatar;
    /**
     * Bound from divider_1; dividerBottom comes from divider_3.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView phoneView;
    @NonNull
    public final TextView emailView;
    @NonNull
    public final TextView addressView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView remarkView;

    private UserCardItemBinding(@NonNull CardView rootView, @NonNull CardView cardContent, @NonNull ImageView avatar, @NonNull View divider, @NonNull View dividerBottom, @NonNull LinearLayout container, @NonNull TextView nameView, @NonNull TextView phoneView, @NonNull TextView emailView, @NonNull TextView addressView, @NonNull TextView timeView, @NonNull TextView priceView, @NonNull TextView statusView, @NonNull TextView remarkView) {
        this.rootCard = rootView;
        // These lookups search the root's subtree using ids from a different R class than the
        // AppResources ids used in bind, and their results are not null-checked.
        this.btnConsult = rootView.findViewById(com.xx.thy.R.id.ol_btnConsult);
        this.btnPay = rootView.findViewById(com.xx.thy.R.id.ol_btnPay);
        this.btnRetry = rootView.findViewById(com.xx.thy.R.id.ol_btnRetry);
        this.ivImage = rootView.findViewById(com.xx.thy.R.id.ol_ivImage);
        this.tvName = rootView.findViewById(com.xx.thy.R.id.ol_tvName);
        this.tvPrice = rootView.findViewById(com.xx.thy.R.id.ol_tvPrice);
        this.tvStatus = rootView.findViewById(com.xx.thy.R.id.ol_tvStatus);
        this.tvTime = rootView.findViewById(com.xx.thy.R.id.ol_tvTime);
        this.tvType = rootView.findViewById(com.xx.thy.R.id.ol_tvType);
        // The remaining fields take the views that bind has already verified as non-null.
        this.cardContent = cardContent;
        this.avatar = avatar;
        this.divider = divider;
        this.dividerBottom = dividerBottom;
        this.container = container;
        this.nameView = nameView;
        this.phoneView = phoneView;
        this.emailView = emailView;
        this.addressView = addressView;
        this.timeView = timeView;
        this.priceView = priceView;
        this.statusView = statusView;
        this.remarkView = remarkView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootCard;
    }

    @NonNull
    public static UserCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the card root gets no container LayoutParams and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to build LayoutParams and attach is left false; the addView
        // below attaches when asked. Passing attachToParent true with a null parent throws at
        // addView.
        View view = inflater.inflate(AppResources.LayoutIds.card_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static UserCardItemBinding bind(@NonNull View view) {
        // Each step overwrites id before its lookup, so when a check fails id still names that
        // view. For example, with tv_email absent, the seven lookups before it succeed and the
        // message names tv_email. The order of the checks decides which id is reported when
        // several are missing.
        int id = AppResources.ViewIds.card_content;
        CardView cardContent = (CardView) view.findViewById(id);
        if (cardContent != null) {

            id = AppResources.ViewIds.iv_avatar;
            ImageView avatar = (ImageView) view.findViewById(id);
            if (avatar != null) {

                id = AppResources.ViewIds.divider_1;
                // divider and dividerBottom are looked up as plain Views, so any view type is
                // accepted for them.
                View divider = view.findViewById(id);
                if (divider != null) {

                    id = AppResources.ViewIds.divider_3;
                    View dividerBottom = view.findViewById(id);
                    if (dividerBottom != null) {

                        id = AppResources.ViewIds.ll_container;
                        LinearLayout container = (LinearLayout) view.findViewById(id);
                        if (container != null) {

                            id = AppResources.ViewIds.tv_name;
                            TextView nameView = (TextView) view.findViewById(id);
                            if (nameView != null) {

                                id = AppResources.ViewIds.tv_phone;
                                TextView phoneView = (TextView) view.findViewById(id);
                                if (phoneView != null) {

                                    id = AppResources.ViewIds.tv_email;
                                    TextView emailView = (TextView) view.findViewById(id);
                                    if (emailView != null) {

                                        id = AppResources.ViewIds.tv_address;
                                        TextView addressView = (TextView) view.findViewById(id);
                                        if (addressView != null) {

                                            // tv_time and tv_remark are AppResources ids that
                                            // OverflowItemBinding also maps; findViewById searches
                                            // only this view's own subtree, so the two layouts do
                                            // not collide.
                                            id = AppResources.ViewIds.tv_time;
                                            TextView timeView = (TextView) view.findViewById(id);
                                            if (timeView != null) {

                                                id = AppResources.ViewIds.tv_price;
                                                TextView priceView = (TextView) view.findViewById(id);
                                                if (priceView != null) {

                                                    id = AppResources.ViewIds.tv_status;
                                                    TextView statusView = (TextView) view.findViewById(id);
                                                    if (statusView != null) {

                                                        id = AppResources.ViewIds.tv_remark;
                                                        TextView remarkView = (TextView) view.findViewById(id);
                                                        if (remarkView != null) {

                                                            // The view passed in is cast to CardView as the
                                                            // root, so a layout with another root type fails
                                                            // with ClassCastException instead of the
                                                            // missing-view message.
                                                            return new UserCardItemBinding((CardView) view, cardContent, avatar, divider, dividerBottom, container, nameView, phoneView, emailView, addressView, timeView, priceView, statusView, remarkView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName converts the int id to its
        // resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
