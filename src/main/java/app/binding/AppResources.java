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
        public static final int check_box = R.layout.check_box;
        public static final int item_calendar_month = R.layout.item_calendar_month;
        public static final int item_calendar_day = R.layout.item_calendar_day;
    }

    public static final class IdResources {
        public static final int iv_back = R.id.iv_back;
        public static final int tv_title = R.id.tv_title;
        public static final int iv_share = R.id.iv_share;
        public static final int tv_edit = R.id.tv_edit;
        public static final int cl_toolbar = R.id.cl_toolbar;
        public static final int tv_month_title = R.id.tv_month_title;
        public static final int rv_month_days = R.id.rv_month_days;
        public static final int tv_day_status = R.id.tv_day_status;
        public static final int tv_day_number = R.id.tv_day_number;
        public static final int tv_day_price = R.id.tv_day_price;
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
    }

    public static final class LayoutRes {
        public static final int privilege_activity_vip_hall = R.layout.privilege_activity_vip_hall;
    }

    public static final class DrawableIds {
        public static final int default_avatar = R.drawable.default_avatar;
    public static final class DrawableResources {
        public static final int bg_day_start = R.drawable.bg_day_start;
        public static final int bg_day_end = R.drawable.bg_day_end;
        public static final int bg_day_single = R.drawable.bg_day_single;
        public static final int bg_day_selected_alt = R.drawable.bg_day_selected_alt;
    public static final class ColorResources {
        public static final int color_status_alt = R.color.color_status_alt;
    }
}
