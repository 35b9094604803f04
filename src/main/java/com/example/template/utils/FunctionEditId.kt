package com.example.template.utils

import com.example.editphoto.model.ItemModelId

/**
 * The pages of the background picker, in the order of Config.getItemFuncBackground and of the
 * pager in BottomTemplateBackgroundCategory.
 */
enum class FunctionEditId : ItemModelId {
    STOCK, PHOTOS, COLORS, GRADIENTS
}
