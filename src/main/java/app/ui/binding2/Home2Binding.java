/*
 * Holds typed references to the views of the home2 layout, so callers reach each view through a
 * field instead of looking it up again. The inflate methods build the view tree from
 * R.layout.home2, optionally add it to a parent, and pass the root to bind. bind looks up each
 * required id in a fixed order, wraps the included view with id unlock_activity_binding in an
 * IncludeBinding, and casts the root itself to RelativeLayout. Only then does it call the private
 * constructor. When any lookup returns null, no instance is created and a NullPointerException
 * naming that id's resource name is thrown.
 */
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

public final class Home2Binding implements ViewBinding {
    /**
     * The root view.
    */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Set from id banner. The three Banner fields come from separate lookups, so removing or
     * renaming any one of these ids in the layout makes bind fail, even if the other two remain.
     */
    @NonNull
    public final Banner banner;
    /**
     * Set from id module_banner, the second lookup in bind. If both banner and module_banner are
     * missing, the error names banner, because the checks stop at the first null.
     */
    @NonNull
    public final Banner moduleBanner;
    /**
     * Set from id news_banner. bind casts whatever view carries this id to Banner, so a view of
     * another class under this id throws ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final Banner newsBanner;
    /**
     * Set from the view with id disabled_entry, not from an id that matches the field name.
     * Renaming the field does not change which view it receives, and changing that id in the
     * layout also requires changing bind.
     */
    @NonNull
    public final CardView defaultEntryView;
    /**
     * Set from id restaurant, although the field name refers to a supermarket. Code that reads
     * this field gets whichever CardView carries restaurant in the layout.
     */
    @NonNull
    public final CardView supermarketEntryView;
    /**
     * Set from id wish_layout and typed as CardView, so the layout must declare this id on a
     * CardView or a subclass of it. A plain container under this id fails the cast in bind.
     */
    @NonNull
    public final CardView wishLayout;
    /**
     * Set from id content_layout. bind checks only that each Group below exists, not which
     * ConstraintLayout holds it or which views it references.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Group from id activity_layout. A Group has no children; ConstraintLayout applies the Group's
     * visibility to each view it references, so toggling this field shows or hides several views
     * at once.
     */
    @NonNull
    public final Group activityLayout;
    /**
     * Group from id activity_review_layout, the second of ten Group lookups in bind, checked right
     * after activity_layout.
     */
    @NonNull
    public final Group activityReviewLayout;
    /**
     * Group from id community_activity_layout. Its referenced views are listed in the layout XML,
     * not here, so this class cannot show which views a visibility change on it affects.
     */
    @NonNull
    public final Group communityActivityLayout;
    /**
     * Group from id goods_layout. The cast in bind requires this id to sit on a Group element;
     * another view class under goods_layout fails with ClassCastException.
     */
    @NonNull
    public final Group goodsLayout;
    /**
     * Group from id hotel_layout. A Group's visibility is applied over the visibility of the views
     * it references, so a visibility change made directly on one of those views can be overridden
     * while this Group controls it.
     */
    @NonNull
    public final Group hotelLayout;
    /**
     * Group from id module_layout. moduleBanner and moduleRecycler are separate lookups; bind does
     * not tie them to this Group.
     */
    @NonNull
    public final Group moduleLayout;
    /**
     * Group from id news_layout, looked up after module_layout and before privilege_layout.
     */
    @NonNull
    public final Group newsLayout;
    /**
     * Group from id privilege_layout. Its lookup precedes every RecyclerView and TextView lookup,
     * so a missing privilege_layout is reported before any missing privilege view.
     */
    @NonNull
    public final Group privilegeLayout;
    /**
     * Group from id thy_note_layout. Its lookup comes after privilege_layout and before
     * operate_card_layout.
     */
    @NonNull
    public final Group thyNoteLayout;
    /**
     * Group from id operate_card_layout, the last Group lookup. The three operateCard image fields
     * are found on their own; bind does not check which views this Group references.
     */
    @NonNull
    public final Group operateCardLayout;
    /**
     * RecyclerView from id activity_recycler. bind sets neither an adapter nor a layout manager on
     * this or any other RecyclerView, so whatever the layout XML does not set must be supplied by
     * the caller before items show.
     */
    @NonNull
    public final RecyclerView activityRecycler;
    /**
     * Set from the view with id clock_in, not an id that matches the field name.
     */
    @NonNull
    public final ImageView badgeImage;
    /**
     * Set from id check_in_button, a different id from check_in, which feeds signImage. Both are
     * ImageView, so swapping the two ids in the layout would still pass bind and silently exchange
     * the fields.
     */
    @NonNull
    public final ImageView checkInButton;
    /**
     * Set from id check_in, not from an id containing "sign".
     */
    @NonNull
    public final ImageView signImage;
    /**
     * ImageView from id new_user_tip_close. It is looked up apart from newUserTipLayout, so bind
     * does not check that it lies inside that layout.
     */
    @NonNull
    public final ImageView newUserTipClose;
    /**
     * Set from id new_user_tip. The container newUserTipLayout comes from the separate id
     * new_user_tip_layout.
     */
    @NonNull
    public final ImageView newUserTipImage;
    /**
     * ImageView from id integral, the last lookup before the included unlock_activity_binding
     * view.
     */
    @NonNull
    public final ImageView integralView;
    /**
     * Nested binding built over the view with id unlock_activity_binding. Views inside it are reached
     * through that binding, not through fields of this class.
     */
    @NonNull
    public final IncludeBinding unlockActivityBinding;
    /**
     * LinearLayout from id banner_layout. It is looked up on its own, so bind does not check that
     * the Banner fields sit inside it.
     */
    @NonNull
    public final LinearLayout bannerLayout;
    /**
     * LinearLayout from id new_user_tip_layout. Hiding it does not change the visibility values of
     * newUserTipImage or newUserTipClose; whether they still appear depends on where the layout
     * places them.
     */
    @NonNull
    public final LinearLayout newUserTipLayout;
    /**
     * RelativeLayout from id sign_badge_layout. It is a separate object from the root, even though
     * both are RelativeLayout.
     */
    @NonNull
    public final RelativeLayout signBadgeLayout;
    /**
     * RecyclerView from id activity_review_recycler, found after sign_badge_layout and before
     * loading_view.
     */
    @NonNull
    public final RecyclerView activityReviewRecycler;
    /**
     * ProgressBar from id loading_view. bind leaves its visibility as the layout declares it.
     */
    @NonNull
    public final ProgressBar loadingView;
    /**
     * RecyclerView from id community_activity_recycler. Like every RecyclerView field, it receives
     * no adapter from bind.
     */
    @NonNull
    public final RecyclerView communityActivityRecycler;
    /**
     * RecyclerView from id goods_recycler, the first of seven RecyclerView lookups in a row.
     */
    @NonNull
    public final RecyclerView goodsRecycler;
    /**
     * RecyclerView from id hotel_recycler. A missing hotel_recycler is reported only if
     * goods_recycler and every earlier id were found.
     */
    @NonNull
    public final RecyclerView hotelRecycler;
    /**
     * RecyclerView from id meal_recycler. mealHeader, which sits near it by name, comes from the
     * id order_information.
     */
    @NonNull
    public final RecyclerView mealRecycler;
    /**
     * RecyclerView from id module_recycler, looked up apart from the module_layout Group and
     * module_banner.
     */
    @NonNull
    public final RecyclerView moduleRecycler;
    /**
     * RecyclerView from id privilege_recycler, found after module_recycler and before
     * supermarket_recycler.
     */
    @NonNull
    public final RecyclerView privilegeRecycler;
    /**
     * RecyclerView from id supermarket_recycler. It is the last lookup before bind casts the root
     * to RelativeLayout.
     */
    @NonNull
    public final RecyclerView supermarketRecycler;
    /**
     * The root view itself, the same object as rootView and as getRoot's result. It comes from a
     * cast of bind's argument, with no id lookup and no null check of its own.
     */
    @NonNull
    public final RelativeLayout relativeLayout2;
    /**
     * NestedScrollView from id scroll_view. bind sets no scroll position or listener on it.
     */
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * ShapeableImageView, a Material Components subclass of ImageView, from id operate_card_first.
     * The cast requires that exact class or a subclass, not a plain ImageView.
     */
    @NonNull
    public final ShapeableImageView operateCardFirst;
    /**
     * ShapeableImageView from id operate_card_second. Each of the three operate-card images has
     * its own null check, so the error names whichever one is missing first.
     */
    @NonNull
    public final ShapeableImageView operateCardSecond;
    /**
     * ShapeableImageView from id operate_card_third, the last of the three operate-card lookups.
     */
    @NonNull
    public final ShapeableImageView operateCardThird;
    /**
     * Set from id wish, a separate id from wish_layout, which feeds the CardView field wishLayout.
     */
    @NonNull
    public final ShapeableImageView wishImage;
    /**
     * SmartRefreshLayout from id refresh_layout. bind attaches no refresh or load listener to it.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * RecyclerView from id thy_note_recycler. It is looked up after refresh_layout, apart from the
     * other recyclers, and has its own null check.
     */
    @NonNull
    public final RecyclerView thyNoteRecycler;
    /**
     * TextView from id activity_review_title_text, the first of the TextView lookups in bind.
     */
    @NonNull
    public final TextView activityReviewTitleText;
    /**
     * TextView from id activity_title_text. The cast accepts any TextView subclass, so the layout
     * may also use a Button under this id.
     */
    @NonNull
    public final TextView activityTitleText;
    /**
     * TextView from id cart_count_text. bind leaves its text as the layout declares it.
     */
    @NonNull
    public final TextView cartCountText;
    /**
     * TextView from id goods_title_text, looked up apart from goods_layout and goods_recycler.
     */
    @NonNull
    public final TextView goodsTitleText;
    /**
     * TextView from id privilege_title_text, found after goods_title_text and before
     * project_name_text.
     */
    @NonNull
    public final TextView privilegeTitleText;
    /**
     * TextView from id project_name_text. Its null check comes between privilege_title_text and
     * wish_desc_text.
     */
    @NonNull
    public final TextView projectNameText;
    /**
     * TextView from id wish_desc_text. It is found directly from the root rather than through
     * wishLayout, so bind does not check that it lies inside that card.
     */
    @NonNull
    public final TextView wishDescText;
    /**
     * TextView from id wish_name_text, the last wish-related lookup.
     */
    @NonNull
    public final TextView wishNameText;
    /**
     * Set from id review_more, not from an id containing "activity".
     */
    @NonNull
    public final TextView activityReviewMoreView;
    /**
     * TextView from id community_activity_more, found after review_more.
     */
    @NonNull
    public final TextView communityActivityMoreView;
    /**
     * TextView from id goods_more. Typed as TextView, so any TextView subclass under this id
     * passes the cast.
     */
    @NonNull
    public final TextView goodsMoreView;
    /**
     * TextView from id privilege_more, checked after goods_more.
     */
    @NonNull
    public final TextView privilegeMoreView;
    /**
     * TextView from id service_more. Unlike most "more" fields, it has no matching Group or
     * RecyclerView field with a related name in this class.
     */
    @NonNull
    public final TextView serviceMoreView;
    /**
     * TextView from id thy_more, the last of the six "more" lookups.
     */
    @NonNull
    public final TextView thyMoreView;
    /**
     * Set from id order_information, not from an id containing "meal".
     */
    @NonNull
    public final TextView mealHeader;
    /**
     * TextView from id meal_sub_header, whose id matches the field name, unlike mealHeader.
     */
    @NonNull
    public final TextView mealSubHeader;
    /**
     * TextView from id supermarket_header, whose id matches the field name.
     */
    @NonNull
    public final TextView supermarketHeader;
    /**
     * Set from id shopping_cart, not from supermarket_sub_header.
     */
    @NonNull
    public final TextView supermarketSubHeader;
    /**
     * Set from the view with id retry, not an id containing "error". A missing retry view is
     * reported under the name retry.
     */
    @NonNull
    public final TextView errorView;
    /**
     * TextView from id text_view20, one of four such ids looked up in order from 20 to 23.
     */
    @NonNull
    public final TextView textView20;
    /**
     * TextView from id text_view21, checked only after text_view20 was found.
     */
    @NonNull
    public final TextView textView21;
    /**
     * TextView from id text_view22, the third of the four.
     */
    @NonNull
    public final TextView textView22;
    /**
     * TextView from id text_view23, the final lookup. A null here is the last chance for bind to
     * reach the error path.
     */
    @NonNull
    public final TextView textView23;
    /**
     * Parameters are stored one to one, in declaration order. Many neighbours share a type, such
     * as the ten Group parameters and the long TextView run, so if two are swapped in the call in
     * bind, it still compiles while assigning the wrong views to fields.
     */
    private Home2Binding(
        @NonNull RelativeLayout rootView,
        @NonNull Banner banner,
        @NonNull Banner moduleBanner,
        @NonNull Banner newsBanner,
        @NonNull CardView defaultEntryView,
        @NonNull CardView supermarketEntryView,
        @NonNull CardView wishLayout,
        @NonNull ConstraintLayout contentLayout,
        @NonNull Group activityLayout,
        @NonNull Group activityReviewLayout,
        @NonNull Group communityActivityLayout,
        @NonNull Group goodsLayout,
        @NonNull Group hotelLayout,
        @NonNull Group moduleLayout,
        @NonNull Group newsLayout,
        @NonNull Group privilegeLayout,
        @NonNull Group thyNoteLayout,
        @NonNull Group operateCardLayout,
        @NonNull RecyclerView activityRecycler,
        @NonNull ImageView badgeImage,
        @NonNull ImageView checkInButton,
        @NonNull ImageView signImage,
        @NonNull ImageView newUserTipClose,
        @NonNull ImageView newUserTipImage,
        @NonNull ImageView integralView,
        @NonNull IncludeBinding unlockActivityBinding,
        @NonNull LinearLayout bannerLayout,
        @NonNull LinearLayout newUserTipLayout,
        @NonNull RelativeLayout signBadgeLayout,
        @NonNull RecyclerView activityReviewRecycler,
        @NonNull ProgressBar loadingView,
        @NonNull RecyclerView communityActivityRecycler,
        @NonNull RecyclerView goodsRecycler,
        @NonNull RecyclerView hotelRecycler,
        @NonNull RecyclerView mealRecycler,
        @NonNull RecyclerView moduleRecycler,
        @NonNull RecyclerView privilegeRecycler,
        @NonNull RecyclerView supermarketRecycler,
        @NonNull RelativeLayout relativeLayout2,
        @NonNull NestedScrollView scrollView,
        @NonNull ShapeableImageView operateCardFirst,
        @NonNull ShapeableImageView operateCardSecond,
        @NonNull ShapeableImageView operateCardThird,
        @NonNull ShapeableImageView wishImage,
        @NonNull SmartRefreshLayout refreshLayout,
        @NonNull RecyclerView thyNoteRecycler,
        @NonNull TextView activityReviewTitleText,
        @NonNull TextView activityTitleText,
        @NonNull TextView cartCountText,
        @NonNull TextView goodsTitleText,
        @NonNull TextView privilegeTitleText,
        @NonNull TextView projectNameText,
        @NonNull TextView wishDescText,
        @NonNull TextView wishNameText,
        @NonNull TextView activityReviewMoreView,
        @NonNull TextView communityActivityMoreView,
        @NonNull TextView goodsMoreView,
        @NonNull TextView privilegeMoreView,
        @NonNull TextView serviceMoreView,
        @NonNull TextView thyMoreView,
        @NonNull TextView mealHeader,
        @NonNull TextView mealSubHeader,
        @NonNull TextView supermarketHeader,
        @NonNull TextView supermarketSubHeader,
        @NonNull TextView errorView,
        @NonNull TextView textView20,
        @NonNull TextView textView21,
        @NonNull TextView textView22,
        @NonNull TextView textView23
    ) {
        // The only private field, reachable solely through getRoot.
        this.rootView = rootView;
        // The three Banner parameters are stored in the order banner, module, news, matching both
        // the parameter list and the argument list in bind.
        this.banner = banner;
        this.moduleBanner = moduleBanner;
        this.newsBanner = newsBanner;
        this.defaultEntryView = defaultEntryView;
        this.supermarketEntryView = supermarketEntryView;
        this.wishLayout = wishLayout;
        this.contentLayout = contentLayout;
        // The Group fields are stored in the same order bind looks them up, which makes a mismatch
        // between call and parameters easier to spot.
        this.activityLayout = activityLayout;
        this.activityReviewLayout = activityReviewLayout;
        this.communityActivityLayout = communityActivityLayout;
        this.goodsLayout = goodsLayout;
        this.hotelLayout = hotelLayout;
        this.moduleLayout = moduleLayout;
        this.newsLayout = newsLayout;
        this.privilegeLayout = privilegeLayout;
        this.thyNoteLayout = thyNoteLayout;
        this.operateCardLayout = operateCardLayout;
        // Each ImageView field is stored here without any check; non-null values rely on bind
        // having tested each one.
        this.activityRecycler = activityRecycler;
        this.badgeImage = badgeImage;
        this.checkInButton = checkInButton;
        this.signImage = signImage;
        this.newUserTipClose = newUserTipClose;
        this.newUserTipImage = newUserTipImage;
        this.integralView = integralView;
        // The nested binding is stored as received. Its inner views are reached through it, not
        // copied into this class.
        this.unlockActivityBinding = unlockActivityBinding;
        this.bannerLayout = bannerLayout;
        this.newUserTipLayout = newUserTipLayout;
        this.signBadgeLayout = signBadgeLayout;
        this.activityReviewRecycler = activityReviewRecycler;
        this.loadingView = loadingView;
        this.communityActivityRecycler = communityActivityRecycler;
        this.goodsRecycler = goodsRecycler;
        this.hotelRecycler = hotelRecycler;
        this.mealRecycler = mealRecycler;
        this.moduleRecycler = moduleRecycler;
        this.privilegeRecycler = privilegeRecycler;
        this.supermarketRecycler = supermarketRecycler;
        // Receives the same root object as rootView, so both fields and getRoot refer to one view.
        this.relativeLayout2 = relativeLayout2;
        this.scrollView = scrollView;
        this.operateCardFirst = operateCardFirst;
        this.operateCardSecond = operateCardSecond;
        this.operateCardThird = operateCardThird;
        this.wishImage = wishImage;
        this.refreshLayout = refreshLayout;
        this.thyNoteRecycler = thyNoteRecycler;
        // The TextView block starts here; its order matches the long TextView run in the
        // constructor's parameter list.
        this.activityReviewTitleText = activityReviewTitleText;
        this.activityTitleText = activityTitleText;
        this.cartCountText = cartCountText;
        this.goodsTitleText = goodsTitleText;
        this.privilegeTitleText = privilegeTitleText;
        this.projectNameText = projectNameText;
        this.wishDescText = wishDescText;
        this.wishNameText = wishNameText;
        this.activityReviewMoreView = activityReviewMoreView;
        this.communityActivityMoreView = communityActivityMoreView;
        this.goodsMoreView = goodsMoreView;
        this.privilegeMoreView = privilegeMoreView;
        this.serviceMoreView = serviceMoreView;
        this.thyMoreView = thyMoreView;
        this.mealHeader = mealHeader;
        this.mealSubHeader = mealSubHeader;
        this.supermarketHeader = supermarketHeader;
        this.supermarketSubHeader = supermarketSubHeader;
        this.errorView = errorView;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        // Last assignment. The constructor performs no validation of its own.
        this.textView23 = textView23;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot from View to RelativeLayout, so callers can
     * use the root as a RelativeLayout without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root handed to bind, the same instance as relativeLayout2.
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With a null parent, LayoutInflater creates no
     * LayoutParams for the root, so the root's layout_ attributes in the XML take no effect until
     * the caller adds it to a container that supplies new ones.
     */
    @NonNull
    public static Home2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the three-argument form with parent null and attachToParent false, so
        // inflation and binding run along one path.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates home2 under an optional parent, attaches it if asked, then binds it. Any missing
     * view surfaces as the NullPointerException thrown by bind.
     */
    @NonNull
    public static Home2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false on purpose. LayoutInflater then returns the inflated
        // layout root rather than the parent, which bind needs, while a non-null parent is still
        // used to build the root's LayoutParams.
        View root = inflater.inflate(R.layout.home2, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException. When it is false, parent is never modified.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach. An exception from bind propagates to the caller with the
        // root already added to parent when attachToParent was true.
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a RelativeLayout and which contains every id looked up
     * below. Calling it twice on the same tree gives two bindings that hold the same view objects,
     * because findViewById returns the existing views.
     */
    @NonNull
    public static Home2Binding bind(@NonNull View rootView) {
        // id is declared once and overwritten before each lookup. When a check fails, control
        // leaves every nested block and reaches the error code with id still holding the failing
        // view's id, which is how the message names it.
        int id;
        // First lookup. If banner is missing, no other lookup runs, and the message names banner
        // whatever else is absent.
        id = R.id.banner;
        // findViewById searches rootView itself and its descendants and returns null when no view
        // has the id. Casting null succeeds, so the null check below is the only guard; a view of
        // the wrong class here throws ClassCastException instead.
        Banner banner = (Banner) rootView.findViewById(id);
        if (banner != null) {
            id = R.id.module_banner;
            Banner moduleBanner = (Banner) rootView.findViewById(id);
            if (moduleBanner != null) {
                id = R.id.news_banner;
                Banner newsBanner = (Banner) rootView.findViewById(id);
                if (newsBanner != null) {
                    // A failure here reports disabled_entry, so an error log showing that name
                    // points to the defaultEntryView field.
                    id = R.id.disabled_entry;
                    CardView defaultEntryView = (CardView) rootView.findViewById(id);
                    if (defaultEntryView != null) {
                        // A failure here reports restaurant, the id that feeds
                        // supermarketEntryView.
                        id = R.id.restaurant;
                        CardView supermarketEntryView = (CardView) rootView.findViewById(id);
                        if (supermarketEntryView != null) {
                            id = R.id.wish_layout;
                            CardView wishLayout = (CardView) rootView.findViewById(id);
                            if (wishLayout != null) {
                                id = R.id.content_layout;
                                ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
                                if (contentLayout != null) {
                                    // Ten Group lookups follow, from activity_layout to
                                    // operate_card_layout. If a layout lacks several of them, only
                                    // the first missing one in this order appears in the message.
                                    id = R.id.activity_layout;
                                    Group activityLayout = (Group) rootView.findViewById(id);
                                    if (activityLayout != null) {
                                        id = R.id.activity_review_layout;
                                        Group activityReviewLayout = (Group) rootView.findViewById(id);
                                        if (activityReviewLayout != null) {
                                            id = R.id.community_activity_layout;
                                            Group communityActivityLayout = (Group) rootView.findViewById(id);
                                            if (communityActivityLayout != null) {
                                                id = R.id.goods_layout;
                                                Group goodsLayout = (Group) rootView.findViewById(id);
                                                if (goodsLayout != null) {
                                                    id = R.id.hotel_layout;
                                                    Group hotelLayout = (Group) rootView.findViewById(id);
                                                    if (hotelLayout != null) {
                                                        id = R.id.module_layout;
                                                        Group moduleLayout = (Group) rootView.findViewById(id);
                                                        if (moduleLayout != null) {
                                                            id = R.id.news_layout;
                                                            Group newsLayout = (Group) rootView.findViewById(id);
                                                            if (newsLayout != null) {
                                                                id = R.id.privilege_layout;
                                                                Group privilegeLayout = (Group) rootView.findViewById(id);
                                                                if (privilegeLayout != null) {
                                                                    id = R.id.thy_note_layout;
                                                                    Group thyNoteLayout = (Group) rootView.findViewById(id);
                                                                    if (thyNoteLayout != null) {
                                                                        id = R.id.operate_card_layout;
                                                                        Group operateCardLayout = (Group) rootView.findViewById(id);
                                                                        if (operateCardLayout != null) {
                                                                            // The first RecyclerView lookup. It comes before the
                                                                            // ImageView lookups, while the remaining recyclers
                                                                            // are checked much later.
                                                                            id = R.id.activity_recycler;
                                                                            RecyclerView activityRecycler = (RecyclerView) rootView.findViewById(id);
                                                                            if (activityRecycler != null) {
                                                                                // A failure here reports clock_in, the id that feeds
                                                                                // badgeImage.
                                                                                id = R.id.clock_in;
                                                                                ImageView badgeImage = (ImageView) rootView.findViewById(id);
                                                                                if (badgeImage != null) {
                                                                                    id = R.id.check_in_button;
                                                                                    ImageView checkInButton = (ImageView) rootView.findViewById(id);
                                                                                    if (checkInButton != null) {
                                                                                        // A failure here reports check_in, the id that feeds
                                                                                        // signImage, not check_in_button, which was checked
                                                                                        // just before.
                                                                                        id = R.id.check_in;
                                                                                        ImageView signImage = (ImageView) rootView.findViewById(id);
                                                                                        if (signImage != null) {
                                                                                            id = R.id.new_user_tip_close;
                                                                                            ImageView newUserTipClose = (ImageView) rootView.findViewById(id);
                                                                                            if (newUserTipClose != null) {
                                                                                                // A failure here reports new_user_tip, the id behind
                                                                                                // newUserTipImage.
                                                                                                id = R.id.new_user_tip;
                                                                                                ImageView newUserTipImage = (ImageView) rootView.findViewById(id);
                                                                                                if (newUserTipImage != null) {
                                                                                                    id = R.id.integral;
                                                                                                    ImageView integralView = (ImageView) rootView.findViewById(id);
                                                                                                    if (integralView != null) {
                                                                                                        // The included layout is found as a plain View and
                                                                                                        // handed to IncludeBinding.bind, which resolves the
                                                                                                        // views inside it. Only the presence of
                                                                                                        // unlock_activity_binding itself is checked here.
                                                                                                        id = R.id.unlock_activity_binding;
                                                                                                        View includedView = rootView.findViewById(id);
                                                                                                        // If the included view is absent, id still holds
                                                                                                        // unlock_activity_binding, so the message names the
                                                                                                        // include's own id rather than any view inside it.
                                                                                                        if (includedView != null) {
                                                                                                            // Built as soon as the included view is found and
                                                                                                            // before banner_layout is checked. If a later lookup
                                                                                                            // fails, this nested binding is dropped along with
                                                                                                            // the other locals.
                                                                                                            IncludeBinding unlockActivityBinding = IncludeBinding.bind(includedView);
                                                                                                            id = R.id.banner_layout;
                                                                                                            LinearLayout bannerLayout = (LinearLayout) rootView.findViewById(id);
                                                                                                            if (bannerLayout != null) {
                                                                                                                id = R.id.new_user_tip_layout;
                                                                                                                LinearLayout newUserTipLayout = (LinearLayout) rootView.findViewById(id);
                                                                                                                if (newUserTipLayout != null) {
                                                                                                                    id = R.id.sign_badge_layout;
                                                                                                                    RelativeLayout signBadgeLayout = (RelativeLayout) rootView.findViewById(id);
                                                                                                                    if (signBadgeLayout != null) {
                                                                                                                        id = R.id.activity_review_recycler;
                                                                                                                        RecyclerView activityReviewRecycler = (RecyclerView) rootView.findViewById(id);
                                                                                                                        if (activityReviewRecycler != null) {
                                                                                                                            id = R.id.loading_view;
                                                                                                                            ProgressBar loadingView = (ProgressBar) rootView.findViewById(id);
                                                                                                                            if (loadingView != null) {
                                                                                                                                id = R.id.community_activity_recycler;
                                                                                                                                RecyclerView communityActivityRecycler = (RecyclerView) rootView.findViewById(id);
                                                                                                                                if (communityActivityRecycler != null) {
                                                                                                                                    id = R.id.goods_recycler;
                                                                                                                                    RecyclerView goodsRecycler = (RecyclerView) rootView.findViewById(id);
                                                                                                                                    if (goodsRecycler != null) {
                                                                                                                                        id = R.id.hotel_recycler;
                                                                                                                                        RecyclerView hotelRecycler = (RecyclerView) rootView.findViewById(id);
                                                                                                                                        if (hotelRecycler != null) {
                                                                                                                                            id = R.id.meal_recycler;
                                                                                                                                            RecyclerView mealRecycler = (RecyclerView) rootView.findViewById(id);
                                                                                                                                            if (mealRecycler != null) {
                                                                                                                                                id = R.id.module_recycler;
                                                                                                                                                RecyclerView moduleRecycler = (RecyclerView) rootView.findViewById(id);
                                                                                                                                                if (moduleRecycler != null) {
                                                                                                                                                    id = R.id.privilege_recycler;
                                                                                                                                                    RecyclerView privilegeRecycler = (RecyclerView) rootView.findViewById(id);
                                                                                                                                                    if (privilegeRecycler != null) {
                                                                                                                                                        id = R.id.supermarket_recycler;
                                                                                                                                                        RecyclerView supermarketRecycler = (RecyclerView) rootView.findViewById(id);
                                                                                                                                                        if (supermarketRecycler != null) {
                                                                                                                                                            // The root is cast rather than looked up, and id is
                                                                                                                                                            // not updated, since no null check follows this
                                                                                                                                                            // step. If the root is not a RelativeLayout,
                                                                                                                                                            // ClassCastException is thrown here.
                                                                                                                                                            RelativeLayout relativeLayout2 = (RelativeLayout) rootView;
                                                                                                                                                            // Lookups resume from the root after the cast,
                                                                                                                                                            // starting with scroll_view.
                                                                                                                                                            id = R.id.scroll_view;
                                                                                                                                                            NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
                                                                                                                                                            if (scrollView != null) {
                                                                                                                                                                id = R.id.operate_card_first;
                                                                                                                                                                ShapeableImageView operateCardFirst = (ShapeableImageView) rootView.findViewById(id);
                                                                                                                                                                if (operateCardFirst != null) {
                                                                                                                                                                    id = R.id.operate_card_second;
                                                                                                                                                                    ShapeableImageView operateCardSecond = (ShapeableImageView) rootView.findViewById(id);
                                                                                                                                                                    if (operateCardSecond != null) {
                                                                                                                                                                        id = R.id.operate_card_third;
                                                                                                                                                                        ShapeableImageView operateCardThird = (ShapeableImageView) rootView.findViewById(id);
                                                                                                                                                                        if (operateCardThird != null) {
                                                                                                                                                                            // A failure here reports wish, the id behind
                                                                                                                                                                            // wishImage, not wish_layout.
                                                                                                                                                                            id = R.id.wish;
                                                                                                                                                                            ShapeableImageView wishImage = (ShapeableImageView) rootView.findViewById(id);
                                                                                                                                                                            if (wishImage != null) {
                                                                                                                                                                                // A ClassCastException here means the view under
                                                                                                                                                                                // refresh_layout is not a SmartRefreshLayout, which
                                                                                                                                                                                // differs from the missing-view error.
                                                                                                                                                                                id = R.id.refresh_layout;
                                                                                                                                                                                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
                                                                                                                                                                                if (refreshLayout != null) {
                                                                                                                                                                                    id = R.id.thy_note_recycler;
                                                                                                                                                                                    RecyclerView thyNoteRecycler = (RecyclerView) rootView.findViewById(id);
                                                                                                                                                                                    if (thyNoteRecycler != null) {
                                                                                                                                                                                        // The TextView lookups begin here and run to
                                                                                                                                                                                        // text_view23. Each is a separate null check, in the
                                                                                                                                                                                        // same order as the constructor's TextView
                                                                                                                                                                                        // parameters.
                                                                                                                                                                                        id = R.id.activity_review_title_text;
                                                                                                                                                                                        TextView activityReviewTitleText = (TextView) rootView.findViewById(id);
                                                                                                                                                                                        if (activityReviewTitleText != null) {
                                                                                                                                                                                            id = R.id.activity_title_text;
                                                                                                                                                                                            TextView activityTitleText = (TextView) rootView.findViewById(id);
                                                                                                                                                                                            if (activityTitleText != null) {
                                                                                                                                                                                                id = R.id.cart_count_text;
                                                                                                                                                                                                TextView cartCountText = (TextView) rootView.findViewById(id);
                                                                                                                                                                                                if (cartCountText != null) {
                                                                                                                                                                                                    id = R.id.goods_title_text;
                                                                                                                                                                                                    TextView goodsTitleText = (TextView) rootView.findViewById(id);
                                                                                                                                                                                                    if (goodsTitleText != null) {
                                                                                                                                                                                                        id = R.id.privilege_title_text;
                                                                                                                                                                                                        TextView privilegeTitleText = (TextView) rootView.findViewById(id);
                                                                                                                                                                                                        if (privilegeTitleText != null) {
                                                                                                                                                                                                            id = R.id.project_name_text;
                                                                                                                                                                                                            TextView projectNameText = (TextView) rootView.findViewById(id);
                                                                                                                                                                                                            if (projectNameText != null) {
                                                                                                                                                                                                                id = R.id.wish_desc_text;
                                                                                                                                                                                                                TextView wishDescText = (TextView) rootView.findViewById(id);
                                                                                                                                                                                                                if (wishDescText != null) {
                                                                                                                                                                                                                    id = R.id.wish_name_text;
                                                                                                                                                                                                                    TextView wishNameText = (TextView) rootView.findViewById(id);
                                                                                                                                                                                                                    if (wishNameText != null) {
                                                                                                                                                                                                                        // A failure here reports review_more, which feeds
                                                                                                                                                                                                                        // activityReviewMoreView.
                                                                                                                                                                                                                        id = R.id.review_more;
                                                                                                                                                                                                                        TextView activityReviewMoreView = (TextView) rootView.findViewById(id);
                                                                                                                                                                                                                        if (activityReviewMoreView != null) {
                                                                                                                                                                                                                            id = R.id.community_activity_more;
                                                                                                                                                                                                                            TextView communityActivityMoreView = (TextView) rootView.findViewById(id);
                                                                                                                                                                                                                            if (communityActivityMoreView != null) {
                                                                                                                                                                                                                                id = R.id.goods_more;
                                                                                                                                                                                                                                TextView goodsMoreView = (TextView) rootView.findViewById(id);
                                                                                                                                                                                                                                if (goodsMoreView != null) {
                                                                                                                                                                                                                                    id = R.id.privilege_more;
                                                                                                                                                                                                                                    TextView privilegeMoreView = (TextView) rootView.findViewById(id);
                                                                                                                                                                                                                                    if (privilegeMoreView != null) {
                                                                                                                                                                                                                                        id = R.id.service_more;
                                                                                                                                                                                                                                        TextView serviceMoreView = (TextView) rootView.findViewById(id);
                                                                                                                                                                                                                                        if (serviceMoreView != null) {
                                                                                                                                                                                                                                            id = R.id.thy_more;
                                                                                                                                                                                                                                            TextView thyMoreView = (TextView) rootView.findViewById(id);
                                                                                                                                                                                                                                            if (thyMoreView != null) {
                                                                                                                                                                                                                                                // A failure here reports order_information, which
                                                                                                                                                                                                                                                // feeds mealHeader.
                                                                                                                                                                                                                                                id = R.id.order_information;
                                                                                                                                                                                                                                                TextView mealHeader = (TextView) rootView.findViewById(id);
                                                                                                                                                                                                                                                if (mealHeader != null) {
                                                                                                                                                                                                                                                    id = R.id.meal_sub_header;
                                                                                                                                                                                                                                                    TextView mealSubHeader = (TextView) rootView.findViewById(id);
                                                                                                                                                                                                                                                    if (mealSubHeader != null) {
                                                                                                                                                                                                                                                        id = R.id.supermarket_header;
                                                                                                                                                                                                                                                        TextView supermarketHeader = (TextView) rootView.findViewById(id);
                                                                                                                                                                                                                                                        if (supermarketHeader != null) {
                                                                                                                                                                                                                                                            // A failure here reports shopping_cart, which feeds
                                                                                                                                                                                                                                                            // supermarketSubHeader.
                                                                                                                                                                                                                                                            id = R.id.shopping_cart;
                                                                                                                                                                                                                                                            TextView supermarketSubHeader = (TextView) rootView.findViewById(id);
                                                                                                                                                                                                                                                            if (supermarketSubHeader != null) {
                                                                                                                                                                                                                                                                // A failure here reports retry, which feeds
                                                                                                                                                                                                                                                                // errorView.
                                                                                                                                                                                                                                                                id = R.id.retry;
                                                                                                                                                                                                                                                                TextView errorView = (TextView) rootView.findViewById(id);
                                                                                                                                                                                                                                                                if (errorView != null) {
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
                                                                                                                                                                                                                                                                                    // Reached only when every null check passed, so this
                                                                                                                                                                                                                                                                                    // is the sole successful return. The arguments must
                                                                                                                                                                                                                                                                                    // keep the constructor's parameter order; the first
                                                                                                                                                                                                                                                                                    // argument and relativeLayout2 are the same root
                                                                                                                                                                                                                                                                                    // object.
                                                                                                                                                                                                                                                                                    return new Home2Binding((RelativeLayout) rootView, banner, moduleBanner,
                                                                                                                                                                                                                                                                                            newsBanner, defaultEntryView, supermarketEntryView, wishLayout, contentLayout, activityLayout, activityReviewLayout,
                                                                                                                                                                                                                                                                                            communityActivityLayout, goodsLayout, hotelLayout, moduleLayout, newsLayout, privilegeLayout, thyNoteLayout, operateCardLayout,
                                                                                                                                                                                                                                                                                            activityRecycler, badgeImage, checkInButton, signImage, newUserTipClose, newUserTipImage,
                                                                                                                                                                                                                                                                                            integralView, unlockActivityBinding, bannerLayout, newUserTipLayout, signBadgeLayout, activityReviewRecycler,
                                                                                                                                                                                                                                                                                            loadingView, communityActivityRecycler, goodsRecycler, hotelRecycler, mealRecycler, moduleRecycler,
                                                                                                                                                                                                                                                                                            privilegeRecycler, supermarketRecycler, relativeLayout2, scrollView, operateCardFirst, operateCardSecond,
                                                                                                                                                                                                                                                                                            operateCardThird, wishImage, refreshLayout, thyNoteRecycler, activityReviewTitleText, activityTitleText,
                                                                                                                                                                                                                                                                                            cartCountText, goodsTitleText, privilegeTitleText, projectNameText, wishDescText,
                                                                                                                                                                                                                                                                                            wishNameText, activityReviewMoreView, communityActivityMoreView, goodsMoreView, privilegeMoreView,
                                                                                                                                                                                                                                                                                            serviceMoreView, thyMoreView, mealHeader, mealSubHeader, supermarketHeader,
                                                                                                                                                                                                                                                                                            supermarketSubHeader, errorView, textView20, textView21, textView22,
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
        // Reached only after some check failed. getResourceName gives the id's full name in the
        // form package:type/entry. For example, if everything through goods_recycler is found but
        // hotel_recycler is not, id is R.id.hotel_recycler and the name ends in id/hotel_recycler.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means neither bind nor inflate ever returns null. The
        // message holds one name only, the first missing id in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
