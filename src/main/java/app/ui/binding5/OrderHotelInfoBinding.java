/*
 * Binds the hotel order detail screen in user_order_hotel_info. That screen has a toolbar, scroll
 * view, hotel card with image, name, bed and date texts, two RecyclerViews, remark, status and
 * price texts, and a pay section. Its included bottom bar is wrapped in the nested
 * BottomBarBinding, whose lookups run only inside the bar's own subtree. Both inflate overloads
 * end in bind, the only caller of the private constructor. That constructor resolves every field,
 * builds the bottom bar binding once, and keeps all of them for later reads.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.xx.common.widget.DefaultToolbar;
import com.xx.thy.R;

/**
 * View binding of the user_order_hotel_info layout.
 */
public final class OrderHotelInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bedInfo;
    @NonNull
    public final BottomBarBinding bottomBar;
    @NonNull
    public final TextView dateRange;
    @NonNull
    public final RecyclerView editList;
    @NonNull
    public final LinearLayout hotelCard;
    @NonNull
    public final ImageView hotelImage;
    @NonNull
    public final TextView hotelName;
    @NonNull
    public final RecyclerView infoList;
    @NonNull
    public final TextView payAmountText;
    @NonNull
    public final TextView payButton;
    @NonNull
    public final LinearLayout payInfoLayout;
    @NonNull
    public final TextView remark;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final DefaultToolbar titleBar;
    @NonNull
    public final TextView totalPrice;

    private OrderHotelInfoBinding(@NonNull View rootView) {
        // The root must be a LinearLayout; any other type throws ClassCastException first.
        this.rootView = (LinearLayout) rootView;
        // No lookup is checked: a missing id leaves its field null, and a view of another type
        // throws ClassCastException on assignment.
        bedInfo = rootView.findViewById(R.id.bedInfo);
        // The bar is found by the bottomBar id and searched inside only that view. If the bar is
        // missing, its constructor calls findViewById on null and throws NullPointerException,
        // which fails the whole binding.
        bottomBar = new BottomBarBinding(rootView.findViewById(R.id.bottomBar));
        dateRange = rootView.findViewById(R.id.dateRange);
        editList = rootView.findViewById(R.id.editList);
        hotelCard = rootView.findViewById(R.id.hotelCard);
        hotelImage = rootView.findViewById(R.id.hotelImage);
        hotelName = rootView.findViewById(R.id.hotelName);
        infoList = rootView.findViewById(R.id.infoList);
        payAmountText = rootView.findViewById(R.id.payAmountText);
        payButton = rootView.findViewById(R.id.payButton);
        payInfoLayout = rootView.findViewById(R.id.payInfoLayout);
        remark = rootView.findViewById(R.id.remark);
        scrollView = rootView.findViewById(R.id.scrollView);
        statusText = rootView.findViewById(R.id.status_text);
        titleBar = rootView.findViewById(R.id.title_bar);
        totalPrice = rootView.findViewById(R.id.totalPrice);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderHotelInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderHotelInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the parent only supplies layout params; with
        // attachToParent true, a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.user_order_hotel_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderHotelInfoBinding bind(@NonNull View rootView) {
        return new OrderHotelInfoBinding(rootView);
    }

    /**
     * Views of the included bottom_bar part.
     */
    public static final class BottomBarBinding {
        /**
         * The included bar view itself, kept as a plain View, so its concrete class is never
         * checked.
         */
        @NonNull
        public final View root;

        @NonNull
        public final LinearLayout bottomLayout;
        @NonNull
        public final TextView consultButton;
        @NonNull
        public final TextView extraButton;
        @NonNull
        public final TextView failReasonButton;
        @NonNull
        public final TextView priceLabel;
        @NonNull
        public final TextView priceText;
        @NonNull
        public final TextView serviceButton;
        @NonNull
        public final TextView submitButton;

        /**
         * Package-private, so only the outer binding creates it. Each lookup searches just the
         * bar's subtree, so ids such as submit_button resolve to the bar's views even if the outer
         * layout reuses them.
         */
        BottomBarBinding(View root) {
            this.root = root;
            // As in the outer class, an absent id leaves the field null and a type mismatch throws
            // ClassCastException.
            bottomLayout = root.findViewById(R.id.bottom_layout);
            consultButton = root.findViewById(R.id.consultButton);
            extraButton = root.findViewById(R.id.extraButton);
            failReasonButton = root.findViewById(R.id.failReasonButton);
            priceLabel = root.findViewById(R.id.priceLabel);
            priceText = root.findViewById(R.id.price_text);
            serviceButton = root.findViewById(R.id.serviceButton);
            submitButton = root.findViewById(R.id.submit_button);
        }
    }
}
