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
        public static final int ic_back = R.drawable.ic_back;
        public static final int placeholder_circle = R.drawable.placeholder_circle;
        public static final int placeholder_round = R.drawable.placeholder_round;
        public static final int ic_share = R.drawable.ic_share;
    }

    public static final class LayoutResources {
        public static final int default_toolbar = R.layout.default_toolbar;
        public static final int search_bar = R.layout.search_bar;
    }

    public static final class IdResources {
        public static final int iv_back = R.id.iv_back;
        public static final int tv_title = R.id.tv_title;
        public static final int iv_share = R.id.iv_share;
        public static final int tv_edit = R.id.tv_edit;
        public static final int cl_toolbar = R.id.cl_toolbar;
        public static final int input_edit = R.id.input_edit;
        public static final int hint_text = R.id.hint_text;
    }

    public static final class Styleable {
        public static final int[] DefaultToolbar = R.styleable.DefaultToolbar;
        public static final int DefaultToolbar_showBack = R.styleable.DefaultToolbar_showBack;
        public static final int DefaultToolbar_backDrawable = R.styleable.DefaultToolbar_backDrawable;
        public static final int DefaultToolbar_title = R.styleable.DefaultToolbar_title;
        public static final int DefaultToolbar_showEdit = R.styleable.DefaultToolbar_showEdit;
        public static final int DefaultToolbar_editText = R.styleable.DefaultToolbar_editText;
        public static final int DefaultToolbar_showShare = R.styleable.DefaultToolbar_showShare;
        public static final int DefaultToolbar_shareDrawable = R.styleable.DefaultToolbar_shareDrawable;
        public static final int DefaultToolbar_backgroundColor = R.styleable.DefaultToolbar_backgroundColor;
    }
}
