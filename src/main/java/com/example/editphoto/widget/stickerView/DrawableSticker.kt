package com.example.editphoto.widget.stickerView

import android.graphics.Canvas
import android.graphics.drawable.Drawable

/**
 * A sticker showing a picture, at the picture's own size before [matrix].
 */
class DrawableSticker(val drawable: Drawable) : Sticker() {

    override val width: Int
        get() = drawable.intrinsicWidth

    override val height: Int
        get() = drawable.intrinsicHeight

    override fun draw(canvas: Canvas) {
        canvas.save()
        canvas.concat(drawingMatrix)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        canvas.restore()
    }
}
