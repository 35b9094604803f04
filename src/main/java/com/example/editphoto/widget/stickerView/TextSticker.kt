package com.example.editphoto.widget.stickerView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.TypedValue
import com.example.editphoto.R
import com.example.editphoto.model.TextModel
import kotlin.math.ceil

/**
 * A sticker that draws the text of its [textModel]: the text colour, the font from
 * assets/fonts, the alignment, over a rounded fill of the background colour. Its size follows
 * the text: one line as wide as the text, wrapped at most at 80 % of the screen width.
 */
class TextSticker(private val context: Context, private var text: String) : Sticker() {

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    // Same rounding as the text field of the editor dialog, so the sticker looks like the preview.
    private val padding = context.resources.getDimension(R.dimen._10sdp)
    private lateinit var staticLayout: StaticLayout

    override var width = 0
        private set
    override var height = 0
        private set

    /**
     * Setting a model lays the text out again, so an edited model shows at once.
     */
    var textModel: TextModel? = null
        set(value) {
            field = value
            resizeText()
        }

    init {
        textPaint.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP, context.resources.displayMetrics
        )
        textPaint.color = Color.BLACK
        backgroundPaint.color = Color.TRANSPARENT
        resizeText()
    }

    /**
     * Reads the model (when there is one) and measures the text again.
     */
    fun resizeText(): TextSticker {
        var alignment = Layout.Alignment.ALIGN_CENTER
        textModel?.let { model ->
            text = model.content
            textPaint.color = Color.parseColor(model.textColor)
            backgroundPaint.color = Color.parseColor(model.backgroundColor)
            alignment = model.textAlignment
            // A font the assets lack keeps the default typeface, as the editor dialog does.
            textPaint.typeface = try {
                Typeface.createFromAsset(context.assets, "fonts/${model.font}")
            } catch (e: RuntimeException) {
                Typeface.DEFAULT
            }
        }
        val maxWidth = (context.resources.displayMetrics.widthPixels * 0.8f).toInt()
        val lineWidth = text.split("\n").maxOf { ceil(textPaint.measureText(it)).toInt() }
        val layoutWidth = lineWidth.coerceIn(1, maxOf(1, maxWidth))
        staticLayout = StaticLayout.Builder.obtain(text, 0, text.length, textPaint, layoutWidth)
            .setAlignment(alignment)
            .build()
        width = (layoutWidth + 2 * padding).toInt()
        height = (staticLayout.height + 2 * padding).toInt()
        return this
    }

    override fun draw(canvas: Canvas) {
        canvas.save()
        canvas.concat(drawingMatrix)
        canvas.drawRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()), padding, padding, backgroundPaint
        )
        canvas.translate(padding, padding)
        staticLayout.draw(canvas)
        canvas.restore()
    }

    companion object {
        private const val TEXT_SIZE_SP = 28f
    }
}
