package com.example.editphoto.model

import java.text.MessageFormat

data class AdjustModel(override var name: String, override var code: ItemModelId, var config:String, override var icon:Int, override var iconSelected:Int, var minValue:Float, var maxValue:Float, var originValue:Float, var currentValue:Float = originValue, var parseValue: (value:String) ->String) :
    ItemModel(name,code,icon,iconSelected) {
    // AdjustmentsData names the arguments after the config's role and the drawables; each slider
    // starts at its default.
    constructor(name: String, code: ItemModelId, realConfig: String, drawable: Int, drawableSelected: Int, minValue: Float, maxValue: Float, defaultValue: Float, getParams: (value: String) -> String) :
        this(name, code, realConfig, drawable, drawableSelected, minValue, maxValue, defaultValue, defaultValue, getParams)

    // StructureData names them after the resource ids and the config's format.
    constructor(name: String, iconResId: Int, selectedIconResId: Int, configFmt: String, modelId: ItemModelId, minValue: Float, maxValue: Float, defaultValue: Float, parseValue: (value: String) -> String) :
        this(name, modelId, configFmt, iconResId, selectedIconResId, minValue, maxValue, defaultValue, defaultValue, parseValue)

    /**
     * Fills the {0} placeholder in config with currentValue; single quotes in config act as
     * MessageFormat escapes.
     */
    val realConfig: String get() = MessageFormat.format(config,currentValue.toString())

    // Maps the value bounds onto a slider range so that originValue sits at 0; the longer side spans `range`.
    fun getRange(range:Int):RangeValue<Int,Int,Int>
    {
        val minRange:Int
        val maxRange:Int
        if(originValue-minValue>maxValue-originValue)
        {
            minRange = -range
            maxRange = (range/(originValue-minValue)*(maxValue-originValue)).toInt()
        }
        else
        {
            minRange = (range/(maxValue-originValue)*(minValue-originValue)).toInt()
            maxRange = range
        }
        // Example: min 0, origin 1, max 3, range 90 gives -45..90, and currentValue 1 maps to 0.
        return RangeValue(minRange,maxRange,((currentValue-minValue)/(maxValue-minValue)*(maxRange-minRange)).toInt()+minRange)
    }

    fun updateCurrentValue(range:Int,progress:Int){
        val range = getRange(range)
        // Inverse of the position mapping in getRange.
        currentValue = minValue +(maxValue-minValue)*((progress-range.min).toFloat()/(range.max-range.min))
    }
}
