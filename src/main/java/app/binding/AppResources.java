package app.binding;

import com.xx.thy.R;

/**
 * The app's resource ids, grouped by kind, as the screens name them.
 */
public final class AppResources {

    private AppResources() {
    }

    public static final class AppDrawable {
        public static final int timer_background = R.drawable.timer_background;
        public static final int ic_back = R.drawable.ic_back;
        public static final int ic_share = R.drawable.ic_share;
        public static final int placeholder_circle = R.drawable.placeholder_circle;
        public static final int placeholder_round = R.drawable.placeholder_round;
        public static final int lottery_item_first = R.drawable.lottery_item_first;
        public static final int lottery_item_second = R.drawable.lottery_item_second;
        public static final int lottery_item_third = R.drawable.lottery_item_third;
    }

    public static final class AppLayout {
        public static final int order_tab_item_view = R.layout.order_tab_item_view;
    }

    public static final class AppId {
        public static final int order_tab_title = R.id.order_tab_title;
    }

    public static final class styleable {
        public static final int[] MaxHeightRecyclerView = R.styleable.MaxHeightRecyclerView;
        public static final int MaxHeightRecyclerView_maxHeight = R.styleable.MaxHeightRecyclerView_maxHeight;
    }

    public static final class LayoutResources {
        public static final int default_toolbar = R.layout.default_toolbar;
        public static final int search_bar = R.layout.search_bar;
        public static final int check_box = R.layout.check_box;
        public static final int item_calendar_month = R.layout.item_calendar_month;
        public static final int item_calendar_day = R.layout.item_calendar_day;
        public static final int itemHomeMeal = R.layout.item_home_meal;
    }

    public static final class IdResources {
        public static final int iv_back = R.id.iv_back;
        public static final int tv_title = R.id.tv_title;
        public static final int iv_share = R.id.iv_share;
        public static final int tv_edit = R.id.tv_edit;
        public static final int cl_toolbar = R.id.cl_toolbar;
        public static final int input_edit = R.id.input_edit;
        public static final int hint_text = R.id.hint_text;
        public static final int tv_month_title = R.id.tv_month_title;
        public static final int rv_month_days = R.id.rv_month_days;
        public static final int tv_day_status = R.id.tv_day_status;
        public static final int tv_day_number = R.id.tv_day_number;
        public static final int tv_day_price = R.id.tv_day_price;
        public static final int tvName = R.id.meal_name;
        public static final int mFlowLayout = R.id.meal_tags;
        public static final int tvPrice = R.id.meal_price;
        public static final int ivImage = R.id.meal_image;
    }

    public static final class Styleable {
        public static final int[] DefaultToolbar = R.styleable.DefaultToolbar;
        public static final int DefaultToolbar_showBack = R.styleable.DefaultToolbar_showBack;
        public static final int DefaultToolbar_backDrawable = R.styleable.DefaultToolbar_backDrawable;
        public static final int DefaultToolbar_title = R.styleable.DefaultToolbar_title;
        public static final int DefaultToolbar_showEdit = R.styleable.DefaultToolbar_showEdit;
        public static final int DefaultToolbar_editText = R.styleable.DefaultToolbar_editText;
        public static final int DefaultToolbar_showShare = R.styleable.DefaultToolbar_showShare;
        public static final int DefaultToolbar_shareDrawable = R.styleable.DefaultToolbar_shareDrawable;
        public static final int DefaultToolbar_backgroundColor = R.styleable.DefaultToolbar_backgroundColor;
    }

    /** The views of the user centre: each binding field names the entry it is. */
    public static final class ViewIds {
        public static final int photoImage = R.id.photoImage;
        public static final int avatarImage = R.id.account_info;
        public static final int badgeImage = R.id.message;
        public static final int iconImage = R.id.iconImage;
        public static final int closeImage = R.id.setting;
        public static final int dividerTop = R.id.dividerTop;
        public static final int dividerBottom = R.id.dividerBottom;
        public static final int nameText = R.id.address;
        public static final int bioText = R.id.my_gift;
        public static final int followText = R.id.followText;
        public static final int countText = R.id.be_resident;
        public static final int levelText = R.id.mine_coupon;
        public static final int rankText = R.id.coupon_card;
        public static final int scoreText = R.id.favorite;
        public static final int timeText = R.id.integral;
        public static final int dateText = R.id.invoice;
        public static final int tagText = R.id.online_service;
        public static final int locationText = R.id.user_info;
        public static final int linkText = R.id.order_list;
        public static final int noteText = R.id.pay_password;
        public static final int statusText = R.id.invite;
        public static final int profileActionText = R.id.call_center;
        public static final int footerView = R.id.footerView;
        public static final int setting = R.id.setting;
        public static final int order_list = R.id.order_list;
        public static final int favorite = R.id.favorite;
        public static final int address = R.id.address;
        public static final int online_service = R.id.online_service;
        public static final int mine_coupon = R.id.mine_coupon;
        public static final int message = R.id.message;
        public static final int call_center = R.id.call_center;
        public static final int user_info = R.id.user_info;
        public static final int account_info = R.id.account_info;
        public static final int invoice = R.id.invoice;
        public static final int invite = R.id.invite;
        public static final int be_resident = R.id.be_resident;
        public static final int my_gift = R.id.my_gift;
        public static final int pay_password = R.id.pay_password;
        public static final int coupon_card = R.id.coupon_card;
        public static final int integral = R.id.integral;
    }

    public static final class LayoutIds {
        public static final int profile = R.layout.profile;
    }

    public static final class StringIds {
        public static final int default_nickname = R.string.default_nickname;
        public static final int tab_hotel = R.string.tab_hotel;
        public static final int tab_flight = R.string.tab_flight;
        public static final int tab_restaurant = R.string.tab_restaurant;
        public static final int tab_vip_hall = R.string.tab_vip_hall;
        public static final int hotel_price_format = R.string.hotel_price_format;
        public static final int restaurant_avg_consume_format = R.string.restaurant_avg_consume_format;
        public static final int restaurant_prepayment_format = R.string.restaurant_prepayment_format;
    }

    public static final class LayoutRes {
        public static final int privilege_activity_vip_hall = R.layout.privilege_activity_vip_hall;
        public static final int edit_form = R.layout.edit_form;
        public static final int order_item = R.layout.order_item;
        public static final int refresh_banner = R.layout.refresh_banner;
    }

    public static final class DrawableIds {
        public static final int default_avatar = R.drawable.default_avatar;
        public static final int hotel_placeholder = R.drawable.hotel_placeholder;
        public static final int list_divider = R.drawable.list_divider;
    }

    public static final class DrawableResources {
        public static final int bg_day_start = R.drawable.bg_day_start;
        public static final int bg_day_end = R.drawable.bg_day_end;
        public static final int bg_day_single = R.drawable.bg_day_single;
        public static final int bg_day_selected_alt = R.drawable.bg_day_selected_alt;
    }

    public static final class ColorResources {
        public static final int color_status_alt = R.color.color_status_alt;
        public static final int bookingTagText = R.color.booking_tag_text;
        public static final int tagText = R.color.tag_text;
    }

    public static final class Drawable {
        public static final int default_image = R.drawable.default_image;
        public static final int ic_michelin_star = R.drawable.ic_michelin_star;
        public static final int oneWayTabSelected = R.drawable.one_way_tab_selected;
        public static final int recommendPlaceholder = R.drawable.recommend_placeholder;
        public static final int restaurant_default = R.drawable.restaurant_default;
        public static final int roundTripTabSelected = R.drawable.round_trip_tab_selected;
    }

    public static final class Id {
        public static final int airportText = R.id.airportText;
        public static final int arrivalCity = R.id.arrivalCity;
        public static final int banner = R.id.banner;
        public static final int cabin = R.id.cabin;
        public static final int check_in_date = R.id.check_in_date;
        public static final int check_out_date = R.id.check_out_date;
        public static final int city_name = R.id.city_name;
        public static final int city_select = R.id.city_select;
        public static final int departCity = R.id.departCity;
        public static final int departDate = R.id.departDate;
        public static final int destinationText = R.id.destinationText;
        public static final int divider1 = R.id.divider1;
        public static final int divider2 = R.id.divider2;
        public static final int divider3 = R.id.divider3;
        public static final int divider_1 = R.id.divider_1;
        public static final int edit_text = R.id.edit_text;
        public static final int endView = R.id.endView;
        public static final int flightRadio = R.id.flightRadio;
        public static final int form_card = R.id.form_card;
        public static final int fragmentContainer = R.id.fragmentContainer;
        public static final int hotel_list_entry = R.id.hotel_list_entry;
        public static final int infoButton = R.id.infoButton;
        public static final int label_text1 = R.id.label_text1;
        public static final int label_text10 = R.id.label_text10;
        public static final int label_text11 = R.id.label_text11;
        public static final int label_text12 = R.id.label_text12;
        public static final int label_text2 = R.id.label_text2;
        public static final int label_text3 = R.id.label_text3;
        public static final int label_text4 = R.id.label_text4;
        public static final int label_text5 = R.id.label_text5;
        public static final int label_text6 = R.id.label_text6;
        public static final int label_text7 = R.id.label_text7;
        public static final int label_text8 = R.id.label_text8;
        public static final int label_text9 = R.id.label_text9;
        public static final int moreTickets = R.id.moreTickets;
        public static final int oneWayTab = R.id.oneWayTab;
        public static final int order_content_layout = R.id.order_content_layout;
        public static final int order_date_text = R.id.order_date_text;
        public static final int order_divider = R.id.order_divider;
        public static final int order_icon = R.id.order_icon;
        public static final int order_price_text = R.id.order_price_text;
        public static final int order_quantity_text = R.id.order_quantity_text;
        public static final int order_status_text = R.id.order_status_text;
        public static final int order_subtitle_text = R.id.order_subtitle_text;
        public static final int order_title_text = R.id.order_title_text;
        public static final int order_total_text = R.id.order_total_text;
        public static final int passengerCount = R.id.passengerCount;
        public static final int recycler_view = R.id.recycler_view;
        public static final int restaurant_city = R.id.restaurant_city;
        public static final int restaurant_recommend = R.id.restaurant_recommend;
        public static final int restaurant_search = R.id.restaurant_search;
        public static final int restaurant_star_level = R.id.restaurant_star_level;
        public static final int returnDate = R.id.returnDate;
        public static final int roundTripTab = R.id.roundTripTab;
        public static final int search_button = R.id.search_button;
        public static final int startView = R.id.startView;
        public static final int submitButton = R.id.submitButton;
        public static final int submitView = R.id.submitView;
        public static final int tab_layout = R.id.tab_layout;
        public static final int timeView = R.id.timeView;
        public static final int title_text = R.id.title_text;
        public static final int transfer = R.id.transfer;
        public static final int useTimeText = R.id.useTimeText;
        public static final int view_pager = R.id.view_pager;
    }

    public static final class DrawableRes {
        public static final int placeholder = R.drawable.goods_placeholder;
        public static final int tagBackground = R.drawable.tag_background;
    }
}
