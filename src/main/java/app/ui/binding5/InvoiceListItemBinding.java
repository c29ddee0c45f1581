/*
 * Holds the views of one invoice list row from user_invoice_list_item. It has the same text, image
 * and image-list fields as the history row, plus statusButton. inflate creates the view and may
 * attach it, and bind wraps an existing one. Both routes reach the private constructor, which does
 * every lookup once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.xx.thy.R;

/**
 * View binding of the user_invoice_list_item layout.
 */
public final class InvoiceListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView attrText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView imagesView;
    @NonNull
    public final TextView moneyText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView numText;
    @NonNull
    public final TextView statusButton;
    @NonNull
    public final TextView totalText;

    private InvoiceListItemBinding(@NonNull View rootView) {
        // Only a LinearLayout root is accepted; any other type throws ClassCastException.
        this.rootView = (LinearLayout) rootView;
        // Unchecked lookups: an id not found leaves the field null, and a mismatched view type
        // throws ClassCastException.
        attrText = rootView.findViewById(R.id.attrText);
        countText = rootView.findViewById(R.id.count_text);
        imageView = rootView.findViewById(R.id.image_view);
        imagesView = rootView.findViewById(R.id.imagesView);
        moneyText = rootView.findViewById(R.id.moneyText);
        nameText = rootView.findViewById(R.id.name_text);
        numText = rootView.findViewById(R.id.numText);
        statusButton = rootView.findViewById(R.id.statusButton);
        totalText = rootView.findViewById(R.id.total_text);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InvoiceListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InvoiceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false lets the root pick up that container's layout params
        // without being added yet.
        View root = inflater.inflate(R.layout.user_invoice_list_item, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, where a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InvoiceListItemBinding bind(@NonNull View rootView) {
        return new InvoiceListItemBinding(rootView);
    }
}
