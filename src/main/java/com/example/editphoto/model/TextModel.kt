package com.example.editphoto.model

import android.text.Layout
import java.io.Serializable

/**
 * A styled text: colours are hex codes for Color.parseColor, font a file in assets/fonts. The
 * editor writes into every field while the user edits.
 */
data class TextModel(
    var content: String,
    var textColor: String,
    var backgroundColor: String,
    var font: String = "avocado_creamy.ttf",
    var textAlignment: Layout.Alignment = Layout.Alignment.ALIGN_CENTER
) : Serializable
