// Stand-in for daimajia's AndroidSwipeLayout (com.daimajia.swipe.SwipeLayout), not served: a
// frame whose last child (the surface) slides left under a horizontal drag, up to the width of
// its first child (the bottom view, e.g. a delete button), and snaps open or shut when let go.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * This stub offers only a left drag with one bottom view. The library also has other drag edges,
 * show modes and swipe listeners.
 */
public class SwipeLayout extends FrameLayout {

    private final int touchSlop;
    private float downX;
    private float startTranslation;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View surface() {
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
    }

    private int bottomWidth() {
        return getChildCount() > 1 ? getChildAt(0).getWidth() : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View surface = surface();
        if (surface == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startTranslation = surface.getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View surface = surface();
        if (surface == null) return false;
        float x = Math.max(-bottomWidth(), Math.min(0f, startTranslation + ev.getX() - downX));
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                surface.setTranslationX(x);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // This stub snaps straight to open or shut, while the library slides the surface
                // there smoothly.
                surface.setTranslationX(x < -bottomWidth() / 2f ? -bottomWidth() : 0f);
                dragging = false;
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * This stub jumps shut at once, while the library's close() animates by default.
     */
    public void close() {
        View surface = surface();
        if (surface != null) surface.setTranslationX(0f);
    }
}
