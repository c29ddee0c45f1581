package app.shop.config;

import com.xx.thy.R;

/**
 * The shop screens' resource ids, grouped by kind, as the screens name them.
 */
public final class Resource {

    private Resource() {
    }

    public static final class Drawable {
        public static final int goodsPlaceholder = R.drawable.goods_placeholder;
        public static final int headlinesPlaceholder = R.drawable.goods_placeholder;
    }

    public static final class drawable {
        public static final int rank_first = R.drawable.rank_first;
        public static final int rank_second = R.drawable.rank_second;
        public static final int rank_third = R.drawable.rank_third;
    }

    public static final class DrawableResource {
        public static final int image_placeholder = R.drawable.goods_placeholder;
    }

    public static final class LayoutResource {
        public static final int shop_activity_family_info = R.layout.activity_family_info;
        public static final int shop_activity_family_list = R.layout.activity_family_list;
        public static final int shop_activity_goods_info = R.layout.activity_goods_info;
        public static final int activity_goods_info = R.layout.activity_goods_info;
        public static final int shop_activity_shopping_car = R.layout.shop_activity_shopping_car;
        public static final int shop_activity_top_list = R.layout.toolbar_pager;
        public static final int shop_recycler_top_list_item = R.layout.goods_item;
    }

    public static final class IdResource {
        public static final int activity_image = R.id.activity_image;
        public static final int headlines_entry = R.id.headlines_entry;
        public static final int top_list_entry = R.id.top_list_entry;
        public static final int search_info_back = R.id.search_info_back;
        public static final int search_back = R.id.search_info_back;
        public static final int history_edit = R.id.history_edit;
        public static final int history_clear_all = R.id.history_clear_all;
        public static final int history_done = R.id.history_done;
    }

    public static final class StringResource {
        public static final int add_cart_success = R.string.add_cart_success;
        public static final int no_more_data = R.string.no_more_data;
        public static final int search_keyword_empty = R.string.search_keyword_empty;
    }
}
