/*
 * Holds constants that point at resources in the app module's R class, for the hotel bindings to
 * use. Each constant copies its value from that R, so the two always stay in step.
 */
package app.modules.hotel;

/**
 * The app's resources that the hotel order info and refund bindings name.
 */
public final class HotelR {
    public static final class HotelId {
        /**
         * Despite the name, it points at the refund order layout.
         */
        public static final int order_info2 = com.xx.thy.R.layout.hotel_activity_refund_order;
    }

    /**
     * Each id constant has the same name as the app R id it points at, so a binding can refer to
     * these in place of com.xx.thy.R.id.
     */
    public static final class HotelIds {
        public static final int cardView = com.xx.thy.R.id.cardView;
        public static final int cardView2 = com.xx.thy.R.id.cardView2;
        public static final int cardView3 = com.xx.thy.R.id.cardView3;
        public static final int cardView4 = com.xx.thy.R.id.cardView4;
        public static final int cardView5 = com.xx.thy.R.id.cardView5;
        public static final int cardView6 = com.xx.thy.R.id.cardView6;
        public static final int cardView7 = com.xx.thy.R.id.cardView7;
        public static final int imageView = com.xx.thy.R.id.imageView;
        public static final int linearLayout = com.xx.thy.R.id.linearLayout;
        public static final int linearLayout2 = com.xx.thy.R.id.linearLayout2;
        public static final int linearLayout3 = com.xx.thy.R.id.linearLayout3;
        public static final int linearLayout4 = com.xx.thy.R.id.linearLayout4;
        public static final int textView = com.xx.thy.R.id.textView;
        public static final int textView2 = com.xx.thy.R.id.textView2;
        public static final int textView3 = com.xx.thy.R.id.textView3;
        public static final int textView4 = com.xx.thy.R.id.textView4;
        public static final int textView5 = com.xx.thy.R.id.textView5;
        public static final int textView6 = com.xx.thy.R.id.textView6;
        public static final int textView7 = com.xx.thy.R.id.textView7;
        public static final int textView8 = com.xx.thy.R.id.textView8;
        public static final int textView9 = com.xx.thy.R.id.textView9;
        public static final int textView10 = com.xx.thy.R.id.textView10;
        public static final int textView11 = com.xx.thy.R.id.textView11;
        public static final int textView12 = com.xx.thy.R.id.textView12;
        public static final int textView13 = com.xx.thy.R.id.textView13;
        public static final int textView14 = com.xx.thy.R.id.textView14;
        public static final int textView15 = com.xx.thy.R.id.textView15;
        public static final int view = com.xx.thy.R.id.view;
        public static final int view2 = com.xx.thy.R.id.view2;
        public static final int view3 = com.xx.thy.R.id.view3;
        public static final int view4 = com.xx.thy.R.id.view4;
        public static final int view5 = com.xx.thy.R.id.view5;
        public static final int view6 = com.xx.thy.R.id.view6;
        public static final int view7 = com.xx.thy.R.id.view7;
    }
}
