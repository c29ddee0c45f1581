/*
 * Holds typed references to the views of R.layout.order_card, whose root must be a CardView. bind
 * looks up twelve views by id in a fixed order and builds the holder only when all of them are
 * found; otherwise it throws, naming the first missing id. Nine more views, the btn, tv and
 * rvImages fields, are looked up by the constructor itself, using ids from another R class, and
 * are not checked. inflate only inflates the layout and passes the root to bind, so every instance
 * comes through bind.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.module.main.R;

public final class OrderCardBinding implements ViewBinding {
    /** Order-list row view the adapter drives (id ol_btnConsult). */
    public final android.widget.TextView btnConsult;
    /** Order-list row view the adapter drives (id ol_btnPay). */
    public final android.widget.TextView btnPay;
    /** Order-list row view the adapter drives (id ol_btnRetry). */
    public final android.widget.TextView btnRetry;
    /** Order-list row view the adapter drives (id ol_rvImages). */
    public final androidx.recyclerview.widget.RecyclerView rvImages;
    /** Order-list row view the adapter drives (id ol_tvCount). */
    public final android.widget.TextView tvCount;
    /** Order-list row view the adapter drives (id ol_tvName). */
    public final android.widget.TextView tvName;
    /** Order-list row view the adapter drives (id ol_tvPrice). */
    public final android.widget.TextView tvPrice;
    /** Order-list row view the adapter drives (id ol_tvStatus). */
    public final android.widget.TextView tvStatus;
    /** Order-list row view the adapter drives (id ol_tvType). */
    public final android.widget.TextView tvType;
    /**
     * Returned by getRoot: it is the view passed to bind, cast to CardView.
     */
    @NonNull private final CardView rootView;

    @NonNull public final View topDivider;

    @NonNull public final View bottomDivider;

    @NonNull public final LinearLayout itemsContainer;

    @NonNull public final RecyclerView itemList;

    @NonNull public final TextView nameView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView stockView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView tagView;

    @NonNull
    public final TextView countView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final TextView remarkView;

    /**
     * Private, so only bind can build an instance, and only after it has confirmed that the twelve
     * required views exist.
     */
    private OrderCardBinding(@NonNull CardView rootView, @NonNull View topDivider,
                             @NonNull View bottomDivider, @NonNull LinearLayout itemsContainer,
                             @NonNull RecyclerView itemList, @NonNull TextView nameView,
                             @NonNull TextView priceView, @NonNull TextView stockView, @NonNull TextView timeView,
                             @NonNull TextView tagView, @NonNull TextView countView, @NonNull TextView statusView,
                             @NonNull TextView remarkView) {
        this.rootView = rootView;
        // These nine lookups run against the whole card each time an instance is built.
        // findViewById returns null for any id that is not present, and nothing here rejects a
        // null, so users of these fields cannot assume they are set.
        this.btnConsult = rootView.findViewById(com.xx.thy.R.id.ol_btnConsult);
        this.btnPay = rootView.findViewById(com.xx.thy.R.id.ol_btnPay);
        this.btnRetry = rootView.findViewById(com.xx.thy.R.id.ol_btnRetry);
        this.rvImages = rootView.findViewById(com.xx.thy.R.id.ol_rvImages);
        this.tvCount = rootView.findViewById(com.xx.thy.R.id.ol_tvCount);
        this.tvName = rootView.findViewById(com.xx.thy.R.id.ol_tvName);
        this.tvPrice = rootView.findViewById(com.xx.thy.R.id.ol_tvPrice);
        this.tvStatus = rootView.findViewById(com.xx.thy.R.id.ol_tvStatus);
        this.tvType = rootView.findViewById(com.xx.thy.R.id.ol_tvType);
        // The remaining fields come straight from bind's arguments, which bind has already checked
        // to be non-null.
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.itemsContainer = itemsContainer;
        this.itemList = itemList;
        this.nameView = nameView;
        this.priceView = priceView;
        this.stockView = stockView;
        this.timeView = timeView;
        this.tagView = tagView;
        this.countView = countView;
        this.statusView = statusView;
        this.remarkView = remarkView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets parent supply layout params while leaving the
        // actual add to the next step. Because addView is called on parent, parent must be
        // non-null whenever attachToParent is true.
        final View root = inflater.inflate(R.layout.order_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is returned through bind, so a layout missing any required id fails here with
        // the exception from bind.
        return bind(root);
    }

    @NonNull
    public static OrderCardBinding bind(@NonNull View rootView) {
        // idDex always holds the id just looked up, so a failed lookup falls through to the throw
        // with that id. Example: if top_divider and bottom_divider are found but items_container
        // is absent, idDex stays at R.id.items_container and the message names that resource.
        int idDex = R.id.top_divider;
        final View topDivider = rootView.findViewById(idDex);
        if (topDivider != null) {
            idDex = R.id.bottom_divider;
            final View bottomDivider = rootView.findViewById(idDex);
            if (bottomDivider != null) {
                idDex = R.id.items_container;
                final LinearLayout itemsContainer = rootView.findViewById(idDex);
                if (itemsContainer != null) {
                    idDex = R.id.item_list;
                    final RecyclerView itemList = rootView.findViewById(idDex);
                    if (itemList != null) {
                        idDex = R.id.order_name;
                        final TextView nameView = rootView.findViewById(idDex);
                        if (nameView != null) {
                            idDex = R.id.order_price;
                            final TextView priceView = rootView.findViewById(idDex);
                            if (priceView != null) {
                                idDex = R.id.order_stock;
                                final TextView stockView = rootView.findViewById(idDex);
                                if (stockView != null) {
                                    idDex = R.id.order_time;
                                    final TextView timeView = rootView.findViewById(idDex);
                                    if (timeView != null) {
                                        idDex = R.id.order_tag;
                                        final TextView tagView = rootView.findViewById(idDex);
                                        if (tagView != null) {
                                            idDex = R.id.order_count;
                                            final TextView countView = rootView.findViewById(idDex);
                                            if (countView != null) {
                                                idDex = R.id.order_status;
                                                final TextView statusView = rootView.findViewById(idDex);
                                                if (statusView != null) {
                                                    idDex = R.id.order_remark;
                                                    final TextView remarkView = rootView.findViewById(idDex);
                                                    if (remarkView != null) {
                                                        // The cast throws ClassCastException if the root is
                                                        // not a CardView, even when all twelve views are
                                                        // present.
                                                        return new OrderCardBinding((CardView) rootView, topDivider,
                                                                bottomDivider, itemsContainer, itemList, nameView, priceView,
                                                                stockView, timeView, tagView, countView, statusView, remarkView);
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
        // getResourceName turns the numeric id into its resource name for the message.
        final String missingId = rootView.getResources().getResourceName(idDex);
        // bind throws rather than returning null, so callers never receive a partly filled holder.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
