/*
 * Identifies each structure slider, passed as the modelId of its AdjustModel.
 */
package com.example.editphoto.screen.structure

import com.example.editphoto.model.ItemModelId

enum class StructureCode : ItemModelId{
    COLORFULNESS,
    SHARPEN,
    SKETCH,
    SOBEL_EDGE,
    EMBOSS,
    HAZE,
    VIGNETTE
}
