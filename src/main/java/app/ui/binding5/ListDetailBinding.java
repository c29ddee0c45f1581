/*
 * Binds a detail screen rooted at a ConstraintLayout that holds one RecyclerView and six text
 * views. The inflate overloads inflate list_detail and pass the new view to bind. bind requires
 * all seven children and throws a NullPointerException naming the first missing ID, so a returned
 * binding has no null fields.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.usercenter.config.AppResources;

public final class ListDetailBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView countText, priceText, statusText, subtitleText, timeText, titleText;

    /**
     * Private so that only bind creates instances after its checks; pair arguments by name, as
     * they are not in field order.
     */
    private ListDetailBinding(@NonNull ConstraintLayout rootView,
                              @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
                              @NonNull TextView subtitleText, @NonNull TextView timeText,
                              @NonNull TextView priceText, @NonNull TextView countText,
                              @NonNull TextView statusText) {

        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.countText = countText;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.titleText = titleText;
        this.timeText = timeText;
    }

    /**
     * Checks run in a fixed order starting at recycler_view: if the RecyclerView and the title are
     * present but detail_subtitle_text is not, the message names detail_subtitle_text and later
     * IDs are never looked up.
     */
    @NonNull
    public static ListDetailBinding bind(@NonNull View rootView) {
        // Carries the last ID tried out of the labeled block so the message can name it.
        int id;
        missingId:
        {
            id = AppResources.ViewIds.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView != null) {
                id = AppResources.ViewIds.detail_title_text;
                TextView titleText = rootView.findViewById(id);
                if (titleText != null) {
                    id = AppResources.ViewIds.detail_subtitle_text;
                    TextView subtitleText = rootView.findViewById(id);
                    if (subtitleText != null) {
                        id = AppResources.ViewIds.detail_time_text;
                        TextView timeText = rootView.findViewById(id);
                        if (timeText != null) {
                            id = AppResources.ViewIds.detail_price_text;
                            TextView priceText = rootView.findViewById(id);
                            if (priceText != null) {
                                id = AppResources.ViewIds.date_text;
                                TextView countText = rootView.findViewById(id);
                                if (countText != null) {
                                    id = AppResources.ViewIds.desc_text;
                                    TextView statusText = rootView.findViewById(id);
                                    if (statusText != null) {
                                        // Throws ClassCastException if the bound root is not a
                                        // ConstraintLayout.
                                        return new ListDetailBinding((ConstraintLayout) rootView, recyclerView,
                                                titleText, subtitleText, timeText, priceText, countText, statusText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null.
            break missingId;
        }
        // getResourceName gives the readable name for the message and throws
        // Resources.NotFoundException for an ID the resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ListDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListDetailBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the new view for bind while still using parent, if
        // present, for layout params; attaching is done by hand below and needs a non-null parent.
        View view = inflater.inflate(AppResources.LayoutIds.list_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
