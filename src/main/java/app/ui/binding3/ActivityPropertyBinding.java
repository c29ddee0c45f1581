/*
 * Inflates activity_property with no parent, casts the root to LinearLayout, and looks up the
 * toolbar, refresh layout, list and empty view by ID. The room row is wrapped in RoomLayout, which
 * looks up room_name and room_arrow only inside the view with ID room_layout. There is no bind
 * method and no inflate that attaches to a parent, so the caller attaches getRoot() itself.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.widget.DefaultToolbar;

import app.ui.R;

/**
 * Binds R.layout.activity_property: the toolbar, the room row (roomLayout), the refreshable bill
 * list and its empty view.
 */
public final class ActivityPropertyBinding implements ViewBinding {

    /** The room row of the included layout: the room's name and an arrow. */
    public static final class RoomLayout {
        @NonNull public final TextView roomName;
        @NonNull public final ImageView roomArrow;

        /**
         * These lookups are scoped to root, so the IDs resolve within the room row rather than
         * across the whole layout.
         */
        private RoomLayout(View root) {
            roomName = root.findViewById(R.id.room_name);
            roomArrow = root.findViewById(R.id.room_arrow);
        }
    }

    @NonNull private final LinearLayout root;
    @NonNull public final DefaultToolbar toolbar;
    @NonNull public final RoomLayout roomLayout;
    @NonNull public final SmartRefreshLayout refreshLayout;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView emptyView;

    private ActivityPropertyBinding(@NonNull LinearLayout root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        roomLayout = new RoomLayout(root.findViewById(R.id.room_layout));
        refreshLayout = root.findViewById(R.id.refresh_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        emptyView = root.findViewById(R.id.empty_view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityPropertyBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a container. The cast requires a
        // LinearLayout root.
        return new ActivityPropertyBinding((LinearLayout) inflater.inflate(R.layout.activity_property, null, false));
    }
}
