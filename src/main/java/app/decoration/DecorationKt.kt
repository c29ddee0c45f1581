/*
 * Builds a RecyclerView divider decoration drawn with the app's divider drawable; if that drawable
 * is missing, the non-null assertion throws.
 */
package app.decoration

import android.content.Context
import app.binding.AppResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration

fun createDivider(context: Context): DividerItemDecoration {
    // 1 = vertical orientation
    return DividerItemDecoration(context, 1).apply {
        setDrawable(ContextCompat.getDrawable(context, AppResources.AppDrawable.divider)!!)
    }
}
