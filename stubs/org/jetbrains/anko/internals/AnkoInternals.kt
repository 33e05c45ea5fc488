// Stand-in for Anko's org.jetbrains.anko.internals.AnkoInternals (anko-commons, not served): starts
// an activity with the given extras, as startActivity<T>() and Java callers do.
package org.jetbrains.anko.internals

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf

object AnkoInternals {
    @JvmStatic
    fun internalStartActivity(ctx: Context, activity: Class<out Activity>, params: Array<out Pair<String, Any?>>) {
        val intent = Intent(ctx, activity)
        if (params.isNotEmpty()) intent.putExtras(bundleOf(*params))
        ctx.startActivity(intent)
    }
}
