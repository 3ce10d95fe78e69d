package app.util

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity

/** The activity behind this context, through any wrappers; the purchase flow is started from it. */
tailrec fun Context.findActivity(): ComponentActivity = when (this) {
    is ComponentActivity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> throw IllegalStateException("No activity for $this")
}
