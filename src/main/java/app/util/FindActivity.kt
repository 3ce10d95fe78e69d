package app.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** The activity this context is or wraps. */
fun Context.findActivity(): Activity {
    var context = this
    while (context !is Activity) context = (context as ContextWrapper).baseContext
    return context
}
