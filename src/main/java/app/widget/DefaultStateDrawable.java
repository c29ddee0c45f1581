/*
 * Extends StateListDrawable to remember the drawable whose state set is the single value 0,
 * exposed through getDefaultDrawable.
 */
package app.widget;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class DefaultStateDrawable extends StateListDrawable {
    private Drawable defaultDrawable;

    public Drawable getDefaultDrawable() {
        return defaultDrawable;
    }

    @Override
    public void addState(int[] stateSet, Drawable drawable) {
        // A later matching call replaces the earlier one, and every state is still passed on to
        // the superclass.
        if (stateSet != null && stateSet.length == 1 && stateSet[0] == 0) {
            this.defaultDrawable = drawable;
        }
        super.addState(stateSet, drawable);
    }
}
