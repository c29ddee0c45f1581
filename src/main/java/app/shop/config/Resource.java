/*
 * Gathers the shop screens' resource ids as static constants in nested classes by kind, so the
 * screens refer to these names instead of the generated ids directly. Several constants are
 * aliases: different names, sometimes in different nested classes, holding the same id.
 */
package app.shop.config;

import com.xx.thy.R;

/**
 * The shop screens' resource ids, grouped by kind, as the screens name them.
 */
public final class Resource {

    /**
     * Private, so the class cannot be instantiated from outside.
     */
    private Resource() {
    }

    /**
     * PLACEHOLDER shares its id with every placeholder constant in this class.
     */
    public static final class Images {
        public static final int PLACEHOLDER = R.drawable.goods_placeholder;
        public static final int SUPPORTED_ICON = R.drawable.icon_supported;
        public static final int UNSUPPORTED_ICON = R.drawable.icon_unsupported;
    }

    /**
     * Drawable and drawable differ only in case; both placeholders here are the goods placeholder
     * image, the same id as Images.PLACEHOLDER.
     */
    public static final class Drawable {
        public static final int goodsPlaceholder = R.drawable.goods_placeholder;
        public static final int headlinesPlaceholder = R.drawable.goods_placeholder;
    }

    public static final class drawable {
        public static final int rank_first = R.drawable.rank_first;
        public static final int rank_second = R.drawable.rank_second;
        public static final int rank_third = R.drawable.rank_third;
    }

    /**
     * image_placeholder and placeholder are again the goods placeholder; the favorite pair maps
     * the favorited state to the selected collect icon and the plain state to the normal one.
     */
    public static final class DrawableResource {
        public static final int image_placeholder = R.drawable.goods_placeholder;
        public static final int placeholder = R.drawable.goods_placeholder;
        public static final int ic_goods_favorited = R.drawable.ic_collect_selected;
        public static final int ic_goods_favorite = R.drawable.ic_collect_normal;
        public static final int bg_coupon_tag = R.drawable.bg_coupon_tag;
    }

    public static final class LayoutResource {
        public static final int shop_activity_family_info = R.layout.activity_family_info;
        public static final int shop_activity_family_list = R.layout.activity_family_list;
        public static final int shop_activity_goods_info = R.layout.activity_goods_info;
        /**
         * Same layout as shop_activity_goods_info under a second name.
         */
        public static final int activity_goods_info = R.layout.activity_goods_info;
        public static final int shop_activity_shopping_car = R.layout.shop_activity_shopping_car;
        /**
         * The top-list screen and its rows reuse the toolbar_pager and goods_item layouts.
         */
        public static final int shop_activity_top_list = R.layout.toolbar_pager;
        public static final int shop_recycler_top_list_item = R.layout.goods_item;
        /**
         * Layouts for the group and child rows of the shopping cart list.
         */
        public static final int cartGroupItem = R.layout.shop_cart_group_item;
        public static final int cartChildItem = R.layout.shop_cart_child_item;
    }

    public static final class IdResource {
        public static final int activity_image = R.id.activity_image;
        public static final int headlines_entry = R.id.headlines_entry;
        public static final int top_list_entry = R.id.top_list_entry;
        public static final int search_info_back = R.id.search_info_back;
        /**
         * search_back is an alias of search_info_back.
         */
        public static final int search_back = R.id.search_info_back;
        public static final int groupCheck = R.id.groupCheck;
        public static final int childCheck = R.id.childCheck;
        public static final int minus = R.id.minus;
        public static final int plus = R.id.plus;
        public static final int groupName = R.id.groupName;
        public static final int goodsImage = R.id.goodsImage;
        public static final int goodsName = R.id.goodsName;
        public static final int goodsAttr = R.id.goodsAttr;
        public static final int goodsPrice = R.id.goodsPrice;
        public static final int originalPrice = R.id.originalPrice;
        public static final int goodsCount = R.id.goodsCount;
        public static final int favorite = R.id.favorite;
        public static final int swipeLayout = R.id.swipeLayout;
        public static final int goodsStatus = R.id.goodsStatus;
        public static final int delete = R.id.delete;
        /**
         * From here several role names point at ids with other names: back and edit at iv_back and
         * tv_edit, and the favorite, delete and settle buttons at the header, total and count
         * texts.
         */
        public static final int back_view = R.id.iv_back;
        public static final int edit_view = R.id.tv_edit;
        public static final int favorite_button = R.id.headerText;
        public static final int delete_button = R.id.totalText;
        public static final int settle_button = R.id.countText;
        /**
         * iv_back repeats back_view's id.
         */
        public static final int iv_back = R.id.iv_back;
        public static final int iv_share = R.id.iv_share;
        /**
         * The goods-detail actions map to positional ids: the cart icon to the third image, and
         * service, collect, add-to-cart and buy to the sixth, third, first and second texts.
         */
        public static final int iv_car = R.id.third_image;
        public static final int tv_service = R.id.sixth_text;
        public static final int tv_collect = R.id.third_text;
        public static final int tv_add_car = R.id.first_text;
        public static final int tv_buy = R.id.second_text;
        /**
         * The quantity controls, submit and coupon entries map to goods_minus, goods_plus,
         * submit_order and coupon_layout.
         */
        public static final int iv_minus = R.id.goods_minus;
        public static final int iv_plus = R.id.goods_plus;
        public static final int tv_submit = R.id.submit_order;
        public static final int layout_coupon = R.id.coupon_layout;
        public static final int history_edit = R.id.history_edit;
        public static final int history_clear_all = R.id.history_clear_all;
        public static final int history_done = R.id.history_done;
    }

    public static final class StringResource {
        public static final int add_cart_success = R.string.add_cart_success;
        public static final int no_more_data = R.string.no_more_data;
        public static final int search_keyword_empty = R.string.search_keyword_empty;
        /**
         * priceFormat is the originalPrice string, separate from price_format and
         * goods_original_price below.
         */
        public static final int priceFormat = R.string.originalPrice;
        public static final int goods_favorited = R.string.goods_favorited;
        public static final int goods_favorite = R.string.goods_favorite;
        /**
         * add_car_success is an alias of add_cart_success.
         */
        public static final int add_car_success = R.string.add_cart_success;
        public static final int goods_original_price = R.string.goods_original_price;
        public static final int goods_sold = R.string.goods_sold;
        public static final int goods_stock = R.string.goods_stock;
        public static final int confirm_order_title = R.string.confirm_order_title;
        public static final int price_format = R.string.price_format;
        public static final int free_freight = R.string.free_freight;
        public static final int freight_format = R.string.freight_format;
        public static final int consignee_format = R.string.consignee_format;
        /**
         * edit and complete use the shop_edit and search_history_done strings.
         */
        public static final int edit = R.string.shop_edit;
        public static final int complete = R.string.search_history_done;
        public static final int shopping_car_title = R.string.shopping_car_title;
        public static final int complete_buy_goods_n = R.string.complete_buy_goods_n;
    }
}
