/*
 * Constant holders that copy resource ids from the com.xx.thy R class into nested groups, so
 * screens write AppResources.<group>.<name> instead of R. Each constant is a plain assignment from
 * R, so it always equals the R field on its right-hand side. Several names, within one group or
 * across groups, hold the same id, and one name can hold different ids in different groups. A
 * field name need not match its resource name, so read the right-hand side to learn which layout,
 * view, drawable, color, string or style it points at.
 */
package app.binding;



/**
 * The app's resource ids, grouped by kind, as the screens name them.
 */
public final class AppResources {
    /**
     * The constructor is private so nothing can create an instance; only the static constants in
     * the nested groups are used.
     */
    private AppResources() {
    }

    /**
     * Drawable ids for backgrounds, icons and placeholders. tagBackground holds the same id as
     * DrawableRes.tagBackground.
     */
    public static final class AppDrawable {
        public static final int timer_background = com.xx.thy.R.drawable.timer_background;
        /**
         * loadingPlaceholder points at R.drawable.image_placeholder, the same id as
         * DrawableRes.IMAGE_PLACEHOLDER and DrawableRes.image_placeholder. Changing any of these
         * constants to another drawable leaves the others on the old one.
         */
        public static final int loadingPlaceholder = com.xx.thy.R.drawable.image_placeholder;
        public static final int tagBackground = com.xx.thy.R.drawable.tag_background;
        public static final int ic_back = com.xx.thy.R.drawable.ic_back;
        public static final int ic_share = com.xx.thy.R.drawable.ic_share;
        public static final int placeholder_circle = com.xx.thy.R.drawable.placeholder_circle;
        public static final int placeholder_round = com.xx.thy.R.drawable.placeholder_round;
        public static final int lottery_item_first = com.xx.thy.R.drawable.lottery_item_first;
        public static final int lottery_item_second = com.xx.thy.R.drawable.lottery_item_second;
        public static final int lottery_item_third = com.xx.thy.R.drawable.lottery_item_third;
        public static final int received_background = com.xx.thy.R.drawable.received_background;
        public static final int unreceived_background = com.xx.thy.R.drawable.unreceived_background;
        public static final int divider = com.xx.thy.R.drawable.divider;
    }

    /**
     * AppLayout holds a layout id, which goes to LayoutInflater.inflate, while AppId below holds a
     * view id, which goes to findViewById on an inflated view. Both are plain ints, so the
     * compiler does not catch one passed in place of the other. The wrong kind only fails or finds
     * nothing at run time.
     */
    public static final class AppLayout {
        public static final int order_tab_item_view = com.xx.thy.R.layout.order_tab_item_view;
    }


    public static final class AppColor {
        public static final int received_text = com.xx.thy.R.color.received_text;
        public static final int unreceived_text = com.xx.thy.R.color.unreceived_text;
    }

    public static final class AppId {
        public static final int order_tab_title = com.xx.thy.R.id.order_tab_title;
    }

    /**
     * MaxHeightRecyclerView is the same array object as R.styleable.MaxHeightRecyclerView, not a
     * copy, so a write to it also changes R's array. It is the attribute set passed to
     * obtainStyledAttributes. MaxHeightRecyclerView_maxHeight is an index into the TypedArray that
     * call returns, not an attribute id.
     */
    public static final class styleable {
        public static final int[] MaxHeightRecyclerView = com.xx.thy.R.styleable.MaxHeightRecyclerView;
        public static final int MaxHeightRecyclerView_maxHeight = com.xx.thy.R.styleable.MaxHeightRecyclerView_maxHeight;
    }

    /**
     * Layout ids for inflating club screens, rows and dialogs. Names that look nearly the same can
     * point at different layouts: dialogButtons and dialog_buttons, club_image_text and
     * image_text, itemCard and item_card, club_tab_pager and tab_pager, and refreshList and
     * refresh_list each name two distinct layouts. Choose a field by its right-hand side, not by
     * how its name reads.
     */
    public static final class LayoutResources {
        public static final int dialog_comment = com.xx.thy.R.layout.club_dialog_comment;
        public static final int default_toolbar = com.xx.thy.R.layout.default_toolbar;
        public static final int search_bar = com.xx.thy.R.layout.search_bar;
        public static final int check_box = com.xx.thy.R.layout.check_box;
        public static final int item_calendar_month = com.xx.thy.R.layout.item_calendar_month;
        public static final int item_calendar_day = com.xx.thy.R.layout.item_calendar_day;
        public static final int itemHomeMeal = com.xx.thy.R.layout.item_home_meal;
        public static final int club_recycler_prize_pool_item = com.xx.thy.R.layout.club_recycler_prize_pool_item;
        /**
         * CLUB_INFO is the only upper-case name in this group and points at
         * club_activity_club_info.
         */
        public static final int CLUB_INFO = com.xx.thy.R.layout.club_activity_club_info;
        public static final int club_recycler_thy_list_item = com.xx.thy.R.layout.club_recycler_thy_list_item;
        public static final int club_refresh_list2 = com.xx.thy.R.layout.club_refresh_list2;
        public static final int club_search = com.xx.thy.R.layout.club_search;
        public static final int club_card_row = com.xx.thy.R.layout.club_card_row;
        public static final int club_card_item2 = com.xx.thy.R.layout.club_card_item2;
        public static final int club_banner_coordinator = com.xx.thy.R.layout.club_banner_coordinator;
        public static final int club_recycler_page = com.xx.thy.R.layout.club_recycler_page;
        /**
         * activityCourseInfo points at club_activity_course_info, which is distinct from
         * courseList's club_course_list.
         */
        public static final int activityCourseInfo = com.xx.thy.R.layout.club_activity_course_info;
        public static final int activity_integral_history = com.xx.thy.R.layout.club_activity_integral_history;
        public static final int activity_integral_home = com.xx.thy.R.layout.club_activity_integral_home;
        public static final int avatar_card = com.xx.thy.R.layout.club_avatar_card;
        public static final int avatar_text = com.xx.thy.R.layout.club_avatar_text;
        public static final int badgeItem = com.xx.thy.R.layout.club_badge_item;
        public static final int banner_list = com.xx.thy.R.layout.club_banner_list;
        public static final int cardGuideline = com.xx.thy.R.layout.club_card_guideline;
        public static final int cardImage = com.xx.thy.R.layout.club_card_image;
        public static final int cardItem = com.xx.thy.R.layout.club_card_item;
        public static final int cardPhoto = com.xx.thy.R.layout.club_card_photo;
        public static final int clubList = com.xx.thy.R.layout.club_activity_list;
        public static final int comment_footer = com.xx.thy.R.layout.club_comment_footer;
        public static final int comment_list = com.xx.thy.R.layout.club_comment_list;
        public static final int compactCardItem = com.xx.thy.R.layout.club_compact_card_item;
        public static final int courseList = com.xx.thy.R.layout.club_course_list;
        public static final int dialogButtons = com.xx.thy.R.layout.club_dialog_buttons;
        public static final int dialogExchange = com.xx.thy.R.layout.club_dialog_exchange;
        /**
         * dialog_buttons points at club_dialog_buttons_dialog_buttons2, while dialogButtons above
         * holds club_dialog_buttons. These are two different layouts, so each exposes only its own
         * view ids.
         */
        public static final int dialog_buttons = com.xx.thy.R.layout.club_dialog_buttons_dialog_buttons2;
        public static final int dreamItem = com.xx.thy.R.layout.club_dream_item;
        public static final int edit_form = com.xx.thy.R.layout.club_edit_form;
        public static final int edit_row = com.xx.thy.R.layout.club_edit_row;
        public static final int exchangeGoods = com.xx.thy.R.layout.club_activity_exchange_goods;
        public static final int club_image_text = com.xx.thy.R.layout.club_image_text;
        public static final int formScreen = com.xx.thy.R.layout.club_form_screen;
        /**
         * fragmentList points at club_fragment_integral_history, despite its generic name.
         */
        public static final int fragmentList = com.xx.thy.R.layout.club_fragment_integral_history;
        public static final int frameImage = com.xx.thy.R.layout.club_frame_image;
        /**
         * home and integralCouponInfo both hold club_activity_integral_coupon_info, so either one
         * inflates the same layout. Pointing one of them elsewhere leaves the other unchanged.
         */
        public static final int home = com.xx.thy.R.layout.club_activity_integral_coupon_info;
        public static final int imageCard = com.xx.thy.R.layout.club_image_card;
        public static final int imageDetail = com.xx.thy.R.layout.club_image_detail;
        public static final int imagePair = com.xx.thy.R.layout.club_image_pair;
        public static final int imageSelectItem = com.xx.thy.R.layout.club_image_select_item;
        /**
         * image_text points at club_image_text_image_text2, a layout other than club_image_text
         * two lines above.
         */
        public static final int image_text = com.xx.thy.R.layout.club_image_text_image_text2;
        public static final int integralCouponInfo = com.xx.thy.R.layout.club_activity_integral_coupon_info;
        public static final int itemCard = com.xx.thy.R.layout.club_item_card;
        /**
         * item_card points at club_goods_item_card, while itemCard just above holds
         * club_item_card.
         */
        public static final int item_card = com.xx.thy.R.layout.club_goods_item_card;
        public static final int item_avatar = com.xx.thy.R.layout.club_item_avatar;
        public static final int item_image_text = com.xx.thy.R.layout.club_item_image_text;
        public static final int item_record = com.xx.thy.R.layout.club_item_record;
        public static final int club_recycler_toolbar = com.xx.thy.R.layout.club_recycler_toolbar;
        public static final int club_tab_pager = com.xx.thy.R.layout.club_tab_pager;
        public static final int listToolbar = com.xx.thy.R.layout.club_list_toolbar;
        /**
         * list_item points at club_recycler_integral_item, and list_page on the next line points
         * at club_dialog_prize_pool.
         */
        public static final int list_item = com.xx.thy.R.layout.club_recycler_integral_item;
        public static final int list_page = com.xx.thy.R.layout.club_dialog_prize_pool;
        public static final int lottery = com.xx.thy.R.layout.club_lottery;
        public static final int club_image_grid = com.xx.thy.R.layout.club_image_grid;
        public static final int payment_options = com.xx.thy.R.layout.club_payment_options;
        /**
         * pointsGoods holds the left exchange item layout and points_goods the right one. The two
         * names differ only in case style but are separate layouts.
         */
        public static final int pointsGoods = com.xx.thy.R.layout.club_recycler_integral_exchange_left_item;
        public static final int points_goods = com.xx.thy.R.layout.club_recycler_integral_exchange_right_item;
        public static final int points_task_item = com.xx.thy.R.layout.club_recycler_integral_task_item;
        /**
         * points_user points at club_recycler_integral_history_item.
         */
        public static final int points_user = com.xx.thy.R.layout.club_recycler_integral_history_item;
        public static final int profile_header = com.xx.thy.R.layout.club_profile_header;
        public static final int profile_info = com.xx.thy.R.layout.club_profile_info;
        public static final int profile_item = com.xx.thy.R.layout.club_profile_item;
        public static final int promo_card = com.xx.thy.R.layout.club_promo_card;
        /**
         * refreshList, refreshList6, refresh_list and club_refresh_list2 are four distinct refresh
         * list layouts.
         */
        public static final int refreshList = com.xx.thy.R.layout.club_refresh_list;
        public static final int refreshList6 = com.xx.thy.R.layout.club_refresh_list6;
        public static final int refresh_list = com.xx.thy.R.layout.club_refresh_list_refresh_list5;
        public static final int club_tabs_toolbar = com.xx.thy.R.layout.club_tabs_toolbar;
        public static final int simpleList = com.xx.thy.R.layout.club_simple_list;
        public static final int supportAvatar = com.xx.thy.R.layout.club_support_avatar;
        public static final int club_form = com.xx.thy.R.layout.club_form;
        /**
         * tab_pager points at club_tab_pager_tab_pager2, not the club_tab_pager held by the field
         * of that name.
         */
        public static final int tab_pager = com.xx.thy.R.layout.club_tab_pager_tab_pager2;
        public static final int textDivider = com.xx.thy.R.layout.club_text_divider;
        public static final int toolbar_tabs = com.xx.thy.R.layout.club_toolbar_tabs;
        public static final int toolbar_text = com.xx.thy.R.layout.club_toolbar_text;
        public static final int twoText = com.xx.thy.R.layout.club_two_text;
        public static final int layout_recycler_coupon = com.xx.thy.R.layout.layout_recycler_coupon;
        public static final int layout_recycler_info_coupon_item = com.xx.thy.R.layout.layout_recycler_info_coupon_item;
        /**
         * list_app holds the same layout as layout_recycler_info_coupon_item on the line above, so
         * both inflate one file.
         */
        public static final int list_app = com.xx.thy.R.layout.layout_recycler_info_coupon_item;
        public static final int layout_recycler_order_coupon_item = com.xx.thy.R.layout.layout_recycler_order_coupon_item;
    }

    /**
     * View ids for findViewById, or for comparing with View.getId in click handlers. Some fields
     * alias a single id: back, backButton, btn_back, TOOLBAR_BACK and iv_back all hold
     * R.id.iv_back, and edit, btn_exchange, TOOLBAR_EDIT and tv_edit all hold R.id.tv_edit.
     * Aliases are equal ints, so two of them cannot be separate branches of one comparison: only
     * the first match ever runs.
     */
    public static final class IdResources {
        public static final int design_bottom_sheet = com.xx.thy.R.id.design_bottom_sheet;
        public static final int empty_view = com.xx.thy.R.id.empty_view;
        public static final int progress_bar = com.xx.thy.R.id.progress_bar;
        public static final int thy_more = com.xx.thy.R.id.thy_more;
        public static final int restaurant = com.xx.thy.R.id.restaurant;
        public static final int shopping_cart = com.xx.thy.R.id.shopping_cart;
        public static final int order_information = com.xx.thy.R.id.order_information;
        public static final int community_activity_more = com.xx.thy.R.id.community_activity_more;
        public static final int privilege_more = com.xx.thy.R.id.privilege_more;
        public static final int goods_more = com.xx.thy.R.id.goods_more;
        public static final int service_more = com.xx.thy.R.id.service_more;
        public static final int new_user_tip_close = com.xx.thy.R.id.new_user_tip_close;
        public static final int new_user_tip = com.xx.thy.R.id.new_user_tip;
        public static final int integral = com.xx.thy.R.id.integral;
        public static final int retry = com.xx.thy.R.id.retry;
        public static final int review_more = com.xx.thy.R.id.review_more;
        public static final int check_in = com.xx.thy.R.id.check_in;
        public static final int clock_in = com.xx.thy.R.id.clock_in;
        public static final int steward = com.xx.thy.R.id.steward;
        public static final int disabled_entry = com.xx.thy.R.id.disabled_entry;
        public static final int check_in_button = com.xx.thy.R.id.check_in_button;
        public static final int wish = com.xx.thy.R.id.wish;
        public static final int hotel_more = com.xx.thy.R.id.hotel_more;
        public static final int iv_back = com.xx.thy.R.id.iv_back;
        public static final int tv_title = com.xx.thy.R.id.tv_title;
        public static final int iv_share = com.xx.thy.R.id.iv_share;
        public static final int tv_edit = com.xx.thy.R.id.tv_edit;
        public static final int cl_toolbar = com.xx.thy.R.id.cl_toolbar;
        public static final int input_edit = com.xx.thy.R.id.input_edit;
        public static final int hint_text = com.xx.thy.R.id.hint_text;
        public static final int tv_month_title = com.xx.thy.R.id.tv_month_title;
        public static final int rv_month_days = com.xx.thy.R.id.rv_month_days;
        public static final int tv_day_status = com.xx.thy.R.id.tv_day_status;
        public static final int tv_day_number = com.xx.thy.R.id.tv_day_number;
        public static final int tv_day_price = com.xx.thy.R.id.tv_day_price;
        /**
         * tvName, mFlowLayout, tvPrice and ivImage point at meal_name, meal_tags, meal_price and
         * meal_image, not at ids of their own names.
         */
        public static final int tvName = com.xx.thy.R.id.meal_name;
        public static final int mFlowLayout = com.xx.thy.R.id.meal_tags;
        public static final int tvPrice = com.xx.thy.R.id.meal_price;
        public static final int ivImage = com.xx.thy.R.id.meal_image;
        /**
         * Every field named by one or two characters, here and further down, holds the R.id of
         * exactly the same name. Al and al are therefore two different ids.
         */
        public static final int Al = com.xx.thy.R.id.Al;
        public static final int B5 = com.xx.thy.R.id.B5;
        /**
         * BACK_BUTTON holds back_image, the same id as the back_image field. It is not iv_back,
         * the id held by back, backButton, btn_back and TOOLBAR_BACK.
         */
        public static final int BACK_BUTTON = com.xx.thy.R.id.back_image;
        public static final int Ck = com.xx.thy.R.id.Ck;
        public static final int Cm = com.xx.thy.R.id.Cm;
        public static final int D5 = com.xx.thy.R.id.D5;
        public static final int Dg = com.xx.thy.R.id.Dg;
        public static final int E5 = com.xx.thy.R.id.E5;
        public static final int Em = com.xx.thy.R.id.Em;
        public static final int H7 = com.xx.thy.R.id.H7;
        public static final int I7 = com.xx.thy.R.id.I7;
        public static final int I9 = com.xx.thy.R.id.I9;
        public static final int J7 = com.xx.thy.R.id.J7;
        public static final int K7 = com.xx.thy.R.id.K7;
        public static final int Kc = com.xx.thy.R.id.Kc;
        public static final int Km = com.xx.thy.R.id.Km;
        public static final int L7 = com.xx.thy.R.id.L7;
        /**
         * LIKE_BUTTON, MINE_BUTTON, PUBLISH_BUTTON and RULE_BUTTON hold bottomText, middleText,
         * headerImage and cover_image. Each equals the field of that name in this group.
         */
        public static final int LIKE_BUTTON = com.xx.thy.R.id.bottomText;
        public static final int M8 = com.xx.thy.R.id.M8;
        public static final int MINE_BUTTON = com.xx.thy.R.id.middleText;
        public static final int N9 = com.xx.thy.R.id.N9;
        public static final int PUBLISH_BUTTON = com.xx.thy.R.id.headerImage;
        public static final int Q9 = com.xx.thy.R.id.Q9;
        public static final int Qf = com.xx.thy.R.id.Qf;
        public static final int R9 = com.xx.thy.R.id.R9;
        public static final int RULE_BUTTON = com.xx.thy.R.id.cover_image;
        public static final int Rf = com.xx.thy.R.id.Rf;
        public static final int T0 = com.xx.thy.R.id.T0;
        /**
         * TOOLBAR_BACK and TOOLBAR_EDIT hold iv_back and tv_edit, the same ids as iv_back and
         * tv_edit above and as back and edit below.
         */
        public static final int TOOLBAR_BACK = com.xx.thy.R.id.iv_back;
        public static final int TOOLBAR_EDIT = com.xx.thy.R.id.tv_edit;
        public static final int Xk = com.xx.thy.R.id.Xk;
        public static final int Yj = com.xx.thy.R.id.Yj;
        public static final int Z6 = com.xx.thy.R.id.Z6;
        public static final int Zk = com.xx.thy.R.id.Zk;
        public static final int a7 = com.xx.thy.R.id.a7;
        public static final int action_text = com.xx.thy.R.id.action_text;
        public static final int al = com.xx.thy.R.id.al;
        public static final int avatar = com.xx.thy.R.id.avatar;
        public static final int avatarImage = com.xx.thy.R.id.avatarImage;
        public static final int avatarText = com.xx.thy.R.id.avatarText;
        public static final int avatar_image = com.xx.thy.R.id.avatar_image;
        public static final int avatar_name = com.xx.thy.R.id.avatar_name;
        public static final int back = com.xx.thy.R.id.iv_back;
        public static final int backButton = com.xx.thy.R.id.iv_back;
        public static final int back_image = com.xx.thy.R.id.back_image;
        public static final int background_view = com.xx.thy.R.id.background_view;
        public static final int badgeIcon = com.xx.thy.R.id.badgeIcon;
        public static final int badgeImage = com.xx.thy.R.id.badgeImage;
        public static final int banner = com.xx.thy.R.id.banner;
        public static final int banner_list_banner = com.xx.thy.R.id.banner_list_banner;
        public static final int banner_list_content = com.xx.thy.R.id.banner_list_content;
        public static final int banner_list_first_image = com.xx.thy.R.id.banner_list_first_image;
        public static final int banner_list_progress = com.xx.thy.R.id.banner_list_progress;
        public static final int banner_list_recycler = com.xx.thy.R.id.banner_list_recycler;
        public static final int banner_list_second_image = com.xx.thy.R.id.banner_list_second_image;
        public static final int bio_text = com.xx.thy.R.id.bio_text;
        /**
         * booking holds the same id as nl further down, and this is the only place that id gets a
         * word name.
         */
        public static final int booking = com.xx.thy.R.id.nl;
        public static final int bottomText = com.xx.thy.R.id.bottomText;
        public static final int bottom_space = com.xx.thy.R.id.bottom_space;
        public static final int btn_back = com.xx.thy.R.id.iv_back;
        /**
         * btn_exchange holds tv_edit, so it finds the same view as edit and TOOLBAR_EDIT.
         */
        public static final int btn_exchange = com.xx.thy.R.id.tv_edit;
        public static final int btn_history = com.xx.thy.R.id.btn_history;
        public static final int btn_lottery = com.xx.thy.R.id.btn_lottery;
        public static final int btn_prizes = com.xx.thy.R.id.btn_prizes;
        public static final int buttonNegative = com.xx.thy.R.id.buttonNegative;
        public static final int buttonPositive = com.xx.thy.R.id.buttonPositive;
        public static final int c8 = com.xx.thy.R.id.c8;
        public static final int cancelButton = com.xx.thy.R.id.cancelButton;
        public static final int cardImage = com.xx.thy.R.id.cardImage;
        public static final int cardOverlay = com.xx.thy.R.id.cardOverlay;
        public static final int cardSubtitle = com.xx.thy.R.id.cardSubtitle;
        public static final int cardTitle = com.xx.thy.R.id.cardTitle;
        public static final int cardView = com.xx.thy.R.id.cardView;
        public static final int card_bottom = com.xx.thy.R.id.card_bottom;
        public static final int card_top = com.xx.thy.R.id.card_top;
        public static final int center_image = com.xx.thy.R.id.center_image;
        public static final int checkBox = com.xx.thy.R.id.checkBox;
        public static final int clear_text = com.xx.thy.R.id.clear_text;
        /**
         * collect holds the same id as Ck.
         */
        public static final int collect = com.xx.thy.R.id.Ck;
        public static final int compactCardImage = com.xx.thy.R.id.compactCardImage;
        public static final int compactCardTitle = com.xx.thy.R.id.compactCardTitle;
        public static final int confirmButton = com.xx.thy.R.id.confirmButton;
        /**
         * content is the app's own R.id.content, a different int from the framework's
         * android.R.id.content, so it does not find the window's content frame.
         */
        public static final int content = com.xx.thy.R.id.content;
        public static final int countLabel = com.xx.thy.R.id.countLabel;
        /**
         * countText and count_text on the next line are two separate ids; use the one that the
         * inflated layout declares.
         */
        public static final int countText = com.xx.thy.R.id.countText;
        public static final int count_text = com.xx.thy.R.id.count_text;
        public static final int cover_image = com.xx.thy.R.id.cover_image;
        public static final int dateText = com.xx.thy.R.id.dateText;
        public static final int decorIcon = com.xx.thy.R.id.decorIcon;
        public static final int detailImageOne = com.xx.thy.R.id.detailImageOne;
        public static final int detailImageTwo = com.xx.thy.R.id.detailImageTwo;
        public static final int dialogMessage = com.xx.thy.R.id.dialogMessage;
        public static final int dialogToolbar = com.xx.thy.R.id.dialogToolbar;
        public static final int dialog_message = com.xx.thy.R.id.dialog_message;
        public static final int dialog_negative = com.xx.thy.R.id.dialog_negative;
        public static final int dialog_positive = com.xx.thy.R.id.dialog_positive;
        public static final int divider = com.xx.thy.R.id.divider;
        public static final int dividerView = com.xx.thy.R.id.dividerView;
        public static final int divider_bottom = com.xx.thy.R.id.divider_bottom;
        public static final int dl = com.xx.thy.R.id.dl;
        public static final int ed = com.xx.thy.R.id.ed;
        public static final int edit = com.xx.thy.R.id.tv_edit;
        public static final int emptyText = com.xx.thy.R.id.emptyText;
        /**
         * exchangeButton holds title_label, the same id as home_subtitle_text below.
         */
        public static final int exchangeButton = com.xx.thy.R.id.title_label;
        public static final int fans_text = com.xx.thy.R.id.fans_text;
        public static final int firstCard = com.xx.thy.R.id.firstCard;
        public static final int firstImage = com.xx.thy.R.id.firstImage;
        public static final int firstText = com.xx.thy.R.id.firstText;
        public static final int flowTags = com.xx.thy.R.id.flowTags;
        public static final int fo = com.xx.thy.R.id.fo;
        public static final int follow_text = com.xx.thy.R.id.follow_text;
        public static final int footer_title = com.xx.thy.R.id.footer_title;
        public static final int form_input = com.xx.thy.R.id.form_input;
        public static final int form_subtitle = com.xx.thy.R.id.form_subtitle;
        public static final int form_title = com.xx.thy.R.id.form_title;
        public static final int fourthText = com.xx.thy.R.id.fourthText;
        public static final int frameContainer = com.xx.thy.R.id.frameContainer;
        public static final int gi = com.xx.thy.R.id.gi;
        public static final int group_first = com.xx.thy.R.id.group_first;
        public static final int group_second = com.xx.thy.R.id.group_second;
        public static final int guideline = com.xx.thy.R.id.guideline;
        public static final int header = com.xx.thy.R.id.header;
        public static final int headerImage = com.xx.thy.R.id.headerImage;
        public static final int header_name = com.xx.thy.R.id.header_name;
        public static final int header_view = com.xx.thy.R.id.header_view;
        public static final int hintText = com.xx.thy.R.id.hintText;
        public static final int home_action_text = com.xx.thy.R.id.home_action_text;
        public static final int home_subtitle_text = com.xx.thy.R.id.title_label;
        public static final int home_title_text = com.xx.thy.R.id.home_title_text;
        public static final int image = com.xx.thy.R.id.image;
        public static final int imageAvatar = com.xx.thy.R.id.imageAvatar;
        public static final int imageBackground = com.xx.thy.R.id.imageBackground;
        public static final int imageBadge = com.xx.thy.R.id.imageBadge;
        public static final int imageBottom = com.xx.thy.R.id.imageBottom;
        public static final int imageCover = com.xx.thy.R.id.imageCover;
        public static final int imageFormIcon = com.xx.thy.R.id.imageFormIcon;
        public static final int imageIcon = com.xx.thy.R.id.imageIcon;
        public static final int imageOne = com.xx.thy.R.id.imageOne;
        public static final int imagePhoto = com.xx.thy.R.id.imagePhoto;
        public static final int imageThumbnail = com.xx.thy.R.id.imageThumbnail;
        public static final int imageTop = com.xx.thy.R.id.imageTop;
        public static final int imageTwo = com.xx.thy.R.id.imageTwo;
        public static final int infoRow = com.xx.thy.R.id.infoRow;
        public static final int infoText = com.xx.thy.R.id.infoText;
        public static final int inputField = com.xx.thy.R.id.inputField;
        public static final int item_image = com.xx.thy.R.id.item_image;
        public static final int item_label = com.xx.thy.R.id.item_label;
        public static final int alert_app_text_three = com.xx.thy.R.id.alert_app_text_three;
        public static final int alert_app_text_four = com.xx.thy.R.id.alert_app_text_four;
        public static final int list_app_first_image = com.xx.thy.R.id.list_app_first_image;
        public static final int list_app_second_image = com.xx.thy.R.id.list_app_second_image;
        public static final int list_app_space = com.xx.thy.R.id.list_app_space;
        public static final int iv_collect = com.xx.thy.R.id.iv_collect;
        public static final int iv_comment = com.xx.thy.R.id.iv_comment;
        public static final int iv_like = com.xx.thy.R.id.iv_like;
        public static final int labelText = com.xx.thy.R.id.labelText;
        public static final int label_five = com.xx.thy.R.id.label_five;
        public static final int label_one = com.xx.thy.R.id.label_one;
        public static final int label_six = com.xx.thy.R.id.label_six;
        public static final int label_text = com.xx.thy.R.id.label_text;
        public static final int label_three = com.xx.thy.R.id.label_three;
        public static final int label_two = com.xx.thy.R.id.label_two;
        /**
         * layoutContent and layoutRight point at the snake-case ids layout_content and
         * layout_right. layoutEnd, layoutLeft and layoutStart hold ids spelled exactly like their
         * fields.
         */
        public static final int layoutContent = com.xx.thy.R.id.layout_content;
        public static final int layoutEnd = com.xx.thy.R.id.layoutEnd;
        public static final int layoutLeft = com.xx.thy.R.id.layoutLeft;
        public static final int layoutRight = com.xx.thy.R.id.layout_right;
        public static final int layoutStart = com.xx.thy.R.id.layoutStart;
        public static final int leftImage = com.xx.thy.R.id.leftImage;
        public static final int left_icon = com.xx.thy.R.id.left_icon;
        public static final int levelText = com.xx.thy.R.id.levelText;
        public static final int listView = com.xx.thy.R.id.listView;
        public static final int list_bottom = com.xx.thy.R.id.list_bottom;
        public static final int list_item_banner = com.xx.thy.R.id.list_item_banner;
        public static final int list_text = com.xx.thy.R.id.list_text;
        public static final int list_top = com.xx.thy.R.id.list_top;
        public static final int lottery_banner = com.xx.thy.R.id.lottery_banner;
        public static final int lottery_card_container = com.xx.thy.R.id.lottery_card_container;
        public static final int lottery_check_box = com.xx.thy.R.id.lottery_check_box;
        public static final int lottery_divider = com.xx.thy.R.id.lottery_divider;
        public static final int lottery_first_icon = com.xx.thy.R.id.lottery_first_icon;
        public static final int lottery_fourth_icon = com.xx.thy.R.id.lottery_fourth_icon;
        public static final int lottery_group = com.xx.thy.R.id.lottery_group;
        public static final int lottery_guideline = com.xx.thy.R.id.lottery_guideline;
        public static final int lottery_list_a = com.xx.thy.R.id.lottery_list_a;
        public static final int lottery_list_b = com.xx.thy.R.id.lottery_list_b;
        public static final int lottery_list_c = com.xx.thy.R.id.lottery_list_c;
        public static final int lottery_scroll_container = com.xx.thy.R.id.lottery_scroll_container;
        public static final int lottery_second_icon = com.xx.thy.R.id.lottery_second_icon;
        public static final int lottery_slot_machine = com.xx.thy.R.id.lottery_slot_machine;
        public static final int lottery_space_end = com.xx.thy.R.id.lottery_space_end;
        public static final int lottery_space_start = com.xx.thy.R.id.lottery_space_start;
        public static final int lottery_subtitle_text = com.xx.thy.R.id.lottery_subtitle_text;
        public static final int lottery_text_eight = com.xx.thy.R.id.lottery_text_eight;
        public static final int lottery_text_five = com.xx.thy.R.id.lottery_text_five;
        public static final int lottery_text_four = com.xx.thy.R.id.lottery_text_four;
        public static final int lottery_text_one = com.xx.thy.R.id.lottery_text_one;
        public static final int lottery_text_seven = com.xx.thy.R.id.lottery_text_seven;
        public static final int lottery_text_six = com.xx.thy.R.id.lottery_text_six;
        public static final int lottery_text_three = com.xx.thy.R.id.lottery_text_three;
        public static final int lottery_text_two = com.xx.thy.R.id.lottery_text_two;
        public static final int lottery_third_icon = com.xx.thy.R.id.lottery_third_icon;
        public static final int lottery_title_text = com.xx.thy.R.id.lottery_title_text;
        public static final int lottery_toolbar = com.xx.thy.R.id.lottery_toolbar;
        public static final int middleText = com.xx.thy.R.id.middleText;
        public static final int mm = com.xx.thy.R.id.mm;
        public static final int na = com.xx.thy.R.id.na;
        public static final int nameLabel = com.xx.thy.R.id.nameLabel;
        public static final int name_text = com.xx.thy.R.id.name_text;
        public static final int info_layout = com.xx.thy.R.id.info_layout;
        public static final int price_text = com.xx.thy.R.id.price_text;
        public static final int phone_text = com.xx.thy.R.id.phone_text;
        public static final int address_text = com.xx.thy.R.id.address_text;
        public static final int nd = com.xx.thy.R.id.nd;
        public static final int nh = com.xx.thy.R.id.nh;
        public static final int nl = com.xx.thy.R.id.nl;
        public static final int overlay = com.xx.thy.R.id.overlay;
        public static final int p8 = com.xx.thy.R.id.p8;
        public static final int pager = com.xx.thy.R.id.pager;
        public static final int payment_radio_first = com.xx.thy.R.id.payment_radio_first;
        public static final int payment_radio_group = com.xx.thy.R.id.payment_radio_group;
        public static final int payment_radio_second = com.xx.thy.R.id.payment_radio_second;
        public static final int payment_separator = com.xx.thy.R.id.payment_separator;
        public static final int payment_subtitle = com.xx.thy.R.id.payment_subtitle;
        public static final int payment_title = com.xx.thy.R.id.payment_title;
        public static final int photoOverlay = com.xx.thy.R.id.photoOverlay;
        public static final int points_task_label = com.xx.thy.R.id.points_task_label;
        public static final int price = com.xx.thy.R.id.price;
        public static final int priceText = com.xx.thy.R.id.priceText;
        public static final int profile_avatar = com.xx.thy.R.id.profile_avatar;
        public static final int profile_content = com.xx.thy.R.id.profile_content;
        public static final int profile_group = com.xx.thy.R.id.profile_group;
        public static final int profile_icon_one = com.xx.thy.R.id.profile_icon_one;
        public static final int profile_icon_three = com.xx.thy.R.id.profile_icon_three;
        public static final int profile_icon_two = com.xx.thy.R.id.profile_icon_two;
        public static final int profile_level = com.xx.thy.R.id.profile_level;
        public static final int profile_name = com.xx.thy.R.id.profile_name;
        public static final int profile_score = com.xx.thy.R.id.profile_score;
        public static final int profile_spacer = com.xx.thy.R.id.profile_spacer;
        public static final int profile_text_four = com.xx.thy.R.id.profile_text_four;
        public static final int profile_text_one = com.xx.thy.R.id.profile_text_one;
        public static final int profile_text_three = com.xx.thy.R.id.profile_text_three;
        public static final int profile_text_two = com.xx.thy.R.id.profile_text_two;
        public static final int profile_underline_title = com.xx.thy.R.id.profile_underline_title;
        public static final int progressBar = com.xx.thy.R.id.progressBar;
        public static final int promo_divider = com.xx.thy.R.id.promo_divider;
        public static final int promo_image = com.xx.thy.R.id.promo_image;
        public static final int promo_stats = com.xx.thy.R.id.promo_stats;
        public static final int promo_subtitle = com.xx.thy.R.id.promo_subtitle;
        public static final int promo_title = com.xx.thy.R.id.promo_title;
        public static final int qi = com.xx.thy.R.id.qi;
        public static final int ql = com.xx.thy.R.id.ql;
        /**
         * recyclerView, recycler_list and recycler_view are three distinct ids, as are
         * refreshLayout and refresh_layout. A lookup with the wrong one returns null from
         * findViewById.
         */
        public static final int recyclerView = com.xx.thy.R.id.recyclerView;
        public static final int recycler_list = com.xx.thy.R.id.recycler_list;
        public static final int recycler_view = com.xx.thy.R.id.recycler_view;
        public static final int refreshLayout = com.xx.thy.R.id.refreshLayout;
        public static final int refresh_layout = com.xx.thy.R.id.refresh_layout;
        public static final int remarkText = com.xx.thy.R.id.remarkText;
        public static final int rg = com.xx.thy.R.id.rg;
        public static final int rightIcon = com.xx.thy.R.id.rightIcon;
        public static final int rightImage = com.xx.thy.R.id.rightImage;
        public static final int right_icon = com.xx.thy.R.id.right_icon;
        public static final int rm = com.xx.thy.R.id.rm;
        public static final int rootLayout = com.xx.thy.R.id.rootLayout;
        public static final int row_input = com.xx.thy.R.id.row_input;
        public static final int row_subtitle = com.xx.thy.R.id.row_subtitle;
        public static final int row_title = com.xx.thy.R.id.row_title;
        public static final int scoreText = com.xx.thy.R.id.scoreText;
        public static final int scroll_view = com.xx.thy.R.id.scroll_view;
        public static final int search_input = com.xx.thy.R.id.search_input;
        public static final int secondCard = com.xx.thy.R.id.secondCard;
        public static final int secondDivider = com.xx.thy.R.id.secondDivider;
        public static final int secondImage = com.xx.thy.R.id.secondImage;
        public static final int secondText = com.xx.thy.R.id.secondText;
        /**
         * service, service_list and share hold the same ids as Xk, M8 and c8.
         */
        public static final int service = com.xx.thy.R.id.Xk;
        public static final int service_list = com.xx.thy.R.id.M8;
        public static final int share = com.xx.thy.R.id.c8;
        public static final int statusText = com.xx.thy.R.id.statusText;
        public static final int subtitleText = com.xx.thy.R.id.subtitleText;
        public static final int subtitle_text = com.xx.thy.R.id.subtitle_text;
        public static final int supportAvatars = com.xx.thy.R.id.supportAvatars;
        public static final int supportToggle = com.xx.thy.R.id.supportToggle;
        public static final int tab_layout = com.xx.thy.R.id.tab_layout;
        public static final int tabs = com.xx.thy.R.id.tabs;
        public static final int tabs_divider = com.xx.thy.R.id.tabs_divider;
        public static final int tabs_logo = com.xx.thy.R.id.tabs_logo;
        public static final int tabs_subtitle = com.xx.thy.R.id.tabs_subtitle;
        public static final int tabs_tab_layout = com.xx.thy.R.id.tabs_tab_layout;
        public static final int tabs_title = com.xx.thy.R.id.tabs_title;
        public static final int tabs_toolbar = com.xx.thy.R.id.tabs_toolbar;
        public static final int tabs_view_pager = com.xx.thy.R.id.tabs_view_pager;
        public static final int tagContainer = com.xx.thy.R.id.tagContainer;
        public static final int tagText = com.xx.thy.R.id.tagText;
        public static final int textCaption = com.xx.thy.R.id.textCaption;
        public static final int textDetail1 = com.xx.thy.R.id.textDetail1;
        public static final int textDetail2 = com.xx.thy.R.id.textDetail2;
        public static final int textDetail3 = com.xx.thy.R.id.textDetail3;
        public static final int textDetail7 = com.xx.thy.R.id.textDetail7;
        public static final int textEmpty = com.xx.thy.R.id.textEmpty;
        public static final int textExtra = com.xx.thy.R.id.textExtra;
        public static final int textInfo = com.xx.thy.R.id.textInfo;
        public static final int textLabel1 = com.xx.thy.R.id.textLabel1;
        public static final int textLabel2 = com.xx.thy.R.id.textLabel2;
        public static final int textLabel3 = com.xx.thy.R.id.textLabel3;
        public static final int textLabel4 = com.xx.thy.R.id.textLabel4;
        public static final int textLabel5 = com.xx.thy.R.id.textLabel5;
        public static final int textLabel6 = com.xx.thy.R.id.textLabel6;
        public static final int textLabel8 = com.xx.thy.R.id.textLabel8;
        public static final int textLabel9 = com.xx.thy.R.id.textLabel9;
        public static final int textMessage = com.xx.thy.R.id.textMessage;
        public static final int textSubtitle = com.xx.thy.R.id.textSubtitle;
        public static final int textTitle = com.xx.thy.R.id.textTitle;
        public static final int thirdDivider = com.xx.thy.R.id.thirdDivider;
        public static final int thirdImage = com.xx.thy.R.id.thirdImage;
        public static final int thirdText = com.xx.thy.R.id.thirdText;
        public static final int timeText = com.xx.thy.R.id.timeText;
        public static final int time_label = com.xx.thy.R.id.time_label;
        public static final int time_text = com.xx.thy.R.id.time_text;
        /**
         * titleLabel, titleText and title_text are three separate ids, and Id.title_text further
         * down equals title_text here.
         */
        public static final int titleLabel = com.xx.thy.R.id.titleLabel;
        public static final int titleText = com.xx.thy.R.id.titleText;
        public static final int title_text = com.xx.thy.R.id.title_text;
        public static final int toolbar = com.xx.thy.R.id.toolbar;
        public static final int top_divider = com.xx.thy.R.id.top_divider;
        public static final int top_space = com.xx.thy.R.id.top_space;
        public static final int tv_action = com.xx.thy.R.id.tv_action;
        public static final int twoPriceText = com.xx.thy.R.id.twoPriceText;
        public static final int twoTitleText = com.xx.thy.R.id.twoTitleText;
        public static final int view_pager = com.xx.thy.R.id.view_pager;
        public static final int vl = com.xx.thy.R.id.vl;
    }

    /**
     * An obtainStyledAttributes call with DefaultToolbar returns a TypedArray, which is read with
     * the indexes below. For example, getBoolean(DefaultToolbar_showBack, fallback) gives the
     * fallback when the attribute is not set. The array is the same object as
     * R.styleable.DefaultToolbar.
     */
    public static final class Styleable {
        public static final int[] DefaultToolbar = com.xx.thy.R.styleable.DefaultToolbar;
        public static final int DefaultToolbar_showBack = com.xx.thy.R.styleable.DefaultToolbar_showBack;
        public static final int DefaultToolbar_backDrawable = com.xx.thy.R.styleable.DefaultToolbar_backDrawable;
        public static final int DefaultToolbar_title = com.xx.thy.R.styleable.DefaultToolbar_title;
        public static final int DefaultToolbar_showEdit = com.xx.thy.R.styleable.DefaultToolbar_showEdit;
        public static final int DefaultToolbar_editText = com.xx.thy.R.styleable.DefaultToolbar_editText;
        public static final int DefaultToolbar_showShare = com.xx.thy.R.styleable.DefaultToolbar_showShare;
        public static final int DefaultToolbar_shareDrawable = com.xx.thy.R.styleable.DefaultToolbar_shareDrawable;
        public static final int DefaultToolbar_backgroundColor = com.xx.thy.R.styleable.DefaultToolbar_backgroundColor;
    }

    /**
     * Of these fields, photoImage, iconImage, dividerTop, dividerBottom, followText and footerView
     * hold ids of their own names. The other descriptive names hold ids named otherwise, such as
     * avatarImage holding account_info and nameText holding address. Several names here hold
     * different ids than the same names in IdResources: avatarImage, badgeImage, levelText,
     * scoreText, timeText, dateText, tagText, statusText and countText.
     */
    public static final class ViewIds {
        public static final int photoImage = com.xx.thy.R.id.photoImage;
        /**
         * avatarImage, badgeImage and closeImage hold account_info, message and setting. They
         * equal the account_info, message and setting fields further down in this group.
         */
        public static final int avatarImage = com.xx.thy.R.id.account_info;
        public static final int badgeImage = com.xx.thy.R.id.message;
        public static final int iconImage = com.xx.thy.R.id.iconImage;
        public static final int closeImage = com.xx.thy.R.id.setting;
        public static final int dividerTop = com.xx.thy.R.id.dividerTop;
        public static final int dividerBottom = com.xx.thy.R.id.dividerBottom;
        /**
         * nameText holds address, bioText holds my_gift and countText holds be_resident.
         * levelText, rankText and scoreText hold mine_coupon, coupon_card and favorite.
         */
        public static final int nameText = com.xx.thy.R.id.address;
        public static final int bioText = com.xx.thy.R.id.my_gift;
        public static final int followText = com.xx.thy.R.id.followText;
        public static final int countText = com.xx.thy.R.id.be_resident;
        public static final int levelText = com.xx.thy.R.id.mine_coupon;
        public static final int rankText = com.xx.thy.R.id.coupon_card;
        public static final int scoreText = com.xx.thy.R.id.favorite;
        /**
         * timeText holds integral, the same id as integral at the end of this group and as
         * IdResources.integral. It is not IdResources.timeText.
         */
        public static final int timeText = com.xx.thy.R.id.integral;
        /**
         * dateText, tagText and locationText hold invoice, online_service and user_info. linkText,
         * noteText, statusText and profileActionText hold order_list, pay_password, invite and
         * call_center.
         */
        public static final int dateText = com.xx.thy.R.id.invoice;
        public static final int tagText = com.xx.thy.R.id.online_service;
        public static final int locationText = com.xx.thy.R.id.user_info;
        public static final int linkText = com.xx.thy.R.id.order_list;
        public static final int noteText = com.xx.thy.R.id.pay_password;
        public static final int statusText = com.xx.thy.R.id.invite;
        public static final int profileActionText = com.xx.thy.R.id.call_center;
        public static final int footerView = com.xx.thy.R.id.footerView;
        /**
         * From here each field holds the id of its own name and equals one of the aliases above;
         * for example, setting equals closeImage and order_list equals linkText.
         */
        public static final int setting = com.xx.thy.R.id.setting;
        public static final int order_list = com.xx.thy.R.id.order_list;
        public static final int favorite = com.xx.thy.R.id.favorite;
        public static final int address = com.xx.thy.R.id.address;
        public static final int online_service = com.xx.thy.R.id.online_service;
        public static final int mine_coupon = com.xx.thy.R.id.mine_coupon;
        public static final int message = com.xx.thy.R.id.message;
        public static final int call_center = com.xx.thy.R.id.call_center;
        public static final int user_info = com.xx.thy.R.id.user_info;
        public static final int account_info = com.xx.thy.R.id.account_info;
        public static final int invoice = com.xx.thy.R.id.invoice;
        public static final int invite = com.xx.thy.R.id.invite;
        public static final int be_resident = com.xx.thy.R.id.be_resident;
        public static final int my_gift = com.xx.thy.R.id.my_gift;
        public static final int pay_password = com.xx.thy.R.id.pay_password;
        public static final int coupon_card = com.xx.thy.R.id.coupon_card;
        public static final int integral = com.xx.thy.R.id.integral;
    }

    public static final class LayoutIds {
        /**
         * profile is the only layout id in this group, and it is separate from
         * LayoutResources.profile_header, profile_info and profile_item.
         */
        public static final int profile = com.xx.thy.R.layout.profile;
    }

    /**
     * String ids, to be read through getString. The format entries take their arguments as
     * getString(id, args...), and the number and types of those arguments are set in the string
     * resource itself.
     */
    public static final class StringIds {
        public static final int default_nickname = com.xx.thy.R.string.default_nickname;
        public static final int tab_hotel = com.xx.thy.R.string.tab_hotel;
        public static final int tab_flight = com.xx.thy.R.string.tab_flight;
        public static final int tab_restaurant = com.xx.thy.R.string.tab_restaurant;
        public static final int tab_vip_hall = com.xx.thy.R.string.tab_vip_hall;
        public static final int hotel_price_format = com.xx.thy.R.string.hotel_price_format;
        public static final int restaurant_avg_consume_format = com.xx.thy.R.string.restaurant_avg_consume_format;
        public static final int restaurant_prepayment_format = com.xx.thy.R.string.restaurant_prepayment_format;
    }

    public static final class LayoutRes {
        public static final int privilege_activity_vip_hall = com.xx.thy.R.layout.privilege_activity_vip_hall;
        /**
         * edit_form here is R.layout.edit_form, a different layout from LayoutResources.edit_form,
         * which holds club_edit_form.
         */
        public static final int edit_form = com.xx.thy.R.layout.edit_form;
        public static final int order_item = com.xx.thy.R.layout.order_item;
        public static final int refresh_banner = com.xx.thy.R.layout.refresh_banner;
    }

    /**
     * default_avatar holds the same id as DrawableRes.defaultAvatar.
     */
    public static final class DrawableIds {
        public static final int default_avatar = com.xx.thy.R.drawable.default_avatar;
        public static final int hotel_placeholder = com.xx.thy.R.drawable.hotel_placeholder;
        public static final int list_divider = com.xx.thy.R.drawable.list_divider;
    }

    public static final class DrawableResources {
        public static final int bg_day_start = com.xx.thy.R.drawable.bg_day_start;
        public static final int bg_day_end = com.xx.thy.R.drawable.bg_day_end;
        public static final int bg_day_single = com.xx.thy.R.drawable.bg_day_single;
        public static final int bg_day_selected_alt = com.xx.thy.R.drawable.bg_day_selected_alt;
        /**
         * ic_like_normal and ic_like_selected hold the same ids as the fields of those names in
         * DrawableRes.
         */
        public static final int ic_like_normal = com.xx.thy.R.drawable.ic_like_normal;
        public static final int ic_like_selected = com.xx.thy.R.drawable.ic_like_selected;
        public static final int ic_check_on = com.xx.thy.R.drawable.ic_check_on;
        public static final int ic_check_off = com.xx.thy.R.drawable.ic_check_off;
    }

    /**
     * Color resource ids, not ARGB values, so they go through something like
     * ContextCompat.getColor before being given to setTextColor. tagText holds the same id as
     * ColorRes.tag_text.
     */
    public static final class ColorResources {
        public static final int color_status_alt = com.xx.thy.R.color.color_status_alt;
        public static final int bookingTagText = com.xx.thy.R.color.booking_tag_text;
        public static final int tagText = com.xx.thy.R.color.tag_text;
    }

    public static final class Drawable {
        /**
         * default_image holds the same id as DrawableRes.DEFAULT_IMAGE and
         * DrawableRes.defaultImage.
         */
        public static final int default_image = com.xx.thy.R.drawable.default_image;
        public static final int ic_michelin_star = com.xx.thy.R.drawable.ic_michelin_star;
        public static final int oneWayTabSelected = com.xx.thy.R.drawable.one_way_tab_selected;
        public static final int recommendPlaceholder = com.xx.thy.R.drawable.recommend_placeholder;
        public static final int restaurant_default = com.xx.thy.R.drawable.restaurant_default;
        public static final int roundTripTabSelected = com.xx.thy.R.drawable.round_trip_tab_selected;
    }

    /**
     * View ids for the hotel, flight and restaurant screens. Several fields with descriptive names
     * hold generic label ids, so the view a field finds is set by its right-hand side. banner,
     * recycler_view, tab_layout and view_pager equal the IdResources fields of those names.
     */
    public static final class Id {
        public static final int airportText = com.xx.thy.R.id.airportText;
        public static final int arrivalCity = com.xx.thy.R.id.arrivalCity;
        public static final int banner = com.xx.thy.R.id.banner;
        public static final int cabin = com.xx.thy.R.id.cabin;
        /**
         * check_in_date, check_out_date, city_name and city_select hold label_text1, label_text6,
         * label_text3 and label_text4. They equal the label_text1, label_text6, label_text3 and
         * label_text4 fields below.
         */
        public static final int check_in_date = com.xx.thy.R.id.label_text1;
        public static final int check_out_date = com.xx.thy.R.id.label_text6;
        public static final int city_name = com.xx.thy.R.id.label_text3;
        public static final int city_select = com.xx.thy.R.id.label_text4;
        public static final int departCity = com.xx.thy.R.id.departCity;
        public static final int departDate = com.xx.thy.R.id.departDate;
        public static final int destinationText = com.xx.thy.R.id.destinationText;
        public static final int divider1 = com.xx.thy.R.id.divider1;
        public static final int divider2 = com.xx.thy.R.id.divider2;
        public static final int divider3 = com.xx.thy.R.id.divider3;
        public static final int divider_1 = com.xx.thy.R.id.divider_1;
        public static final int edit_text = com.xx.thy.R.id.edit_text;
        /**
         * endView holds detail_title, startView holds detail_subtitle and timeView holds
         * status_text.
         */
        public static final int endView = com.xx.thy.R.id.detail_title;
        public static final int flightRadio = com.xx.thy.R.id.flightRadio;
        public static final int form_card = com.xx.thy.R.id.form_card;
        public static final int fragmentContainer = com.xx.thy.R.id.fragmentContainer;
        /**
         * hotel_list_entry holds title_text, the same id as the title_text field below.
         */
        public static final int hotel_list_entry = com.xx.thy.R.id.title_text;
        public static final int infoButton = com.xx.thy.R.id.infoButton;
        public static final int label_text1 = com.xx.thy.R.id.label_text1;
        public static final int label_text10 = com.xx.thy.R.id.label_text10;
        public static final int label_text11 = com.xx.thy.R.id.label_text11;
        public static final int label_text12 = com.xx.thy.R.id.label_text12;
        public static final int label_text2 = com.xx.thy.R.id.label_text2;
        public static final int label_text3 = com.xx.thy.R.id.label_text3;
        public static final int label_text4 = com.xx.thy.R.id.label_text4;
        public static final int label_text5 = com.xx.thy.R.id.label_text5;
        public static final int label_text6 = com.xx.thy.R.id.label_text6;
        public static final int label_text7 = com.xx.thy.R.id.label_text7;
        public static final int label_text8 = com.xx.thy.R.id.label_text8;
        public static final int label_text9 = com.xx.thy.R.id.label_text9;
        public static final int moreTickets = com.xx.thy.R.id.moreTickets;
        public static final int oneWayTab = com.xx.thy.R.id.oneWayTab;
        public static final int order_content_layout = com.xx.thy.R.id.order_content_layout;
        public static final int order_date_text = com.xx.thy.R.id.order_date_text;
        public static final int order_divider = com.xx.thy.R.id.order_divider;
        public static final int order_icon = com.xx.thy.R.id.order_icon;
        public static final int order_price_text = com.xx.thy.R.id.order_price_text;
        public static final int order_quantity_text = com.xx.thy.R.id.order_quantity_text;
        public static final int order_status_text = com.xx.thy.R.id.order_status_text;
        public static final int order_subtitle_text = com.xx.thy.R.id.order_subtitle_text;
        public static final int order_title_text = com.xx.thy.R.id.order_title_text;
        public static final int order_total_text = com.xx.thy.R.id.order_total_text;
        public static final int passengerCount = com.xx.thy.R.id.passengerCount;
        public static final int recycler_view = com.xx.thy.R.id.recycler_view;
        /**
         * restaurant_city, restaurant_recommend and restaurant_star_level hold label_text,
         * card_title and note_text. restaurant_search holds time_text, the same id as submitView.
         */
        public static final int restaurant_city = com.xx.thy.R.id.label_text;
        public static final int restaurant_recommend = com.xx.thy.R.id.card_title;
        public static final int restaurant_search = com.xx.thy.R.id.time_text;
        public static final int restaurant_star_level = com.xx.thy.R.id.note_text;
        public static final int returnDate = com.xx.thy.R.id.returnDate;
        public static final int roundTripTab = com.xx.thy.R.id.roundTripTab;
        /**
         * search_button holds label_text10, the same id as the label_text10 field above.
         */
        public static final int search_button = com.xx.thy.R.id.label_text10;
        public static final int startView = com.xx.thy.R.id.detail_subtitle;
        public static final int submitButton = com.xx.thy.R.id.submitButton;
        public static final int submitView = com.xx.thy.R.id.time_text;
        public static final int tab_layout = com.xx.thy.R.id.tab_layout;
        public static final int timeView = com.xx.thy.R.id.status_text;
        public static final int title_text = com.xx.thy.R.id.title_text;
        public static final int transfer = com.xx.thy.R.id.transfer;
        public static final int useTimeText = com.xx.thy.R.id.useTimeText;
        public static final int view_pager = com.xx.thy.R.id.view_pager;
    }

    /**
     * Drawable ids, with many listed twice in two naming styles that hold one id.
     * AVATAR_PLACEHOLDER and avatarPlaceholder hold the same id, as do DEFAULT_IMAGE and
     * defaultImage, and PLACEHOLDER_IMAGE and placeholderImage. IMAGE_PLACEHOLDER,
     * image_placeholder and AppDrawable.loadingPlaceholder also hold one id.
     */
    public static final class DrawableRes {
        /**
         * placeholder holds goods_placeholder. It is separate from placeholderImage,
         * placeholderRes, ic_placeholder, logo_placeholder and the other placeholders in this
         * group.
         */
        public static final int placeholder = com.xx.thy.R.drawable.goods_placeholder;
        public static final int tagBackground = com.xx.thy.R.drawable.tag_background;
        public static final int AVATAR_PLACEHOLDER = com.xx.thy.R.drawable.avatar_placeholder;
        public static final int COUPON_BACKGROUND = com.xx.thy.R.drawable.coupon_background;
        public static final int DEFAULT_IMAGE = com.xx.thy.R.drawable.default_image;
        public static final int IMAGE_PLACEHOLDER = com.xx.thy.R.drawable.image_placeholder;
        public static final int PLACEHOLDER_IMAGE = com.xx.thy.R.drawable.placeholder_image;
        public static final int PRODUCT_PLACEHOLDER = com.xx.thy.R.drawable.product_placeholder;
        public static final int SECONDARY_IMAGE = com.xx.thy.R.drawable.secondary_image;
        public static final int avatarPlaceholder = com.xx.thy.R.drawable.avatar_placeholder;
        public static final int bg_sign_in_default = com.xx.thy.R.drawable.bg_sign_in_default;
        public static final int bg_sign_in_expired = com.xx.thy.R.drawable.bg_sign_in_expired;
        public static final int bg_sign_in_signed = com.xx.thy.R.drawable.bg_sign_in_signed;
        public static final int buttonBgDone = com.xx.thy.R.drawable.button_bg_done;
        public static final int buttonBgTodo = com.xx.thy.R.drawable.button_bg_todo;
        public static final int club_logo_placeholder = com.xx.thy.R.drawable.club_logo_placeholder;
        public static final int coverPlaceholder = com.xx.thy.R.drawable.cover_placeholder;
        public static final int defaultAvatar = com.xx.thy.R.drawable.default_avatar;
        public static final int defaultImage = com.xx.thy.R.drawable.default_image;
        public static final int defaultLogo = com.xx.thy.R.drawable.default_logo;
        /**
         * ic_collect_checked and ic_collect_selected are two separate drawables, alongside
         * ic_collect_normal.
         */
        public static final int ic_collect_checked = com.xx.thy.R.drawable.ic_collect_checked;
        public static final int ic_collect_normal = com.xx.thy.R.drawable.ic_collect_normal;
        public static final int ic_collect_selected = com.xx.thy.R.drawable.ic_collect_selected;
        public static final int ic_day_default = com.xx.thy.R.drawable.ic_day_default;
        public static final int ic_day_expired = com.xx.thy.R.drawable.ic_day_expired;
        public static final int ic_day_signed = com.xx.thy.R.drawable.ic_day_signed;
        public static final int ic_default_avatar = com.xx.thy.R.drawable.ic_default_avatar;
        public static final int ic_default_image = com.xx.thy.R.drawable.ic_default_image;
        public static final int ic_like_normal = com.xx.thy.R.drawable.ic_like_normal;
        public static final int ic_like_selected = com.xx.thy.R.drawable.ic_like_selected;
        public static final int ic_placeholder = com.xx.thy.R.drawable.ic_placeholder;
        public static final int ic_sign_in_default = com.xx.thy.R.drawable.ic_sign_in_default;
        public static final int ic_sign_in_expired = com.xx.thy.R.drawable.ic_sign_in_expired;
        public static final int ic_sign_in_signed = com.xx.thy.R.drawable.ic_sign_in_signed;
        public static final int iconLiked = com.xx.thy.R.drawable.icon_liked;
        public static final int iconSupported = com.xx.thy.R.drawable.icon_supported;
        public static final int iconUnliked = com.xx.thy.R.drawable.icon_unliked;
        public static final int iconUnsupported = com.xx.thy.R.drawable.icon_unsupported;
        public static final int image_placeholder = com.xx.thy.R.drawable.image_placeholder;
        public static final int image_placeholder_large = com.xx.thy.R.drawable.image_placeholder_large;
        public static final int img_day_default = com.xx.thy.R.drawable.img_day_default;
        public static final int img_day_expired = com.xx.thy.R.drawable.img_day_expired;
        public static final int img_day_signed = com.xx.thy.R.drawable.img_day_signed;
        public static final int logo_placeholder = com.xx.thy.R.drawable.logo_placeholder;
        public static final int pendingBackground = com.xx.thy.R.drawable.pending_background;
        public static final int placeholderImage = com.xx.thy.R.drawable.placeholder_image;
        public static final int placeholderRes = com.xx.thy.R.drawable.placeholder_res;
        public static final int progressBackground = com.xx.thy.R.drawable.progress_background;
        public static final int punchBackground = com.xx.thy.R.drawable.punch_background;
        public static final int todoBackground = com.xx.thy.R.drawable.todo_background;
    }

    /**
     * tag_text holds the same id as ColorResources.tagText. tag_text_color holds the same id as
     * StringResources.tagTextColor.
     */
    public static final class ColorRes {
        public static final int tag_text = com.xx.thy.R.color.tag_text;
        public static final int tag_text_color = com.xx.thy.R.color.tag_text_color;
    }

    /**
     * no_more_data and originalPriceFormat hold the same ids as the fields of those names in
     * StringResources.
     */
    public static final class StringRes {
        public static final int active_ended = com.xx.thy.R.string.active_ended;
        public static final int book_now = com.xx.thy.R.string.book_now;
        public static final int no_more_data = com.xx.thy.R.string.no_more_data;
        public static final int originalPriceFormat = com.xx.thy.R.string.original_price_format;
        public static final int priceFormat = com.xx.thy.R.string.price_format;
        public static final int priceWithSubsidyFormat = com.xx.thy.R.string.price_with_subsidy_format;
        public static final int tag_format = com.xx.thy.R.string.tag_format;
    }

    public static final class StringResources {
        public static final int collect_cancel = com.xx.thy.R.string.collect_cancel;
        public static final int collect_success = com.xx.thy.R.string.collect_success;
        public static final int comment_empty = com.xx.thy.R.string.comment_empty;
        public static final int comment_success = com.xx.thy.R.string.comment_success;
        public static final int loadFailed = com.xx.thy.R.string.load_failed;
        public static final int no_more_data = com.xx.thy.R.string.no_more_data;
        public static final int originalPriceFormat = com.xx.thy.R.string.original_price_format;
        public static final int receiverName = com.xx.thy.R.string.receiver_name;
        /**
         * tagTextColor is a color id from R.color, even though it sits among string ids. It goes
         * to a color lookup such as ContextCompat.getColor, not to getString.
         */
        public static final int tagTextColor = com.xx.thy.R.color.tag_text_color;
    }

    /**
     * Style ids, passed as the theme argument where a dialog is built.
     */
    public static final class StyleResources {
        public static final int BottomSheetDialogTheme = com.xx.thy.R.style.BottomSheetDialogTheme;
        public static final int DialogTheme = com.xx.thy.R.style.DialogTheme;
    }

    /** The shop part's (cleaning order form's address bar) resources. */
    public static final class Shop {
        /**
         * constraint_image is a layout id for inflate, while the other five fields here are view
         * ids found inside an inflated view.
         */
        public static final int constraint_image = com.xx.thy.R.layout.constraint_image;
        public static final int image_inner_layout = com.xx.thy.R.id.image_inner_layout;
        public static final int image_view = com.xx.thy.R.id.image_view;
        public static final int image_title_text = com.xx.thy.R.id.image_title_text;
        public static final int image_subtitle_text = com.xx.thy.R.id.image_subtitle_text;
        public static final int image_footer_text = com.xx.thy.R.id.image_footer_text;
    }
}
