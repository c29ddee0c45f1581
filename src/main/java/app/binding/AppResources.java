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
    }
}
