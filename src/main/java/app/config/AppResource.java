/*
 * Gathers the app's layout, view and color resource ids into constants under three nested holders,
 * Layout, Id and Color, so the code that binds shared screens reads every id from one place
 * instead of from R directly. Each constant is copied from R when the class loads. Several
 * constants carry names that differ from the resource they point at, so trace a constant by its
 * value, not its name.
 */
package app.config;

import com.xx.thy.R;

/**
 * The app's resource ids, grouped by kind, as the shared screen bindings name them.
 */
public final class AppResource {

    /**
     * Private so the holder is never instantiated; it only carries constants.
     */
    private AppResource() {
    }

    /**
     * Layout ids of screens and list rows. A constant's name is not always its layout file's name,
     * so check the right-hand side before renaming a layout.
     */
    public static final class Layout {
        public static final int list_screen = R.layout.list_screen;
        /**
         * big_photo points at the activity_image layout, not at a layout named big_photo.
         */
        public static final int big_photo = R.layout.activity_image;
        public static final int relativeDetail = R.layout.relative_detail;
        public static final int constraintCard = R.layout.constraint_card;
        public static final int tabList = R.layout.tab_list;
        public static final int bannerHome = R.layout.banner_home;
        public static final int tagItem = R.layout.tag_item;
        public static final int form_screen = R.layout.form_screen;
        public static final int item_inspection_value = R.layout.item_inspection_value;
        public static final int item_inspection = R.layout.item_inspection;
    }

    /**
     * View ids looked up inside those layouts. One id can occur in several layouts, and two
     * constants here may hold the same id.
     */
    public static final class Id {
        /**
         * recycler_view and recyclerView further down are two distinct ids, so a view given one is
         * not found through the other.
         */
        public static final int recycler_view = R.id.recycler_view;
        public static final int list_toolbar = R.id.list_toolbar;
        public static final int photo_view_pager = R.id.photo_view_pager;
        public static final int subtitle_text = R.id.subtitle_text;
        public static final int title_text = R.id.title_text;
        public static final int image_view = R.id.image_view;
        public static final int detailTextFirst = R.id.detailTextFirst;
        /**
         * purchaseView further down reuses this same id, so both constants hold one value.
         */
        public static final int textView = R.id.textView;
        public static final int detailTextThird = R.id.detailTextThird;
        public static final int textFourth = R.id.textFourth;
        public static final int textFifth = R.id.textFifth;
        public static final int containerLeft = R.id.containerLeft;
        public static final int imageIcon = R.id.imageIcon;
        public static final int containerRight = R.id.containerRight;
        public static final int textSix = R.id.textSix;
        public static final int textSeven = R.id.textSeven;
        public static final int textEight = R.id.textEight;
        public static final int textNine = R.id.textNine;
        public static final int textTen = R.id.textTen;
        public static final int textEleven = R.id.textEleven;
        public static final int textTwelve = R.id.textTwelve;
        public static final int textThirteen = R.id.textThirteen;
        public static final int toolbar = R.id.toolbar;
        public static final int recyclerView = R.id.recyclerView;
        public static final int tabLayout = R.id.tabLayout;
        public static final int banner = R.id.banner;
        public static final int homeRecyclerView = R.id.homeRecyclerView;
        public static final int refreshLayout = R.id.refreshLayout;
        public static final int tabLayoutSecond = R.id.tabLayoutSecond;
        public static final int homeToolbar = R.id.homeToolbar;
        public static final int tagText = R.id.tagText;
        /**
         * backView holds the iv_back id, so a layout must give its view the iv_back id for this
         * lookup to find it.
         */
        public static final int backView = R.id.iv_back;
        /**
         * Same id as textView, so renaming textView in a layout breaks both lookups at once.
         */
        public static final int purchaseView = R.id.textView;
        public static final int included_bar = R.id.included_bar;
        public static final int content_layout = R.id.content_layout;
        public static final int header_text = R.id.header_text;
        public static final int form_icon = R.id.form_icon;
        public static final int label_one = R.id.label_one;
        public static final int label_two = R.id.label_two;
        public static final int label_three = R.id.label_three;
        public static final int label_four = R.id.label_four;
        public static final int label_five = R.id.label_five;
        public static final int label_six = R.id.label_six;
        public static final int input_field = R.id.input_field;
        public static final int action_one = R.id.action_one;
        public static final int action_two = R.id.action_two;
        public static final int form_toolbar = R.id.form_toolbar;
        public static final int imageFirst = R.id.imageFirst;
        public static final int imageSecond = R.id.imageSecond;
        public static final int textFirst = R.id.textFirst;
        public static final int layoutInner = R.id.layoutInner;
        public static final int textSecond = R.id.textSecond;
        public static final int textThird = R.id.textThird;
        public static final int divider = R.id.divider;
        /**
         * tv_name and tv_remark are the same ids that IncludeAddressBinding and
         * ActivityOrderDetails2Binding look up, so removing either from R breaks those bindings
         * too.
         */
        public static final int tv_name = R.id.tv_name;
        public static final int tv_remark = R.id.tv_remark;
    }

    /**
     * Holds a color resource id, not a color value; resolve it through the resources before
     * applying it to a view.
     */
    public static final class Color {
        public static final int tabIndicator = R.color.tab_indicator;
    }
}
