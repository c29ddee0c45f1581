/*
 * Binds an included services section holding one RecyclerView, wrapping an inflated view rather
 * than inflating one.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.R;

/** View binding of the goods_info_services layout that the goods detail page includes. */
public final class FourthIncludeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView recycler;

    private FourthIncludeBinding(@NonNull LinearLayout rootView, RecyclerView recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FourthIncludeBinding bind(@NonNull View rootView) {
        // The lookup is unchecked, so recycler is null if R.id.recycler is absent; a root that is
        // not a LinearLayout throws ClassCastException.
        return new FourthIncludeBinding((LinearLayout) rootView,
                (RecyclerView) rootView.findViewById(R.id.recycler));
    }
}
