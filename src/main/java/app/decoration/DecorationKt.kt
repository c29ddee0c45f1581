package app.decoration

import android.content.Context
import app.binding.AppResources
import d.a0.b.j_2
import d.j.e.d_2

fun createDivider(context: Context): j_2 {
    // 1 = vertical orientation
    return j_2(context, 1).apply {
        // Throws when the divider drawable resolves to null.
        setDrawable(d_2.h(context, AppResources.AppDrawable.divider)!!)
    }
}
