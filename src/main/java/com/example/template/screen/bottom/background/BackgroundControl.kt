/*
 * Callbacks the picker fragments use to hand a chosen image path, color string or drawable to the
 * panel that hosts them.
 */
package com.example.template.screen.bottom.background

import android.graphics.drawable.Drawable

interface BackgroundControl {
    fun changeBackground(path: String)
    fun changeBackgroundColor(color: String)
    fun changeBackgroundDrawable(drawable: Drawable)
}
