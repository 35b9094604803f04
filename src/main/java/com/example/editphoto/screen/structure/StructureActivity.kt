/*
 * Fills in the structure screen of AdjustmentActivity: its function id and title, slider items
 * from StructureData with values restored from config, and the joined config string of the current
 * adjustments.
 */
package com.example.editphoto.screen.structure

import com.example.editphoto.R
import com.example.editphoto.model.ItemModel
import com.example.editphoto.screen.adjustments.AdjustmentActivity
import com.example.editphoto.utils.Config

class StructureActivity : AdjustmentActivity() {
    override val functionId: Int
        get() = Config.EditId.Stucture.value

    override fun initView() {
        super.initView()
        binding.toolbar.tvTitle.text = resources.getText(R.string.stucture)
    }

    // Restores each slider's current value from the saved config, if any
    override fun getItemModels(): MutableList<ItemModel> =
        StructureData.structureModes(this).map { item ->
            config?.let { config ->
                val value = item.parseValue.invoke(config)
                // An empty value means nothing was found, so the item keeps its built value;
                // toFloat would throw on an empty string.
                if (value.isNotEmpty()){
                    item.currentValue = value.toFloat()
                }
            }
            item
        }.toMutableList()

    override val adjustmentConfig: String get() {
        return StructureData.structureConfig(adjustments)
    }
}
