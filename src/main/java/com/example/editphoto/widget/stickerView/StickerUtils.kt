package com.example.editphoto.widget.stickerView

import android.content.Context

object StickerUtils {

    /**
     * A text sticker of [text] in the default look, sized to the text; the caller gives it a
     * TextModel for colours and font.
     */
    fun addNewTextSticker(context: Context, text: String): TextSticker = TextSticker(context, text)
}
