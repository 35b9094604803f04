/*
 * Helpers that build an explicit Intent for a reified class T, run the caller's init lambda on it,
 * then start it.
 */
package com.example.template.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

inline fun <reified T : Any> newIntent(context: Context) = Intent(context, T::class.java)

inline fun<reified T : Any> Activity.lauchActivity (
    requestCode: Int = -1,
    options: Bundle? = null,
    noinline init : Intent.() -> Unit = {}
) {
    val intent = newIntent<T>(this)
    intent.init()
    // With the default requestCode of -1, no result is delivered back.
    startActivityForResult(intent, requestCode, options)
}

inline fun<reified T : Any> Context.lauchActivity(
    options: Bundle? = null,
    noinline init : Intent.() -> Unit = {}
) {
    val intent = newIntent<T>(this)
    intent.init()
    startActivity(intent, options)
}
