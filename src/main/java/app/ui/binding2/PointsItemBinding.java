/*
 * Holds typed references to the nine child views and the ConstraintLayout root of the points_item
 * layout. inflate produces the view tree and passes its root to bind, which resolves each child by
 * ID in a fixed sequence. At the first absent child it stops and throws with that child's resource
 * name; otherwise it calls the private constructor. All fields are final and set once, so one
 * instance matches one inflated tree.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.feature.points.R;

/**
 * 积分商品项布局绑定类
 */
public final class PointsItemBinding implements ViewBinding {

    /**
     * The root passed to bind, cast to ConstraintLayout there and given back by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final EditText editText;

    /**
     * The three plain View fields accept any view class, since their locals in bind are typed
     * View.
     */
    @NonNull
    public final View topLine;

    @NonNull
    public final View bottomLine;

    /**
     * Filled from the view with ID divider_line.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView countText;

    private PointsItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox, @NonNull EditText editText, @NonNull View topLine, @NonNull View bottomLine, @NonNull View dividerView, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView priceText, @NonNull TextView countText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.editText = editText;
        this.topLine = topLine;
        this.bottomLine = bottomLine;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PointsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PointsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater; parent supplies only layout params here.
        // addView below needs parent non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.points_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PointsItemBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress so the throw after the block can name it.
        int id;
        missingId:
        {
            // Declared local types drive the generic findViewById cast, so a view of another class
            // under this ID throws ClassCastException rather than breaking out.
            id = R.id.check_box;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.edit_text;
            EditText editText = rootView.findViewById(id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.top_line;
            View topLine = rootView.findViewById(id);
            if (topLine == null) {
                break missingId;
            }

            id = R.id.bottom_line;
            View bottomLine = rootView.findViewById(id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.divider_line;
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.price_text;
            TextView priceText = rootView.findViewById(id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.count_text;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }

            // Only reached after all nine lookups succeed; the arguments follow the constructor's
            // parameter order.
            return new PointsItemBinding((ConstraintLayout) rootView, checkBox, editText, topLine,
                    bottomLine, dividerView, titleText, subtitleText, priceText, countText);
        }
        // id still holds the ID whose lookup returned null. For example, if the first three views
        // were found, it is bottom_line, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
