/*
 * Binds an included parameters section by finding one text view inside a root that is already
 * inflated.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.ui.R;

/** View binding of the goods_info_params layout that the goods detail page includes. */
public final class ThirdIncludeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView paramsText;

    private ThirdIncludeBinding(@NonNull LinearLayout rootView, TextView paramsText) {
        this.rootView = rootView;
        this.paramsText = paramsText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThirdIncludeBinding bind(@NonNull View rootView) {
        // The params_text lookup is unchecked and yields null if that ID is missing under
        // rootView.
        return new ThirdIncludeBinding((LinearLayout) rootView,
                (TextView) rootView.findViewById(R.id.params_text));
    }
}
