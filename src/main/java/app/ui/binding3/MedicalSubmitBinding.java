/*
 * Binds the medical submit screen with the back button, the tabs and the ViewPager2. Its one
 * inflate method inflates with no parent, checks the three views in order and builds the binding;
 * the first missing view raises a NullPointerException naming its resource.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Binds R.layout.medical_submit: the back button, the tabs and the pager they drive.
 */
public final class MedicalSubmitBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    private MedicalSubmitBinding(@NonNull LinearLayout root, @NonNull ImageView backButton,
                                 @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.backButton = backButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MedicalSubmitBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent the result is not attached to anything, and the inflater has no parent to
        // build the root's layout params from, so the container that later adds this root supplies
        // them.
        View view = layoutInflater.inflate(R.layout.medical_submit, null, false);
        int i = R.id.back_button;
        ImageView backButton = view.findViewById(i);
        if (backButton != null) {
            i = R.id.tab_layout;
            TabLayout tabLayout = view.findViewById(i);
            if (tabLayout != null) {
                i = R.id.view_pager;
                ViewPager2 viewPager = view.findViewById(i);
                if (viewPager != null) {
                    // Reached only when all three lookups succeed; the cast fails with
                    // ClassCastException for a root that is not a LinearLayout.
                    return new MedicalSubmitBinding((LinearLayout) view, backButton, tabLayout, viewPager);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
