package com.example.template.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The brush cursor of the remove screens, laid over the image being edited. The screens edit the
 * point offset pixels above the finger, so the cursor is drawn there: a circle of radius width for
 * the erase and repair brushes, a cross for the magic wand's target, nothing while zooming. The
 * fields are written by the screen before each invalidate().
 */
public class BrushView extends View {

    public enum BRUSH_MODE {
        ERASE, TARGET, NONE
    }

    public float offset;
    public float centerx;
    public float centery;
    /** Radius of the brush circle (not the view's width). */
    public float width;

    private BRUSH_MODE mode = BRUSH_MODE.NONE;
    /** The current stroke as the finger drew it, shown where the brush went. */
    private final Path lessoPath = new Path();
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BrushView(Context context) {
        this(context, null);
    }

    public BrushView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(2 * density);
        circlePaint.setColor(Color.RED);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(density);
        linePaint.setColor(Color.argb(160, 255, 0, 0));
    }

    public void setMode(BRUSH_MODE mode) {
        this.mode = mode;
        lessoPath.reset();
    }

    public void addLineToLessoLineDrawingPath(float x, float y) {
        if (lessoPath.isEmpty()) {
            lessoPath.moveTo(x, y - offset);
        } else {
            lessoPath.lineTo(x, y - offset);
        }
    }

    /**
     * The screen sends its touches to the image below; a new touch only starts a new stroke line
     * here, and the event goes on to the image.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lessoPath.reset();
            invalidate();
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = centery - offset;
        if (mode == BRUSH_MODE.ERASE) {
            canvas.drawPath(lessoPath, linePaint);
            canvas.drawCircle(centerx, y, width, circlePaint);
            canvas.drawLine(centerx, y + width, centerx, centery, linePaint);
        } else if (mode == BRUSH_MODE.TARGET) {
            float arm = Math.max(width, 12 * getResources().getDisplayMetrics().density);
            canvas.drawLine(centerx - arm, y, centerx + arm, y, circlePaint);
            canvas.drawLine(centerx, y - arm, centerx, y + arm, circlePaint);
        }
    }
}
