/*
 * Reports the soft keyboard's height to registered listeners by watching a popup window that
 * resizes with the keyboard. onResume shows the popup once the activity's window has a token, then
 * starts the global-layout listener. On each layout, the listener compares the popup's visible
 * frame bottom with the screen height and notifies only when the result changes. onPause removes
 * the listener and dismisses the popup, so the two calls go in pairs.
 */
package com.example.template.widget

import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow
import com.example.template.databinding.KeyboardPopupBinding

/**
 * Measures the soft keyboard: an invisible, zero-width popup that fills the window's height and
 * resizes with the keyboard; what it loses at the bottom is the keyboard's height. Shown while
 * the activity is resumed.
 */
class KeyboardHeightProvider(private val activity: Activity) : PopupWindow(activity) {

    interface KeyboardListener {
        fun onHeightChanged(height: Int)
    }

    private val binding = KeyboardPopupBinding.inflate(activity.layoutInflater)
    private val listeners = ArrayList<KeyboardListener>()
    /**
     * -1 can never equal a computed height, which is at least 0, so the first layout always
     * notifies, even with the keyboard hidden.
     */
    private var lastHeight = -1

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val visible = Rect()
        binding.root.getWindowVisibleDisplayFrame(visible)
        val screenHeight = activity.resources.displayMetrics.heightPixels
        // For example, a 2000 px screen with the visible bottom at 1200 gives 800; a bottom below
        // the screen height clamps to 0.
        val height = (screenHeight - visible.bottom).coerceAtLeast(0)
        if (height != lastHeight) {
            lastHeight = height
            listeners.forEach { it.onHeightChanged(height) }
        }
    }

    init {
        contentView = binding.root
        width = 0
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(0))
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        inputMethodMode = INPUT_METHOD_NEEDED
    }

    fun addKeyboardListener(listener: KeyboardListener) {
        listeners.add(listener)
    }

    fun onResume() {
        val parent = activity.window.decorView
        parent.post {
            if (!isShowing && parent.windowToken != null && !activity.isFinishing) {
                showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
                binding.root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            }
        }
    }

    fun onPause() {
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        dismiss()
    }
}
