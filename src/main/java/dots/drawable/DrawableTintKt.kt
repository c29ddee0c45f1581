/*
 * Wraps the drawable with DrawableCompat, tints the wrapper with the given color and returns the
 * wrapper, not the receiver.
 */
package dots.drawable

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

fun Drawable.tint(@ColorInt color: Int): Drawable {
    return DrawableCompat.wrap(this)
        .let {
            DrawableCompat.setTint(it, color)
            it
        }
}
