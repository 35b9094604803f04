package com.example.baseproject.extensions

import android.content.Context
import android.content.ContextWrapper
import android.util.DisplayMetrics
import androidx.lifecycle.LifecycleOwner

val Context.displayMetrics: DisplayMetrics
    get() = resources.displayMetrics

/**
 * The activity (or other lifecycle owner) behind this context, unwrapping context wrappers; null
 * when there is none, e.g. for the application context.
 */
fun Context.lifecycleOwner(): LifecycleOwner? {
    var context: Context? = this
    while (context != null) {
        if (context is LifecycleOwner) return context
        context = (context as? ContextWrapper)?.baseContext
    }
    return null
}
