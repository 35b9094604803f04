/*
 * Helpers that start an activity of reified type T. newIntent builds an explicit Intent for T, the
 * caller's init lambda then adjusts it, and the intent is started.
 */
package com.example.editphoto.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * The default requestCode of -1 is negative, so startActivityForResult expects no result.
 */
inline fun <reified T : Any> Activity.lauchActivity(
    requestCode: Int = -1,
    options: Bundle? = null,
    init: Intent.() -> Unit = {},
) {
    val intent = newIntent<T>(this).apply(init)
    startActivityForResult(intent, requestCode, options)
}

inline fun <reified T : Any> Context.lauchActivity(
    options: Bundle? = null,
    init: Intent.() -> Unit = {},
) {
    val intent = newIntent<T>(this).apply(init)
    startActivity(intent, options)
}

inline fun <reified T : Any> newIntent(context: Context): Intent =
    Intent(context, T::class.java)
