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
    }
}
