/*
 * Builds the photo adjustment models and turns their values back into one filter command string.
 * adjustModels creates eight AdjustModel entries, each with a command template, slider range,
 * default and a parser that reads its own value out of a saved command. adjustConfig takes such a
 * list, appends each single-value item's realConfig, and ends with one shadow/highlight command
 * and one temperature/tint command. Each pair shares one command text, so one member's parser
 * reads the first number and the other reads the second, matching the order in which
 * shadowHighlight and temperatureTint write them.
 */
package com.example.editphoto.screen.adjustments

import android.content.Context
import com.example.editphoto.R
import com.example.editphoto.extension.getParams
import com.example.editphoto.model.AdjustModel
import com.example.editphoto.model.ItemModel
import java.text.MessageFormat

/**
 * Stateless singleton, so both public functions can be called in any order and as often as needed.
 */
object AdjustmentsData {
    // Shadow/highlight and temperature/tint share one filter command each, so they are appended as pairs.
    fun adjustConfig(items: List<ItemModel>): String {
        // The four paired codes are dropped here and written once below, so each pair yields a
        // single command rather than one per member.
        val list = items.filter { it.code != AdjustmentsCode.SHADOW
                && it.code != AdjustmentsCode.HIGHLIGHT
                && it.code != AdjustmentsCode.TEMPERATURE
                && it.code != AdjustmentsCode.TINT}
        var result = ""
        list.forEach {
            // The cast assumes every remaining item is an AdjustModel; any other ItemModel throws
            // ClassCastException. Each entry ends with a space, so realConfigs "A" and "B" give "A
            // B " before the pair commands are added.
            result += "${(it as AdjustModel).realConfig} "
        }
        // Both pair commands are always appended, even if items holds none of those codes; an
        // empty list gives "@adjust shl 0 0 @adjust whitebalance 0 0".
        return result + shadowHighlight(items) + " " + temperatureTint(items)
    }

    private fun shadowHighlight(data: List<ItemModel>): String {
        // Shadow fills the first slot and highlight the second, the same order their getParams
        // parsers read back. Values are turned into Strings first, so MessageFormat inserts them
        // as they are instead of formatting them as numbers; shadow -50.0 and highlight 30.0 give
        // "@adjust shl -50.0 30.0". A missing item or null currentValue becomes "0", and a
        // matching item that is not an AdjustModel fails the cast.
        return MessageFormat.format(
            "@adjust shl {0} {1}",
            (data.firstOrNull { it.code == AdjustmentsCode.SHADOW } as AdjustModel?)?.currentValue?.toString()
                ?: "0",
            (data.firstOrNull { it.code == AdjustmentsCode.HIGHLIGHT } as AdjustModel?)?.currentValue?.toString()
                ?: "0")
    }

    private fun temperatureTint(data: List<ItemModel>): String {
        // Temperature fills the first slot and tint the second, matching the token indices their
        // parsers use; a missing item or null value becomes "0".
        return MessageFormat.format(
            "@adjust whitebalance {0} {1}",
            (data.firstOrNull { it.code == AdjustmentsCode.TEMPERATURE } as AdjustModel?)?.currentValue?.toString()
                ?: "0",
            (data.firstOrNull { it.code == AdjustmentsCode.TINT } as AdjustModel?)?.currentValue?.toString()
                ?: "0")
    }

    /**
     * Returns a new list on each call in a fixed order: brightness, contrast, highlight, shadow,
     * exposure, saturation, temperature, tint. Labels come from the given context's string
     * resources, and each getParams lambda looks up its key without the leading "@".
     */
    fun adjustModels(context: Context): MutableList<ItemModel> {
        return mutableListOf(
            context.resources.getString(R.string.brightness)
                .let {
                    // Single-value entry: one placeholder in realConfig, and the parser returns
                    // whatever the extension finds after the key.
                    AdjustModel(
                        name = it,
                        code = AdjustmentsCode.BRIGHTNESS,
                        realConfig = "@adjust brightness {0}",
                        drawable = R.drawable.ic_adjust_light,
                        drawableSelected = R.drawable.ic_adjust_light_selected,
                        minValue = -1.0f,
                        maxValue = 1.0f,
                        defaultValue = 0.0f,
                        getParams = { config -> config.getParams("adjust brightness") }
                    )
                }, context.resources.getString(R.string.contrast)
                .let {
                    // Neutral contrast is 1.0 in the middle of 0.5 to 1.5, unlike brightness,
                    // which is centred on 0.
                    AdjustModel(
                        name = it,
                        code = AdjustmentsCode.CONTRAST,
                        realConfig = "@adjust contrast {0}",
                        drawable = R.drawable.ic_adjust_contrast,
                        drawableSelected = R.drawable.ic_adjust_contrast_selected,
                        minValue = 0.5f,
                        maxValue = 1.5f,
                        defaultValue = 1.0f,
                        getParams = { config -> config.getParams("adjust contrast") }
                    )
                }, context.resources.getString(R.string.highlight)
                .let {
                    // Reads the second space-separated token, so "-50 30" gives "30"; empty text
                    // or a single token gives "". Its range -100 to 200 mirrors shadow's -200 to
                    // 100.
                    AdjustModel(
                        name = it,
                        code = AdjustmentsCode.HIGHLIGHT,
                        realConfig = "@adjust shl {0} {1}",
                        drawable = R.drawable.ic_adjust_highlight,
                        drawableSelected = R.drawable.ic_adjust_highlight_selected,
                        minValue = -100f,
                        maxValue = 200f,
                        defaultValue = 0.0f,
                        getParams = { config ->
                            config.getParams("adjust shl")
                                .let { if ( it.isNotEmpty() && it.split(" ").size > 1)  it.split(" ")[1] else "" }
                        }
                    )
                }, context.resources.getString(R.string.shadow)
                .let {
                    // Reads the first token, so "-50 30" gives "-50". split always returns at
                    // least one element, so only the empty-text check can lead to "".
                    AdjustModel(
                        name = it,
                        code = AdjustmentsCode.SHADOW,
                        realConfig = "@adjust shl {0} {1}",
                        drawable = R.drawable.ic_adjust_shadow,
                        drawableSelected = R.drawable.ic_adjust_shadow_selected,
                        minValue = -200f,
                        maxValue = 100f,
                        defaultValue = 0.0f,
                        getParams = { config ->
                            config.getParams("adjust shl")
                                .let { if (it.isNotEmpty() && it.split(" ").isNotEmpty()) it.split(" ")[0] else "" }
                        }
                    )
                }, context.resources.getString(R.string.exposure)
                .let {
                    // Exposure is centred on 0 and runs from -2 to 2.
                    AdjustModel(
                        name = it,
                        code = AdjustmentsCode.EXPOSURE,
                        realConfig = "@adjust exposure {0}",
                        drawable = R.drawable.ic_adjust_exposure,
                        drawableSelected = R.drawable.ic_adjust_exposure_selected,
                        minValue = -2.0f,
                        maxValue = 2.0f,
                        defaultValue = 0.0f,
                        getParams = { config -> config.getParams("adjust exposure") }
                    )
                }, context.resources.getString(R.string.saturation)
                .let {
                    // Saturation is neutral at 1.0, and 0 is the lowest value allowed.
                    AdjustModel(
                        name = it,
                        code = AdjustmentsCode.SATURATION,
                        realConfig = "@adjust saturation {0}",
                        drawable = R.drawable.ic_adjust_saturation,
                        drawableSelected = R.drawable.ic_adjust_saturation_selected,
                        minValue = 0.0f,
                        maxValue = 2.0f,
                        defaultValue = 1.0f,
                        getParams = { config -> config.getParams("adjust saturation") }
                    )
                }, context.resources.getString(R.string.temperature)
                .let {
                    // Takes the first whitebalance token, the slot temperatureTint fills with
                    // temperature.
                    AdjustModel(
                        name = it,
                        code = AdjustmentsCode.TEMPERATURE,
                        realConfig = "@adjust whitebalance {0} {1}",
                        drawable = R.drawable.ic_adjust_temperature,
                        drawableSelected = R.drawable.ic_adjust_temperature_selected,
                        minValue = -1.0f,
                        maxValue = 1.0f,
                        defaultValue = 0.0f,
                        getParams = { config ->
                            config.getParams("adjust whitebalance")
                                .let { if (it.isNotEmpty() && it.split(" ").isNotEmpty()) it.split(" ")[0] else "" }
                        }
                    )
                }, context.resources.getString(R.string.tint)
                .let {
                    // Takes the second whitebalance token, as highlight does for shl; fewer than
                    // two tokens gives "". Range 0 to 5 with default 1.0.
                    AdjustModel(
                        name = it,
                        code = AdjustmentsCode.TINT,
                        realConfig = "@adjust whitebalance {0} {1}",
                        drawable = R.drawable.ic_adjust_tint,
                        drawableSelected = R.drawable.ic_adjust_tint_selected,
                        minValue = 0.0f,
                        maxValue = 5.0f,
                        defaultValue = 1.0f,
                        getParams = { config ->
                            config.getParams("adjust whitebalance")
                                .let { if ( it.isNotEmpty() && it.split(" ").size > 1)  it.split(" ")[1] else "" }
                        }
                    )
                }
        )
    }
}
