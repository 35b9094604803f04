package com.example.baseproject.utils

import android.transition.Slide
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.example.baseproject.animation.AnimationUtils

/**
 * Shows and hides panels with a slide. The visibility is set at once, so a caller can read it
 * right after; only the drawing is animated.
 */
object ViewUtils {

    /**
     * Slides view in (up from the bottom, or down from the top when fromTop) and leaves it VISIBLE.
     */
    fun showView(fromTop: Boolean = false, view: View, duration: Long = 300L) {
        slide(fromTop, view, duration)
        view.visibility = View.VISIBLE
    }

    /**
     * Slides view out (down to the bottom, or up to the top when fromTop) and leaves it GONE.
     */
    fun hideView(fromTop: Boolean = false, view: View, duration: Long = 300L) {
        slide(fromTop, view, duration)
        view.visibility = View.GONE
    }

    private fun slide(fromTop: Boolean, view: View, duration: Long) {
        // A view without a parent is not on screen, so there is nothing to animate.
        val parent = view.parent as? ViewGroup ?: return
        AnimationUtils.animation(
            view, parent, duration.toInt(),
            Slide(if (fromTop) Gravity.TOP else Gravity.BOTTOM), null
        )
    }
}
