package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import app.ui.R;

/**
 * Typed handle on the id-bearing views of the home2 layout, resolved once so callers need no
 * repeated findViewById calls. An instance exists only when every listed view was found, so every
 * public field is non-null. Each field is a strong reference into the live view tree, and whoever
 * keeps this object keeps that whole hierarchy reachable.
 */
public final class HomeBinding2 implements ViewBinding {
    /**
     * The root view.
    */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Banner topBanner;
    @NonNull
    public final Banner middleBanner;
    @NonNull
    public final Banner bottomBanner;
    @NonNull
    public final CardView firstCard;
    @NonNull
    public final CardView secondCard;
    @NonNull
    public final CardView thirdCard;
    @NonNull
    public final ConstraintLayout constraintLayout;
    /**
     * A ConstraintLayout Group passes its visibility and elevation on to the views it references.
     * Changing one of these can therefore hide or show views that also have their own fields in
     * this class.
     */
    @NonNull
    public final Group group1;
    @NonNull
    public final Group group2;
    @NonNull
    public final Group group3;
    @NonNull
    public final Group group4;
    @NonNull
    public final Group group5;
    @NonNull
    public final Group group6;
    @NonNull
    public final Group group7;
    @NonNull
    public final Group group8;
    @NonNull
    public final Group group9;
    @NonNull
    public final Group group10;
    @NonNull
    public final RecyclerView recyclerView1;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final ImageView imageView6;
    /**
     * Nested binding built over the view with id included_layout. Views inside it are reached
     * through that binding, not through fields of this class.
     */
    @NonNull
    public final IncludeBinding includedLayout;
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final RelativeLayout relativeLayout1;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView3;
    @NonNull
    public final RecyclerView recyclerView4;
    @NonNull
    public final RecyclerView recyclerView5;
    @NonNull
    public final RecyclerView recyclerView6;
    @NonNull
    public final RecyclerView recyclerView7;
    @NonNull
    public final RecyclerView recyclerView8;
    @NonNull
    public final RecyclerView recyclerView9;
    /**
     * Same object as the root returned by getRoot, not a separate child view.
     */
    @NonNull
    public final RelativeLayout relativeLayout2;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final ShapeableImageView shapeableImageView1;
    @NonNull
    public final ShapeableImageView shapeableImageView2;
    @NonNull
    public final ShapeableImageView shapeableImageView3;
    @NonNull
    public final ShapeableImageView shapeableImageView4;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView10;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView16;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final TextView textView19;
    @NonNull
    public final TextView textView20;
    @NonNull
    public final TextView textView21;
    @NonNull
    public final TextView textView22;
    @NonNull
    public final TextView textView23;
    private HomeBinding2(
        @NonNull RelativeLayout rootView,
        @NonNull Banner topBanner,
        @NonNull Banner middleBanner,
        @NonNull Banner bottomBanner,
        @NonNull CardView firstCard,
        @NonNull CardView secondCard,
        @NonNull CardView thirdCard,
        @NonNull ConstraintLayout constraintLayout,
        @NonNull Group group1,
        @NonNull Group group2,
        @NonNull Group group3,
        @NonNull Group group4,
        @NonNull Group group5,
        @NonNull Group group6,
        @NonNull Group group7,
        @NonNull Group group8,
        @NonNull Group group9,
        @NonNull Group group10,
        @NonNull RecyclerView recyclerView1,
        @NonNull ImageView imageView1,
        @NonNull ImageView imageView2,
        @NonNull ImageView imageView3,
        @NonNull ImageView imageView4,
        @NonNull ImageView imageView5,
        @NonNull ImageView imageView6,
        @NonNull IncludeBinding includedLayout,
        @NonNull LinearLayout linearLayout1,
        @NonNull LinearLayout linearLayout2,
        @NonNull RelativeLayout relativeLayout1,
        @NonNull RecyclerView recyclerView2,
        @NonNull ProgressBar progressBar,
        @NonNull RecyclerView recyclerView3,
        @NonNull RecyclerView recyclerView4,
        @NonNull RecyclerView recyclerView5,
        @NonNull RecyclerView recyclerView6,
        @NonNull RecyclerView recyclerView7,
        @NonNull RecyclerView recyclerView8,
        @NonNull RecyclerView recyclerView9,
        @NonNull RelativeLayout relativeLayout2,
        @NonNull NestedScrollView nestedScrollView,
        @NonNull ShapeableImageView shapeableImageView1,
        @NonNull ShapeableImageView shapeableImageView2,
        @NonNull ShapeableImageView shapeableImageView3,
        @NonNull ShapeableImageView shapeableImageView4,
        @NonNull SmartRefreshLayout smartRefreshLayout,
        @NonNull RecyclerView recyclerView10,
        @NonNull TextView textView1,
        @NonNull TextView textView2,
        @NonNull TextView textView3,
        @NonNull TextView textView4,
        @NonNull TextView textView5,
        @NonNull TextView textView6,
        @NonNull TextView textView7,
        @NonNull TextView textView8,
        @NonNull TextView textView9,
        @NonNull TextView textView10,
        @NonNull TextView textView11,
        @NonNull TextView textView12,
        @NonNull TextView textView13,
        @NonNull TextView textView14,
        @NonNull TextView textView15,
        @NonNull TextView textView16,
        @NonNull TextView textView17,
        @NonNull TextView textView18,
        @NonNull TextView textView19,
        @NonNull TextView textView20,
        @NonNull TextView textView21,
        @NonNull TextView textView22,
        @NonNull TextView textView23
    ) {
        this.rootView = rootView;
        this.topBanner = topBanner;
        this.middleBanner = middleBanner;
        this.bottomBanner = bottomBanner;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.constraintLayout = constraintLayout;
        this.group1 = group1;
        this.group2 = group2;
        this.group3 = group3;
        this.group4 = group4;
        this.group5 = group5;
        this.group6 = group6;
        this.group7 = group7;
        this.group8 = group8;
        this.group9 = group9;
        this.group10 = group10;
        this.recyclerView1 = recyclerView1;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.includedLayout = includedLayout;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.relativeLayout1 = relativeLayout1;
        this.recyclerView2 = recyclerView2;
        this.progressBar = progressBar;
        this.recyclerView3 = recyclerView3;
        this.recyclerView4 = recyclerView4;
        this.recyclerView5 = recyclerView5;
        this.recyclerView6 = recyclerView6;
        this.recyclerView7 = recyclerView7;
        this.recyclerView8 = recyclerView8;
        this.recyclerView9 = recyclerView9;
        this.relativeLayout2 = relativeLayout2;
        this.nestedScrollView = nestedScrollView;
        this.shapeableImageView1 = shapeableImageView1;
        this.shapeableImageView2 = shapeableImageView2;
        this.shapeableImageView3 = shapeableImageView3;
        this.shapeableImageView4 = shapeableImageView4;
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView10 = recyclerView10;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
    }

    /**
     * Required by ViewBinding. It returns the root of home2 itself, the same object as
     * relativeLayout2.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to build LayoutParams from, so the layout_*
     * attributes on the root of home2 are dropped. The returned root is not attached anywhere.
     */
    @NonNull
    public static HomeBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because addView is called on it directly.
     * With a null parent and attachToParent false this behaves like the one-argument overload.
     */
    @NonNull
    public static HomeBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed whatever attachToParent says. Inflating with attachToRoot true returns
        // the parent instead of the inflated root, and bind needs the layout's own root, so
        // attaching is done by hand below. A non-null parent is still used here: its
        // generateLayoutParams turns the layout_* attributes on the root of home2 into
        // LayoutParams without attaching it.
        View root = inflater.inflate(R.layout.home2, parent, false);
        if (attachToParent) {
            // addView appends root as the last child of parent, keeping the LayoutParams generated
            // during inflation.
            parent.addView(root);
        }
        // If attachToParent was true, root is already a child of parent at this point. A missing
        // view found by bind then throws after the attach, leaving the inflated tree in parent.
        return bind(root);
    }

    /**
     * Builds the binding over an already inflated tree. rootView must be a RelativeLayout that
     * contains every id looked up below. Otherwise this throws NullPointerException naming the
     * first missing id, or ClassCastException when an id belongs to a view of another class.
     * findViewById also matches rootView's own id, and when an id occurs more than once it returns
     * the first match in the tree.
     */
    @NonNull
    public static HomeBinding2 bind(@NonNull View rootView) {
        // id always holds the most recently requested resource id. Every lookup below assigns it
        // just before calling findViewById, so when a null check fails, control drops out of the
        // nesting to the throw at the end with id naming exactly the missing view. A new lookup
        // added without first assigning id would make the error name the wrong view.
        int id;
        // Lookups run in a fixed order and stop at the first null. A layout missing several views
        // reports only the first one, and restoring it may reveal the next.
        id = R.id.top_banner;
        // The cast runs before the null check. A view that exists under this id but has another
        // class throws ClassCastException here rather than being reported as missing. Casting a
        // null result is allowed, so a truly absent view still reaches the null check.
        Banner topBanner = (Banner) rootView.findViewById(id);
        if (topBanner != null) {
            id = R.id.middle_banner;
            Banner middleBanner = (Banner) rootView.findViewById(id);
            if (middleBanner != null) {
                id = R.id.bottom_banner;
                Banner bottomBanner = (Banner) rootView.findViewById(id);
                if (bottomBanner != null) {
                    id = R.id.first_card;
                    CardView firstCard = (CardView) rootView.findViewById(id);
                    if (firstCard != null) {
                        id = R.id.second_card;
                        CardView secondCard = (CardView) rootView.findViewById(id);
                        if (secondCard != null) {
                            id = R.id.third_card;
                            CardView thirdCard = (CardView) rootView.findViewById(id);
                            if (thirdCard != null) {
                                id = R.id.constraint_layout;
                                ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(id);
                                if (constraintLayout != null) {
                                    id = R.id.group1;
                                    Group group1 = (Group) rootView.findViewById(id);
                                    if (group1 != null) {
                                        id = R.id.group2;
                                        Group group2 = (Group) rootView.findViewById(id);
                                        if (group2 != null) {
                                            id = R.id.group3;
                                            Group group3 = (Group) rootView.findViewById(id);
                                            if (group3 != null) {
                                                id = R.id.group4;
                                                Group group4 = (Group) rootView.findViewById(id);
                                                if (group4 != null) {
                                                    id = R.id.group5;
                                                    Group group5 = (Group) rootView.findViewById(id);
                                                    if (group5 != null) {
                                                        id = R.id.group6;
                                                        Group group6 = (Group) rootView.findViewById(id);
                                                        if (group6 != null) {
                                                            id = R.id.group7;
                                                            Group group7 = (Group) rootView.findViewById(id);
                                                            if (group7 != null) {
                                                                id = R.id.group8;
                                                                Group group8 = (Group) rootView.findViewById(id);
                                                                if (group8 != null) {
                                                                    id = R.id.group9;
                                                                    Group group9 = (Group) rootView.findViewById(id);
                                                                    if (group9 != null) {
                                                                        id = R.id.group10;
                                                                        Group group10 = (Group) rootView.findViewById(id);
                                                                        if (group10 != null) {
                                                                            id = R.id.recycler_view1;
                                                                            RecyclerView recyclerView1 = (RecyclerView) rootView.findViewById(id);
                                                                            if (recyclerView1 != null) {
                                                                                id = R.id.image_view1;
                                                                                ImageView imageView1 = (ImageView) rootView.findViewById(id);
                                                                                if (imageView1 != null) {
                                                                                    id = R.id.image_view2;
                                                                                    ImageView imageView2 = (ImageView) rootView.findViewById(id);
                                                                                    if (imageView2 != null) {
                                                                                        id = R.id.image_view3;
                                                                                        ImageView imageView3 = (ImageView) rootView.findViewById(id);
                                                                                        if (imageView3 != null) {
                                                                                            id = R.id.image_view4;
                                                                                            ImageView imageView4 = (ImageView) rootView.findViewById(id);
                                                                                            if (imageView4 != null) {
                                                                                                id = R.id.image_view5;
                                                                                                ImageView imageView5 = (ImageView) rootView.findViewById(id);
                                                                                                if (imageView5 != null) {
                                                                                                    id = R.id.image_view6;
                                                                                                    ImageView imageView6 = (ImageView) rootView.findViewById(id);
                                                                                                    if (imageView6 != null) {
                                                                                                        // The included layout is found as a plain View and
                                                                                                        // handed to IncludeBinding.bind, which resolves the
                                                                                                        // views inside it. Only the presence of
                                                                                                        // included_layout itself is checked here.
                                                                                                        id = R.id.included_layout;
                                                                                                        View includedView = rootView.findViewById(id);
                                                                                                        if (includedView != null) {
                                                                                                            IncludeBinding includedLayout = IncludeBinding.bind(includedView);
                                                                                                            id = R.id.linear_layout1;
                                                                                                            LinearLayout linearLayout1 = (LinearLayout) rootView.findViewById(id);
                                                                                                            if (linearLayout1 != null) {
                                                                                                                id = R.id.linear_layout2;
                                                                                                                LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(id);
                                                                                                                if (linearLayout2 != null) {
                                                                                                                    id = R.id.relative_layout1;
                                                                                                                    RelativeLayout relativeLayout1 = (RelativeLayout) rootView.findViewById(id);
                                                                                                                    if (relativeLayout1 != null) {
                                                                                                                        id = R.id.recycler_view2;
                                                                                                                        RecyclerView recyclerView2 = (RecyclerView) rootView.findViewById(id);
                                                                                                                        if (recyclerView2 != null) {
                                                                                                                            id = R.id.progress_bar;
                                                                                                                            ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
                                                                                                                            if (progressBar != null) {
                                                                                                                                id = R.id.recycler_view3;
                                                                                                                                RecyclerView recyclerView3 = (RecyclerView) rootView.findViewById(id);
                                                                                                                                if (recyclerView3 != null) {
                                                                                                                                    id = R.id.recycler_view4;
                                                                                                                                    RecyclerView recyclerView4 = (RecyclerView) rootView.findViewById(id);
                                                                                                                                    if (recyclerView4 != null) {
                                                                                                                                        id = R.id.recycler_view5;
                                                                                                                                        RecyclerView recyclerView5 = (RecyclerView) rootView.findViewById(id);
                                                                                                                                        if (recyclerView5 != null) {
                                                                                                                                            id = R.id.recycler_view6;
                                                                                                                                            RecyclerView recyclerView6 = (RecyclerView) rootView.findViewById(id);
                                                                                                                                            if (recyclerView6 != null) {
                                                                                                                                                id = R.id.recycler_view7;
                                                                                                                                                RecyclerView recyclerView7 = (RecyclerView) rootView.findViewById(id);
                                                                                                                                                if (recyclerView7 != null) {
                                                                                                                                                    id = R.id.recycler_view8;
                                                                                                                                                    RecyclerView recyclerView8 = (RecyclerView) rootView.findViewById(id);
                                                                                                                                                    if (recyclerView8 != null) {
                                                                                                                                                        id = R.id.recycler_view9;
                                                                                                                                                        RecyclerView recyclerView9 = (RecyclerView) rootView.findViewById(id);
                                                                                                                                                        if (recyclerView9 != null) {
                                                                                                                                                            // There is no lookup and no null check here.
                                                                                                                                                            // relativeLayout2 is the root view itself, cast, so
                                                                                                                                                            // it is the same object that getRoot returns. If
                                                                                                                                                            // rootView is not a RelativeLayout, this cast throws
                                                                                                                                                            // ClassCastException before the remaining lookups
                                                                                                                                                            // run. That exception never reaches the
                                                                                                                                                            // NullPointerException below, so the value left in
                                                                                                                                                            // id does not matter for it.
                                                                                                                                                            RelativeLayout relativeLayout2 = (RelativeLayout) rootView;
                                                                                                                                                            id = R.id.nested_scroll_view;
                                                                                                                                                            NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(id);
                                                                                                                                                            if (nestedScrollView != null) {
                                                                                                                                                                id = R.id.shapeable_image_view1;
                                                                                                                                                                ShapeableImageView shapeableImageView1 = (ShapeableImageView) rootView.findViewById(id);
                                                                                                                                                                if (shapeableImageView1 != null) {
                                                                                                                                                                    id = R.id.shapeable_image_view2;
                                                                                                                                                                    ShapeableImageView shapeableImageView2 = (ShapeableImageView) rootView.findViewById(id);
                                                                                                                                                                    if (shapeableImageView2 != null) {
                                                                                                                                                                        id = R.id.shapeable_image_view3;
                                                                                                                                                                        ShapeableImageView shapeableImageView3 = (ShapeableImageView) rootView.findViewById(id);
                                                                                                                                                                        if (shapeableImageView3 != null) {
                                                                                                                                                                            id = R.id.shapeable_image_view4;
                                                                                                                                                                            ShapeableImageView shapeableImageView4 = (ShapeableImageView) rootView.findViewById(id);
                                                                                                                                                                            if (shapeableImageView4 != null) {
                                                                                                                                                                                id = R.id.smart_refresh_layout;
                                                                                                                                                                                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
                                                                                                                                                                                if (smartRefreshLayout != null) {
                                                                                                                                                                                    id = R.id.recycler_view10;
                                                                                                                                                                                    RecyclerView recyclerView10 = (RecyclerView) rootView.findViewById(id);
                                                                                                                                                                                    if (recyclerView10 != null) {
                                                                                                                                                                                        id = R.id.text_view1;
                                                                                                                                                                                        TextView textView1 = (TextView) rootView.findViewById(id);
                                                                                                                                                                                        if (textView1 != null) {
                                                                                                                                                                                            id = R.id.text_view2;
                                                                                                                                                                                            TextView textView2 = (TextView) rootView.findViewById(id);
                                                                                                                                                                                            if (textView2 != null) {
                                                                                                                                                                                                id = R.id.text_view3;
                                                                                                                                                                                                TextView textView3 = (TextView) rootView.findViewById(id);
                                                                                                                                                                                                if (textView3 != null) {
                                                                                                                                                                                                    id = R.id.text_view4;
                                                                                                                                                                                                    TextView textView4 = (TextView) rootView.findViewById(id);
                                                                                                                                                                                                    if (textView4 != null) {
                                                                                                                                                                                                        id = R.id.text_view5;
                                                                                                                                                                                                        TextView textView5 = (TextView) rootView.findViewById(id);
                                                                                                                                                                                                        if (textView5 != null) {
                                                                                                                                                                                                            id = R.id.text_view6;
                                                                                                                                                                                                            TextView textView6 = (TextView) rootView.findViewById(id);
                                                                                                                                                                                                            if (textView6 != null) {
                                                                                                                                                                                                                id = R.id.text_view7;
                                                                                                                                                                                                                TextView textView7 = (TextView) rootView.findViewById(id);
                                                                                                                                                                                                                if (textView7 != null) {
                                                                                                                                                                                                                    id = R.id.text_view8;
                                                                                                                                                                                                                    TextView textView8 = (TextView) rootView.findViewById(id);
                                                                                                                                                                                                                    if (textView8 != null) {
                                                                                                                                                                                                                        id = R.id.text_view9;
                                                                                                                                                                                                                        TextView textView9 = (TextView) rootView.findViewById(id);
                                                                                                                                                                                                                        if (textView9 != null) {
                                                                                                                                                                                                                            id = R.id.text_view10;
                                                                                                                                                                                                                            TextView textView10 = (TextView) rootView.findViewById(id);
                                                                                                                                                                                                                            if (textView10 != null) {
                                                                                                                                                                                                                                id = R.id.text_view11;
                                                                                                                                                                                                                                TextView textView11 = (TextView) rootView.findViewById(id);
                                                                                                                                                                                                                                if (textView11 != null) {
                                                                                                                                                                                                                                    id = R.id.text_view12;
                                                                                                                                                                                                                                    TextView textView12 = (TextView) rootView.findViewById(id);
                                                                                                                                                                                                                                    if (textView12 != null) {
                                                                                                                                                                                                                                        id = R.id.text_view13;
                                                                                                                                                                                                                                        TextView textView13 = (TextView) rootView.findViewById(id);
                                                                                                                                                                                                                                        if (textView13 != null) {
                                                                                                                                                                                                                                            id = R.id.text_view14;
                                                                                                                                                                                                                                            TextView textView14 = (TextView) rootView.findViewById(id);
                                                                                                                                                                                                                                            if (textView14 != null) {
                                                                                                                                                                                                                                                id = R.id.text_view15;
                                                                                                                                                                                                                                                TextView textView15 = (TextView) rootView.findViewById(id);
                                                                                                                                                                                                                                                if (textView15 != null) {
                                                                                                                                                                                                                                                    id = R.id.text_view16;
                                                                                                                                                                                                                                                    TextView textView16 = (TextView) rootView.findViewById(id);
                                                                                                                                                                                                                                                    if (textView16 != null) {
                                                                                                                                                                                                                                                        id = R.id.text_view17;
                                                                                                                                                                                                                                                        TextView textView17 = (TextView) rootView.findViewById(id);
                                                                                                                                                                                                                                                        if (textView17 != null) {
                                                                                                                                                                                                                                                            id = R.id.text_view18;
                                                                                                                                                                                                                                                            TextView textView18 = (TextView) rootView.findViewById(id);
                                                                                                                                                                                                                                                            if (textView18 != null) {
                                                                                                                                                                                                                                                                id = R.id.text_view19;
                                                                                                                                                                                                                                                                TextView textView19 = (TextView) rootView.findViewById(id);
                                                                                                                                                                                                                                                                if (textView19 != null) {
                                                                                                                                                                                                                                                                    id = R.id.text_view20;
                                                                                                                                                                                                                                                                    TextView textView20 = (TextView) rootView.findViewById(id);
                                                                                                                                                                                                                                                                    if (textView20 != null) {
                                                                                                                                                                                                                                                                        id = R.id.text_view21;
                                                                                                                                                                                                                                                                        TextView textView21 = (TextView) rootView.findViewById(id);
                                                                                                                                                                                                                                                                        if (textView21 != null) {
                                                                                                                                                                                                                                                                            id = R.id.text_view22;
                                                                                                                                                                                                                                                                            TextView textView22 = (TextView) rootView.findViewById(id);
                                                                                                                                                                                                                                                                            if (textView22 != null) {
                                                                                                                                                                                                                                                                                id = R.id.text_view23;
                                                                                                                                                                                                                                                                                TextView textView23 = (TextView) rootView.findViewById(id);
                                                                                                                                                                                                                                                                                if (textView23 != null) {
                                                                                                                                                                                                                                                                                    // Reached only after every lookup succeeded. The
                                                                                                                                                                                                                                                                                    // root is cast again for the rootView argument, and
                                                                                                                                                                                                                                                                                    // relativeLayout2 refers to the same object.
                                                                                                                                                                                                                                                                                    // Arguments must stay in constructor parameter
                                                                                                                                                                                                                                                                                    // order.
                                                                                                                                                                                                                                                                                    return new HomeBinding2((RelativeLayout) rootView, topBanner, middleBanner,
                                                                                                                                                                                                                                                                                            bottomBanner, firstCard, secondCard, thirdCard, constraintLayout, group1, group2,
                                                                                                                                                                                                                                                                                            group3, group4, group5, group6, group7, group8, group9, group10,
                                                                                                                                                                                                                                                                                            recyclerView1, imageView1, imageView2, imageView3, imageView4, imageView5,
                                                                                                                                                                                                                                                                                            imageView6, includedLayout, linearLayout1, linearLayout2, relativeLayout1, recyclerView2,
                                                                                                                                                                                                                                                                                            progressBar, recyclerView3, recyclerView4, recyclerView5, recyclerView6, recyclerView7,
                                                                                                                                                                                                                                                                                            recyclerView8, recyclerView9, relativeLayout2, nestedScrollView, shapeableImageView1, shapeableImageView2,
                                                                                                                                                                                                                                                                                            shapeableImageView3, shapeableImageView4, smartRefreshLayout, recyclerView10, textView1, textView2,
                                                                                                                                                                                                                                                                                            textView3, textView4, textView5, textView6, textView7,
                                                                                                                                                                                                                                                                                            textView8, textView9, textView10, textView11, textView12,
                                                                                                                                                                                                                                                                                            textView13, textView14, textView15, textView16, textView17,
                                                                                                                                                                                                                                                                                            textView18, textView19, textView20, textView21, textView22,
                                                                                                                                                                                                                                                                                            textView23);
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
            }
        }
        // Only reached when one of the null checks failed. getResourceName turns the numeric id
        // into its full "package:type/entry" name. For example, if text_view7 is the missing view,
        // the message ends in ":id/text_view7".
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is always reported by throwing; bind never returns null and never returns
        // a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
