// Stand-in for uCrop's HorizontalProgressWheelView (com.yalantis.ucrop; the served 2.2.0 does not
// fit the callback the crop screens override): a row of ticks dragged sideways, reporting each
// step of the drag and the distance so far.
package com.yalantis.ucrop.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class HorizontalProgressWheelView extends View {

    public interface ScrollingListener {
        void onScrollStart();

        void onScroll(float delta, float totalDistance);

        void onScrollEnd();
    }

    private final Paint tickPaint = new Paint();
    private final float tickSpacing;
    private ScrollingListener scrollingListener;
    private float lastX;
    private float totalDistance;

    public HorizontalProgressWheelView(Context context) {
        this(context, null);
    }

    public HorizontalProgressWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        tickSpacing = 8 * density;
        tickPaint.setColor(Color.LTGRAY);
        tickPaint.setStrokeWidth(2 * density);
    }

    public void setScrollingListener(ScrollingListener scrollingListener) {
        this.scrollingListener = scrollingListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                // Here onScrollStart fires on the touch-down, before the finger has moved; uCrop's
                // own wheel calls it only once a drag actually starts.
                if (scrollingListener != null) scrollingListener.onScrollStart();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging to the left turns forward, as a wheel rolled under the finger.
                float delta = lastX - event.getX();
                lastX = event.getX();
                totalDistance += delta;
                invalidate();
                if (delta != 0f && scrollingListener != null) scrollingListener.onScroll(delta, totalDistance);
                return true;
            default:
                if (scrollingListener != null) scrollingListener.onScrollEnd();
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float shift = totalDistance % tickSpacing;
        float top = getHeight() / 4f;
        for (float x = -shift; x < getWidth(); x += tickSpacing) {
            canvas.drawLine(x, top, x, getHeight() - top, tickPaint);
        }
    }
}
