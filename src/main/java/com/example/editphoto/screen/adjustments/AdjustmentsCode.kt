/*
 * Eight adjustment kinds, as ItemModelId values that the item models can carry.
 */
package com.example.editphoto.screen.adjustments

import com.example.editphoto.model.ItemModelId

enum class AdjustmentsCode : ItemModelId {
    BRIGHTNESS,
    EXPOSURE,
    CONTRAST,
    HIGHLIGHT,
    SHADOW,
    SATURATION,
    TEMPERATURE,
    TINT,
}
