/*
 * Gathers the app's layout and view ids that the hotel bindings use into three nested holders,
 * each constant copying the matching field of com.xx.thy.R.
 */
package app.hotel;

/**
 * The app's resources that the hotel bindings name.
 */
public final class HotelR {
    /**
     * Screen layouts. Because each value is read from the app's R, renaming or removing one of
     * these resources breaks compilation here rather than at run time.
     */
    public static final class HotelId {
        public static final int hotel_activity_hotel_list = com.xx.thy.R.layout.hotel_activity_hotel_list;
        public static final int hotel_activity_order = com.xx.thy.R.layout.hotel_activity_order;
        /**
         * The constant name differs from the resource: details refers to hotel_activity_details.
         */
        public static final int details = com.xx.thy.R.layout.hotel_activity_details;
    }

    /**
     * A separate holder for the item_flow and item_summary layouts, kept apart from the layouts in
     * HotelId.
     */
    public static final class Layouts {
        public static final int item_flow = com.xx.thy.R.layout.item_flow;
        public static final int item_summary = com.xx.thy.R.layout.item_summary;
    }

    /**
     * View ids. An R.id value is one int per name across the app, so a constant such as toolbar is
     * the same value in every layout that uses that id.
     */
    public static final class Ids {
        /**
         * The order of constants here has no effect on their values; each one only mirrors its R
         * field.
         */
        public static final int flow_card = com.xx.thy.R.id.flow_card;
        public static final int tag_container = com.xx.thy.R.id.tag_container;
        public static final int flow_layout = com.xx.thy.R.id.flow_layout;
        public static final int cover_image = com.xx.thy.R.id.cover_image;
        public static final int name_text = com.xx.thy.R.id.name_text;
        public static final int detail_text = com.xx.thy.R.id.detail_text;
        public static final int price_text = com.xx.thy.R.id.price_text;
        public static final int note_text = com.xx.thy.R.id.note_text;
        public static final int subtitle_text = com.xx.thy.R.id.subtitle_text;
        public static final int icon_image = com.xx.thy.R.id.icon_image;
        public static final int content_card = com.xx.thy.R.id.content_card;
        public static final int amount_text = com.xx.thy.R.id.amount_text;
        public static final int status_text = com.xx.thy.R.id.status_text;
        public static final int time_text = com.xx.thy.R.id.time_text;
        /**
         * This is R.id.recyclerView, a different id from R.id.recycler_view, which other bindings
         * look up.
         */
        public static final int recyclerView = com.xx.thy.R.id.recyclerView;
        public static final int first_card = com.xx.thy.R.id.first_card;
        public static final int second_card = com.xx.thy.R.id.second_card;
        public static final int label_text = com.xx.thy.R.id.label_text;
        public static final int first_divider = com.xx.thy.R.id.first_divider;
        public static final int second_divider = com.xx.thy.R.id.second_divider;
        public static final int third_divider = com.xx.thy.R.id.third_divider;
        public static final int fourth_divider = com.xx.thy.R.id.fourth_divider;
        public static final int fifth_divider = com.xx.thy.R.id.fifth_divider;
        public static final int toolbar = com.xx.thy.R.id.toolbar;
        public static final int appBarLayout = com.xx.thy.R.id.appBarLayout;
        /**
         * From here the names switch to camelCase, following each id exactly as it is spelled in
         * R.
         */
        public static final int ivPhone = com.xx.thy.R.id.ivPhone;
        public static final int divider = com.xx.thy.R.id.divider;
        public static final int dateCard = com.xx.thy.R.id.dateCard;
        public static final int mapCard = com.xx.thy.R.id.mapCard;
        public static final int rlHotelSpecials = com.xx.thy.R.id.rlHotelSpecials;
        public static final int mapView = com.xx.thy.R.id.mapView;
        public static final int llToolbar = com.xx.thy.R.id.llToolbar;
        public static final int rlHotelDesc = com.xx.thy.R.id.rlHotelDesc;
        public static final int ivTitleBack = com.xx.thy.R.id.ivTitleBack;
        public static final int tabLayout = com.xx.thy.R.id.tabLayout;
        public static final int rlHotelRecommend = com.xx.thy.R.id.rlHotelRecommend;
        public static final int tvPhone = com.xx.thy.R.id.tvPhone;
        public static final int tvStartDate = com.xx.thy.R.id.tvStartDate;
        public static final int tvStartWeek = com.xx.thy.R.id.tvStartWeek;
        public static final int tvCollapse = com.xx.thy.R.id.tvCollapse;
        public static final int tvEndDate = com.xx.thy.R.id.tvEndDate;
        public static final int tvNights = com.xx.thy.R.id.tvNights;
        public static final int tvEndWeek = com.xx.thy.R.id.tvEndWeek;
        public static final int scrollView = com.xx.thy.R.id.scrollView;
        public static final int layoutBrief = com.xx.thy.R.id.layoutBrief;
        public static final int rvRoom = com.xx.thy.R.id.rvRoom;
        public static final int layoutFull = com.xx.thy.R.id.layoutFull;
        public static final int tvExpand = com.xx.thy.R.id.tvExpand;
        public static final int tvDetailsTitle = com.xx.thy.R.id.tvDetailsTitle;
        public static final int llDate = com.xx.thy.R.id.llDate;
        public static final int llRoom = com.xx.thy.R.id.llRoom;
        public static final int rvRecommend = com.xx.thy.R.id.rvRecommend;
    }
}
