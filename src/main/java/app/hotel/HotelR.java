package app.hotel;

/**
 * The app's resources that the hotel bindings name.
 */
public final class HotelR {
    public static final class HotelId {
        public static final int I = com.xx.thy.R.layout.hotel_activity_hotel_list;
        public static final int L = com.xx.thy.R.layout.hotel_activity_order;
    }

    public static final class Ids {
        public static final int ig = com.xx.thy.R.id.toolbar;
        public static final int Hc = com.xx.thy.R.id.recyclerView;
        public static final int first_card = com.xx.thy.R.id.first_card;
        public static final int second_card = com.xx.thy.R.id.second_card;
        public static final int label_text = com.xx.thy.R.id.label_text;
        public static final int first_divider = com.xx.thy.R.id.first_divider;
        public static final int second_divider = com.xx.thy.R.id.second_divider;
        public static final int third_divider = com.xx.thy.R.id.third_divider;
        public static final int fourth_divider = com.xx.thy.R.id.fourth_divider;
        public static final int fifth_divider = com.xx.thy.R.id.fifth_divider;
        public static final int toolbar = com.xx.thy.R.id.toolbar;
    }
}
