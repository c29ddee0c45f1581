package app.config;

import com.xx.thy.R;

/**
 * The app's resource ids, grouped by kind, as the shared screen bindings name them.
 */
public final class AppResource {

    private AppResource() {
    }

    public static final class Layout {
        public static final int list_screen = R.layout.list_screen;
        public static final int big_photo = R.layout.activity_image;
    }

    public static final class Id {
        public static final int recycler_view = R.id.recycler_view;
        public static final int list_toolbar = R.id.list_toolbar;
        public static final int photo_view_pager = R.id.photo_view_pager;
        public static final int subtitle_text = R.id.subtitle_text;
        public static final int title_text = R.id.title_text;
        public static final int image_view = R.id.image_view;
    }
}
