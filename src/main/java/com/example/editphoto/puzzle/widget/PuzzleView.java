package com.example.editphoto.puzzle.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.example.editphoto.puzzle.layout.AspectRatio;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The collage: a layout's areas, each showing one photo (a piece), over the view's background.
 * A tap selects a piece (a tap on it again, or beside the pieces, lets it go); one finger moves
 * the photo in its piece, or, let go over another piece, swaps the two photos; two fingers zoom
 * it. The selected piece shows handle bars on the lines it shares with others: dragging one moves
 * the line. Drawing the view (e.g. into its drawing cache) renders the whole collage.
 * <p>
 * Java, because the screens set these values both through setters and as Kotlin properties.
 */
public class PuzzleView extends View {

    public interface OnPieceSelectedListener {
        void onPieceSelected(PuzzlePiece puzzlePiece, int position);
    }

    public interface OnPieceUnSelectedListener {
        void onPieceUnSelected();
    }

    private enum Mode { NONE, DRAG, ZOOM, MOVE_LINE }

    private PuzzleLayout puzzleLayout;
    private final List<PuzzlePiece> puzzlePieces = new ArrayList<>();
    /** The layout's areas in the view, before padding, in piece order. */
    private List<RectF> areas = new ArrayList<>();
    private PuzzlePiece handlingPiece;
    /** The piece selected before the current touch: a tap on it again lets it go. */
    private PuzzlePiece previousHandlingPiece;
    private AspectRatio aspectRatio;

    private boolean touchEnable = true;
    private boolean needDrawLine;
    private boolean needDrawOuterLine;
    private boolean constrained;
    private int animateDuration = 300;

    private final Paint piecePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handleBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private OnPieceSelectedListener onPieceSelectedListener;
    private OnPieceUnSelectedListener onPieceUnSelectedListener;

    private Mode mode = Mode.NONE;
    private PuzzlePiece downPiece;
    private int movingLine = -1;
    private float downX;
    private float downY;
    private float startOffsetX;
    private float startOffsetY;
    private float startZoom;
    private float startDistance;
    private final int touchSlop;
    /** How near a handle bar a finger must come down to take it. */
    private final float handleReach;

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PuzzleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        handleReach = 24 * getResources().getDisplayMetrics().density;
        for (Paint paint : new Paint[]{linePaint, selectedPaint, handleBarPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setColor(Color.WHITE);
        }
        setLineSize(4);
    }

    /** A new layout for a new set of photos: the pieces go, addPieces brings the photos. */
    public void setPuzzleLayout(PuzzleLayout puzzleLayout) {
        this.puzzleLayout = puzzleLayout;
        puzzlePieces.clear();
        handlingPiece = null;
        previousHandlingPiece = null;
        layoutPieces();
        invalidate();
    }

    /**
     * Changes the layout and keeps the photos, each in the area of the same number; the layout
     * brings its own padding and corner radius.
     */
    public void updateLayout(PuzzleLayout puzzleLayout) {
        this.puzzleLayout = puzzleLayout;
        layoutPieces();
        for (PuzzlePiece piece : puzzlePieces) {
            piece.fit();
        }
        invalidate();
    }

    /** One piece per photo, in the areas' order; a photo that failed to load (null) is left out. */
    public void addPieces(List<Bitmap> bitmaps) {
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null) {
                puzzlePieces.add(new PuzzlePiece(getResources(), bitmap));
            }
        }
        layoutPieces();
        invalidate();
    }

    /** Puts bitmap in the selected piece (path, where it came from, is not kept). */
    public void replace(Bitmap bitmap, String path) {
        if (bitmap == null || handlingPiece == null) return;
        handlingPiece.setBitmap(getResources(), bitmap);
        invalidate();
    }

    public List<PuzzlePiece> getPuzzlePieces() {
        return puzzlePieces;
    }

    public PuzzlePiece getHandlingPiece() {
        return handlingPiece;
    }

    public void setHandlingPiece(PuzzlePiece handlingPiece) {
        this.handlingPiece = handlingPiece;
        invalidate();
    }

    public void setPreviousHandlingPiece(PuzzlePiece previousHandlingPiece) {
        this.previousHandlingPiece = previousHandlingPiece;
    }

    /** Mirrors the selected piece's photo left to right. */
    public void flipHorizontally() {
        if (handlingPiece == null) return;
        handlingPiece.flipX = !handlingPiece.flipX;
        invalidate();
    }

    /** Mirrors the selected piece's photo top to bottom. */
    public void flipVertically() {
        if (handlingPiece == null) return;
        handlingPiece.flipY = !handlingPiece.flipY;
        invalidate();
    }

    /** Turns the selected piece's photo by degrees (clockwise) as seen on screen. */
    public void rotate(float degrees) {
        if (handlingPiece == null) return;
        // The mirror is applied after the turn, so one mirror reverses the turn's direction.
        handlingPiece.rotation += handlingPiece.flipX != handlingPiece.flipY ? -degrees : degrees;
        if (constrained) settle(handlingPiece, 0);
        invalidate();
    }

    public float getPiecePadding() {
        return puzzleLayout == null ? 0f : puzzleLayout.getPadding();
    }

    /** Space around each piece, in pixels; kept by the layout. */
    public void setPiecePadding(float padding) {
        if (puzzleLayout == null) return;
        puzzleLayout.setPadding(padding);
        layoutPieces();
        invalidate();
    }

    public float getPieceRadian() {
        return puzzleLayout == null ? 0f : puzzleLayout.getRadian();
    }

    /** Corner radius of each piece, in pixels; kept by the layout. */
    public void setPieceRadian(float radian) {
        if (puzzleLayout == null) return;
        puzzleLayout.setRadian(radian);
        invalidate();
    }

    /** The collage keeps this width : height inside the space it is given. */
    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    /** Whether the lines between the areas are drawn. */
    public void setNeedDrawLine(boolean needDrawLine) {
        this.needDrawLine = needDrawLine;
        invalidate();
    }

    /** Whether the collage's outline is drawn. */
    public void setNeedDrawOuterLine(boolean needDrawOuterLine) {
        this.needDrawOuterLine = needDrawOuterLine;
        invalidate();
    }

    public void setLineSize(int lineSize) {
        linePaint.setStrokeWidth(lineSize);
        selectedPaint.setStrokeWidth(lineSize);
        handleBarPaint.setStrokeWidth(lineSize * 2);
        invalidate();
    }

    public void setLineColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    /** Colour of the selected piece's outline. */
    public void setSelectedLineColor(int color) {
        selectedPaint.setColor(color);
        invalidate();
    }

    public void setHandleBarColor(int color) {
        handleBarPaint.setColor(color);
        invalidate();
    }

    /** Milliseconds a let-go photo takes to slide back to covering its piece. */
    public void setAnimateDuration(int duration) {
        animateDuration = duration;
    }

    /** Constrained: every photo keeps covering its whole piece. */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aspectRatio == null || aspectRatio.getWidth() <= 0 || aspectRatio.getHeight() <= 0) return;
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        float ratio = aspectRatio.getWidth() / (float) aspectRatio.getHeight();
        if (width > height * ratio) {
            width = Math.round(height * ratio);
        } else {
            height = Math.round(width / ratio);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutPieces();
    }

    private RectF bounds() {
        return new RectF(0f, 0f, getWidth(), getHeight());
    }

    /** Places each piece in its area, less the padding. */
    private void layoutPieces() {
        areas = puzzleLayout == null ? new ArrayList<>() : puzzleLayout.areas(bounds(), null);
        float padding = getPiecePadding();
        for (int i = 0; i < puzzlePieces.size(); i++) {
            RectF area = puzzlePieces.get(i).area;
            if (i >= areas.size()) {
                area.setEmpty();
                continue;
            }
            area.set(areas.get(i));
            float inset = Math.min(padding, Math.min(area.width(), area.height()) / 2f);
            area.inset(inset, inset);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (puzzleLayout == null) return;
        float radian = getPieceRadian();
        for (PuzzlePiece piece : puzzlePieces) {
            piece.draw(canvas, radian, piecePaint);
        }
        if (needDrawLine) {
            for (RectF line : puzzleLayout.lines(bounds())) {
                canvas.drawLine(line.left, line.top, line.right, line.bottom, linePaint);
            }
        }
        if (needDrawOuterLine) {
            RectF outline = bounds();
            float half = linePaint.getStrokeWidth() / 2f;
            outline.inset(half, half);
            canvas.drawRect(outline, linePaint);
        }
        if (handlingPiece != null && puzzlePieces.contains(handlingPiece)) {
            canvas.drawRoundRect(handlingPiece.area, radian, radian, selectedPaint);
            for (float[] bar : handleBars()) {
                float length = Math.min(handleReach * 2, (bar[3] == 1f ? handlingPiece.area.height()
                        : handlingPiece.area.width()) / 3f) / 2f;
                if (bar[3] == 1f) {
                    canvas.drawLine(bar[1], bar[2] - length, bar[1], bar[2] + length, handleBarPaint);
                } else {
                    canvas.drawLine(bar[1] - length, bar[2], bar[1] + length, bar[2], handleBarPaint);
                }
            }
        }
    }

    /**
     * The lines the selected piece shares with other pieces, each as {line index, x, y of the
     * middle of the piece's side on it, 1 when the line is vertical}.
     */
    private List<float[]> handleBars() {
        List<float[]> bars = new ArrayList<>();
        int index = puzzlePieces.indexOf(handlingPiece);
        if (index < 0 || index >= areas.size()) return bars;
        RectF area = areas.get(index);
        List<RectF> lines = puzzleLayout.lines(bounds());
        for (int i = 0; i < lines.size(); i++) {
            RectF line = lines.get(i);
            if (line.left == line.right) {
                if ((near(area.left, line.left) || near(area.right, line.left))
                        && area.top >= line.top - 1 && area.bottom <= line.bottom + 1) {
                    bars.add(new float[]{i, line.left, area.centerY(), 1f});
                }
            } else if ((near(area.top, line.top) || near(area.bottom, line.top))
                    && area.left >= line.left - 1 && area.right <= line.right + 1) {
                bars.add(new float[]{i, area.centerX(), line.top, 0f});
            }
        }
        return bars;
    }

    private static boolean near(float a, float b) {
        return Math.abs(a - b) < 1f;
    }

    private PuzzlePiece pieceAt(float x, float y) {
        for (PuzzlePiece piece : puzzlePieces) {
            if (piece.area.contains(x, y)) return piece;
        }
        return null;
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnable || puzzleLayout == null) return super.onTouchEvent(event);
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                mode = Mode.NONE;
                movingLine = -1;
                for (float[] bar : handleBars()) {
                    if (Math.hypot(x - bar[1], y - bar[2]) < handleReach) {
                        movingLine = (int) bar[0];
                        mode = Mode.MOVE_LINE;
                        return true;
                    }
                }
                previousHandlingPiece = handlingPiece;
                downPiece = pieceAt(x, y);
                if (downPiece != null) {
                    handlingPiece = downPiece;
                    startOffsetX = downPiece.offsetX;
                    startOffsetY = downPiece.offsetY;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (downPiece != null && event.getPointerCount() == 2) {
                    mode = Mode.ZOOM;
                    startDistance = Math.max(1f, distance(event));
                    startZoom = downPiece.zoom;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == Mode.MOVE_LINE) {
                    puzzleLayout.moveLine(movingLine, bounds(), x, y);
                    layoutPieces();
                    invalidate();
                } else if (mode == Mode.ZOOM) {
                    if (event.getPointerCount() >= 2) {
                        downPiece.zoom = startZoom * distance(event) / startDistance;
                        invalidate();
                    }
                } else if (downPiece != null) {
                    if (mode == Mode.NONE && Math.hypot(x - downX, y - downY) > touchSlop) {
                        mode = Mode.DRAG;
                    }
                    if (mode == Mode.DRAG) {
                        downPiece.offsetX = startOffsetX + x - downX;
                        downPiece.offsetY = startOffsetY + y - downY;
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                finishTouch(x, y);
                break;
            case MotionEvent.ACTION_CANCEL:
                if (downPiece != null && constrained) settle(downPiece, animateDuration);
                mode = Mode.NONE;
                downPiece = null;
                break;
            default:
                break;
        }
        return true;
    }

    private void finishTouch(float x, float y) {
        if (mode == Mode.MOVE_LINE) {
            if (constrained) {
                for (PuzzlePiece piece : puzzlePieces) settle(piece, 0);
            }
        } else if (mode == Mode.NONE && (downPiece == null || downPiece == previousHandlingPiece)) {
            // A tap on the selected piece, or beside every piece, lets the selection go.
            handlingPiece = null;
            if (previousHandlingPiece != null && onPieceUnSelectedListener != null) {
                onPieceUnSelectedListener.onPieceUnSelected();
            }
        } else {
            PuzzlePiece target = mode == Mode.DRAG ? pieceAt(x, y) : null;
            if (target != null && target != downPiece) {
                // Let go over another piece: the two photos change places, each fitted anew.
                Collections.swap(puzzlePieces, puzzlePieces.indexOf(downPiece), puzzlePieces.indexOf(target));
                downPiece.fit();
                target.fit();
                layoutPieces();
            } else if (constrained && mode != Mode.NONE) {
                settle(downPiece, animateDuration);
            }
            if (downPiece != previousHandlingPiece && onPieceSelectedListener != null) {
                onPieceSelectedListener.onPieceSelected(downPiece, puzzlePieces.indexOf(downPiece));
            }
        }
        mode = Mode.NONE;
        downPiece = null;
        invalidate();
    }

    /** Slides the piece's photo back to covering its piece, over duration milliseconds. */
    private void settle(final PuzzlePiece piece, int duration) {
        final float[] from = {piece.zoom, piece.offsetX, piece.offsetY};
        final float[] to = piece.constrained();
        if (duration <= 0) {
            piece.zoom = to[0];
            piece.offsetX = to[1];
            piece.offsetY = to[2];
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        animator.addUpdateListener(animation -> {
            float t = animation.getAnimatedFraction();
            piece.zoom = from[0] + (to[0] - from[0]) * t;
            piece.offsetX = from[1] + (to[1] - from[1]) * t;
            piece.offsetY = from[2] + (to[2] - from[2]) * t;
            invalidate();
        });
        animator.start();
    }

    public void setOnPieceSelectedListener(OnPieceSelectedListener listener) {
        onPieceSelectedListener = listener;
    }

    public void setOnPieceUnSelectedListener(OnPieceUnSelectedListener listener) {
        onPieceUnSelectedListener = listener;
    }
}
