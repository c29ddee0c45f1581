/*
 * Gives short aliases for app resource ids, grouped by kind, each copied from the app's R class so
 * callers can name them through this one class.
 */
package app.lib.hotel;

/**
 * The app's resources that the hotel screens' binding mapper and the cancel order binding name.
 */
public final class HotelR {
    /**
     * Layout resource ids, each equal to the matching R.layout value.
     */
    public static final class HotelId {
        public static final int activity_cancel_order = com.xx.thy.R.layout.hotel_activity_cancel_order;
        public static final int activity_details = com.xx.thy.R.layout.hotel_activity_details;
        public static final int activity_hotel_list = com.xx.thy.R.layout.hotel_activity_hotel_list;
        public static final int activity_order = com.xx.thy.R.layout.hotel_activity_order;
        public static final int activity_order_info = com.xx.thy.R.layout.activity_order_info;
        public static final int activity_refund_order = com.xx.thy.R.layout.hotel_activity_refund_order;
    }

    /**
     * View resource ids, each equal to the matching R.id value.
     */
    public static final class HotelIds {
        public static final int toolbar = com.xx.thy.R.id.toolbar;
        public static final int priceText = com.xx.thy.R.id.priceText;
        public static final int reasonInput = com.xx.thy.R.id.reasonInput;
        public static final int submitText = com.xx.thy.R.id.submitText;
    }
}
