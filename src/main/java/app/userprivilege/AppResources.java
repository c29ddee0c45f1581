/*
 * Gives the privilege screens' resources named int constants, grouped in nested classes by
 * resource kind. Each constant is read from the matching field of the shared R class, and nothing
 * here is computed. Since each constant equals the R value it reads, code may pass either the
 * constant or the R field to any API that takes that resource id. Several kinds are split across
 * more than one nested class: layouts in LayoutRes and Layout, drawables in Image, Drawables and
 * DrawableRes, strings in StringIds and StringRes, and view ids in Id and IdRes. Some names differ
 * from the resource they read.
 */
package app.userprivilege;

import com.xx.thy.R;

/**
 * Names the privilege screens' resources: each constant is the id of the resource that it stands for.
 */
public final class AppResources {

    /**
     * View ids, each under the same name as the R.id field it copies, so Id.x equals R.id.x and
     * comparing a view's id with either gives the same result. Entries are kept in lexicographic
     * order of name, which is why label_text_10 sits before label_text_2 and radio_eight before
     * radio_one. A new entry keeps that order only if it is placed by the same rule.
     */
    public static final class Id {
        public static final int action_text = R.id.action_text;
        public static final int address_card = R.id.address_card;
        public static final int address_input = R.id.address_input;
        public static final int address_text = R.id.address_text;
        public static final int avatar_image = R.id.avatar_image;
        public static final int banner = R.id.banner;
        public static final int bottom_bar = R.id.bottom_bar;
        public static final int bottom_card = R.id.bottom_card;
        public static final int bottom_card_line = R.id.bottom_card_line;
        public static final int bottom_divider = R.id.bottom_divider;
        public static final int cabin_text = R.id.cabin_text;
        public static final int caption_text1 = R.id.caption_text1;
        public static final int caption_text2 = R.id.caption_text2;
        public static final int caption_text3 = R.id.caption_text3;
        public static final int caption_text4 = R.id.caption_text4;
        public static final int caption_text5 = R.id.caption_text5;
        public static final int caption_text6 = R.id.caption_text6;
        public static final int caption_text7 = R.id.caption_text7;
        public static final int card_view = R.id.card_view;
        public static final int card_view_line = R.id.card_view_line;
        public static final int cb_gift_card = R.id.cb_gift_card;
        public static final int city_text = R.id.city_text;
        public static final int comment_count = R.id.comment_count;
        public static final int content_layout = R.id.content_layout;
        public static final int count_text = R.id.count_text;
        public static final int coupon_input = R.id.coupon_input;
        public static final int cover_image = R.id.cover_image;
        public static final int date_text = R.id.date_text;
        public static final int desc_text = R.id.desc_text;
        public static final int description_text = R.id.description_text;
        public static final int design_bottom_sheet = R.id.design_bottom_sheet;
        public static final int discount_text = R.id.discount_text;
        public static final int divider = R.id.divider;
        public static final int divider_1 = R.id.divider_1;
        public static final int divider_2 = R.id.divider_2;
        public static final int divider_3 = R.id.divider_3;
        public static final int divider_4 = R.id.divider_4;
        public static final int divider_5 = R.id.divider_5;
        public static final int divider_6 = R.id.divider_6;
        public static final int divider_7 = R.id.divider_7;
        public static final int divider_8 = R.id.divider_8;
        public static final int divider_bottom = R.id.divider_bottom;
        public static final int divider_top = R.id.divider_top;
        public static final int duration_text = R.id.duration_text;
        public static final int email_input = R.id.email_input;
        public static final int empty_view = R.id.empty_view;
        public static final int et_name = R.id.et_name;
        public static final int et_number = R.id.et_number;
        public static final int et_phone = R.id.et_phone;
        public static final int et_remark = R.id.et_remark;
        public static final int flow_layout = R.id.flow_layout;
        public static final int footer_view = R.id.footer_view;
        public static final int group_four = R.id.group_four;
        public static final int group_one = R.id.group_one;
        public static final int group_three = R.id.group_three;
        public static final int group_two = R.id.group_two;
        public static final int header_view = R.id.header_view;
        public static final int hint_text = R.id.hint_text;
        public static final int icon_image = R.id.icon_image;
        public static final int image_view = R.id.image_view;
        public static final int info_text = R.id.info_text;
        public static final int info_text1 = R.id.info_text1;
        public static final int info_text2 = R.id.info_text2;
        public static final int info_text3 = R.id.info_text3;
        public static final int info_text4 = R.id.info_text4;
        public static final int input = R.id.input;
        public static final int input_layout = R.id.input_layout;
        public static final int instructions = R.id.instructions;
        public static final int iv_back = R.id.iv_back;
        public static final int iv_chat = R.id.iv_chat;
        public static final int iv_cover = R.id.iv_cover;
        public static final int iv_share = R.id.iv_share;
        public static final int label_text = R.id.label_text;
        public static final int label_text_1 = R.id.label_text_1;
        public static final int label_text_10 = R.id.label_text_10;
        public static final int label_text_11 = R.id.label_text_11;
        public static final int label_text_12 = R.id.label_text_12;
        public static final int label_text_2 = R.id.label_text_2;
        public static final int label_text_3 = R.id.label_text_3;
        public static final int label_text_4 = R.id.label_text_4;
        public static final int label_text_5 = R.id.label_text_5;
        public static final int label_text_6 = R.id.label_text_6;
        public static final int label_text_7 = R.id.label_text_7;
        public static final int label_text_8 = R.id.label_text_8;
        public static final int label_text_9 = R.id.label_text_9;
        public static final int ll_coupon = R.id.ll_coupon;
        public static final int ll_paid_info = R.id.ll_paid_info;
        public static final int logo_image = R.id.logo_image;
        public static final int middle_card = R.id.middle_card;
        public static final int middle_card_line = R.id.middle_card_line;
        public static final int middle_divider = R.id.middle_divider;
        public static final int money_input = R.id.money_input;
        public static final int name_input = R.id.name_input;
        public static final int name_text = R.id.name_text;
        public static final int option_group = R.id.option_group;
        public static final int order_button = R.id.order_button;
        public static final int order_number_text = R.id.order_number_text;
        public static final int original_price = R.id.original_price;
        public static final int original_price_text = R.id.original_price_text;
        public static final int phone_card = R.id.phone_card;
        public static final int phone_input = R.id.phone_input;
        public static final int phone_text = R.id.phone_text;
        public static final int price = R.id.price;
        public static final int price_text = R.id.price_text;
        public static final int progress_bar = R.id.progress_bar;
        public static final int radio_eight = R.id.radio_eight;
        public static final int radio_five = R.id.radio_five;
        public static final int radio_four = R.id.radio_four;
        public static final int radio_nine = R.id.radio_nine;
        public static final int radio_one = R.id.radio_one;
        public static final int radio_seven = R.id.radio_seven;
        public static final int radio_six = R.id.radio_six;
        public static final int radio_three = R.id.radio_three;
        public static final int radio_two = R.id.radio_two;
        public static final int rating_bar = R.id.rating_bar;
        public static final int rating_text = R.id.rating_text;
        /**
         * Same int as R.id.recycler_view, the id ReceiveSheetBinding.bind looks up, so this
         * constant and that lookup refer to the same view id.
         */
        public static final int recycler_view = R.id.recycler_view;
        public static final int refresh_layout = R.id.refresh_layout;
        public static final int refund = R.id.refund;
        public static final int remark_card = R.id.remark_card;
        public static final int remark_input = R.id.remark_input;
        public static final int remark_text = R.id.remark_text;
        public static final int result_list = R.id.result_list;
        public static final int review_text = R.id.review_text;
        public static final int rg_pay_flag = R.id.rg_pay_flag;
        public static final int sales_text = R.id.sales_text;
        public static final int scan_image = R.id.scan_image;
        public static final int search_edit = R.id.search_edit;
        public static final int seller_text = R.id.seller_text;
        public static final int share_image = R.id.share_image;
        public static final int shop_name_text = R.id.shop_name_text;
        public static final int spacer_view = R.id.spacer_view;
        public static final int specific = R.id.specific;
        public static final int status_text = R.id.status_text;
        public static final int stock_text = R.id.stock_text;
        public static final int submit = R.id.submit;
        public static final int submit_text = R.id.submit_text;
        public static final int subtitle_text = R.id.subtitle_text;
        public static final int switch_button = R.id.switch_button;
        public static final int tab_layout = R.id.tab_layout;
        public static final int tab_scroll = R.id.tab_scroll;
        public static final int tag_text = R.id.tag_text;
        public static final int term_of_validity = R.id.term_of_validity;
        public static final int time_text = R.id.time_text;
        /**
         * title and title_text are two different ids, so a lookup with one does not find a view
         * that carries the other.
         */
        public static final int title = R.id.title;
        public static final int title_bar = R.id.title_bar;
        public static final int title_text = R.id.title_text;
        public static final int toolbar = R.id.toolbar;
        public static final int top_card = R.id.top_card;
        public static final int top_card_line = R.id.top_card_line;
        public static final int top_divider = R.id.top_divider;
        public static final int total_text = R.id.total_text;
        public static final int tv_buy = R.id.tv_buy;
        public static final int tv_comment = R.id.tv_comment;
        public static final int tv_coupon = R.id.tv_coupon;
        public static final int tv_coupon_count = R.id.tv_coupon_count;
        public static final int tv_coupon_deduction = R.id.tv_coupon_deduction;
        public static final int tv_favorite = R.id.tv_favorite;
        public static final int tv_gift_card_balance = R.id.tv_gift_card_balance;
        public static final int tv_like = R.id.tv_like;
        public static final int tv_more = R.id.tv_more;
        public static final int tv_name = R.id.tv_name;
        public static final int tv_price = R.id.tv_price;
        public static final int value_text = R.id.value_text;
    }

    /**
     * Holds only the placeholder drawable. Drawables and DrawableRes hold drawables too, so a
     * drawable constant may be declared in any of the three classes and must be referenced through
     * the one that declares it.
     */
    public static final class Image {
        public static final int placeholder = R.drawable.placeholder;
    }

    /**
     * Layout ids whose names need not match the layout they read: detail_item, flight_search,
     * flow_tags and two_text each read an R.layout field that begins with privilege_.
     */
    public static final class LayoutRes {
        public static final int activity_input_order = R.layout.activity_input_order;
        public static final int activity_vip_hall_info = R.layout.activity_vip_hall_info;
        public static final int activity_vip_order_info = R.layout.activity_vip_order_info;
        public static final int detail_item = R.layout.privilege_detail_item;
        public static final int flight_search = R.layout.privilege_flight_search;
        public static final int flow_tags = R.layout.privilege_flow_tags;
        /**
         * Reads the same layout as activity_input_order, so inflating either constant gives the
         * same view tree.
         */
        public static final int input_order_activity = R.layout.activity_input_order;
        public static final int privilege_activity_hotel_info = R.layout.privilege_activity_hotel_info;
        public static final int privilege_activity_hotel_list = R.layout.privilege_activity_hotel_list;
        public static final int privilege_activity_hotel_order = R.layout.privilege_activity_hotel_order;
        public static final int privilege_activity_privilege_buy = R.layout.privilege_activity_privilege_buy;
        public static final int privilege_activity_vip_hall = R.layout.privilege_activity_vip_hall;
        public static final int two_text = R.layout.privilege_two_text;
    }

    /**
     * Each ic_ name here reads an R.drawable field that begins with privilege_ and has no ic_; the
     * rest of the name matches.
     */
    public static final class Drawables {
        public static final int ic_favorited = R.drawable.privilege_favorited;
        public static final int ic_liked = R.drawable.privilege_liked;
        public static final int ic_unfavorited = R.drawable.privilege_unfavorited;
        public static final int ic_unliked = R.drawable.privilege_unliked;
    }

    /**
     * A fourth drawable id, outside Image and Drawables; its name matches the R field it reads.
     */
    public static final class DrawableRes {
        public static final int default_avatar = R.drawable.default_avatar;
    }

    /**
     * String ids whose names drop the privilege_ prefix of the R.string field each one reads.
     */
    public static final class StringIds {
        public static final int comment_empty = R.string.privilege_comment_empty;
        public static final int comment_success = R.string.privilege_comment_success;
        public static final int no_more_data = R.string.privilege_no_more_data;
    }

    /**
     * A style resource id, not a view or layout id, so it belongs only where an API takes a style.
     */
    public static final class StyleRes {
        public static final int comment_sheet_dialog = R.style.privilege_comment_sheet_dialog;
    }

    /**
     * A second class of layout ids beside LayoutRes. Its two names drop the privilege_ prefix of
     * the layouts they read.
     */
    public static final class Layout {
        public static final int fragment_card = R.layout.privilege_fragment_card;
        public static final int sheet_comment = R.layout.privilege_sheet_comment;
    }

    /**
     * View ids named by role, each equal to an Id entry under another name. For example, back
     * equals Id.logo_image, booking equals Id.bottom_bar and share equals Id.cover_image. Within
     * one layout, a view found through an IdRes constant is the same view found through the Id
     * constant it aliases.
     */
    public static final class IdRes {
        /**
         * Equal to Id.logo_image, so a listener attached through either name is on the same view.
         */
        public static final int back = R.id.logo_image;
        public static final int booking = R.id.bottom_bar;
        public static final int booking_notice = R.id.address_text;
        public static final int call = R.id.original_price_text;
        public static final int chat = R.id.avatar_image;
        /**
         * Equal to Id.card_view; in a layout that has card_view, this finds that view.
         */
        public static final int date_select = R.id.card_view;
        public static final int map = R.id.tag_text;
        public static final int share = R.id.cover_image;
    }

    /**
     * A color resource id, not a color value. It has to be resolved through the resources before
     * it is given to a method that takes an ARGB color.
     */
    public static final class ColorRes {
        public static final int hotel_notice = R.color.privilege_hotel_notice;
    }

    /**
     * String ids in a second class beside StringIds. Both names drop the privilege_ prefix of the
     * R.string fields they read.
     */
    public static final class StringRes {
        public static final int hotel_address_format = R.string.privilege_hotel_address_format;
        public static final int hotel_price_format = R.string.privilege_hotel_price_format;
    }
}
