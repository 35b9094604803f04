/*
 * Holds app-wide constants and factory lambdas that build the option lists for the editor's menus:
 * edit tools, adjustments, crop ratios, filter and overlay groups, sticker groups and fit colors.
 * Each list lambda builds a new mutable list on every call, so a caller may change its copy
 * without affecting later calls. Lambdas that take a Context read their labels through getString,
 * so the labels follow that context's locale. The EditId and AdjustmentId enums carry integer ids
 * in the same order as the items in dataEdit and dataAdjustment. A helper also reports whether the
 * active network is connected.
 */
package com.example.editphoto.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.example.editphoto.R
import com.example.editphoto.model.ItemCrop
import com.example.editphoto.model.ResGroup
import com.example.editphoto.widget.BottomControl

object Config{
    /**
     * The three request codes 1111, 1112 and 1113 are distinct, so results coming back under them
     * can be told apart.
     */
    const val REQUEST_CODE_PICK_IMAGE = 1111
    const val OPEN_CREATIONS = "open creations"
    const val SAVE_GALLERY = "SAVE_GALLERY"

    const val REQUEST_CODE_RESULT = 1112
    const val URI_IMAGE_RESULT = "uri image result"
    const val REQUEST_CODE_SUCCESS = 1113

    /**
     * Each item takes its id from EditId, and the entries are listed in id order, so an item's id
     * equals its index (Crop 0 through Text 7); keep both in step when adding a tool.
     */
    val dataEdit : (Context) -> MutableList<BottomControl.Item> = { it ->
        mutableListOf(
            BottomControl.Item(EditId.Crop.value, it.getString(R.string.crop), R.drawable.ic_crop),
            BottomControl.Item(EditId.Filter.value, it.getString(R.string.filter), R.drawable.ic_filter),
            BottomControl.Item(EditId.Overlay.value, it.getString(R.string.overlay), R.drawable.ic_overlay),
            BottomControl.Item(EditId.Adjustments.value, it.getString(R.string.adjustments), R.drawable.ic_adjustments),
            BottomControl.Item(EditId.Stucture.value, it.getString(R.string.stucture), R.drawable.ic_stucture),
            BottomControl.Item(EditId.Fit.value, it.getString(R.string.fit), R.drawable.ic_fit),
            BottomControl.Item(EditId.Sticker.value, it.getString(R.string.sticker), R.drawable.ic_sticker),
            BottomControl.Item(EditId.Text.value, it.getString(R.string.text), R.drawable.ic_carbon_text)
        )
    }

    /**
     * Entries follow AdjustmentId order, so Exposure is at index 0 and Tint at index 7, and each
     * id matches its position.
     */
    val dataAdjustment : (Context) -> MutableList<BottomControl.Item> = { it ->
        mutableListOf(
            BottomControl.Item(AdjustmentId.Exposure.value, it.getString(R.string.exposure), R.drawable.ic_adjust_exposure),
            BottomControl.Item(AdjustmentId.Contrast.value, it.getString(R.string.contrast), R.drawable.ic_adjust_contrast),
            BottomControl.Item(AdjustmentId.Highlight.value, it.getString(R.string.highlight), R.drawable.ic_adjust_highlight),
            BottomControl.Item(AdjustmentId.Shadow.value, it.getString(R.string.shadow), R.drawable.ic_adjust_shadow),
            BottomControl.Item(AdjustmentId.Light.value, it.getString(R.string.light), R.drawable.ic_adjust_light),
            BottomControl.Item(AdjustmentId.Saturation.value, it.getString(R.string.saturation), R.drawable.ic_adjust_saturation),
            BottomControl.Item(AdjustmentId.Temperature.value, it.getString(R.string.temperature), R.drawable.ic_adjust_temperature),
            BottomControl.Item(AdjustmentId.Tint.value, it.getString(R.string.tint), R.drawable.ic_adjust_tint)
        )
    }

    /**
     * The first int matches the list index, 0 to 12. The trailing pair of ints follows the ratio
     * named by the label, for example 4 and 5 for crop_45 and 8 and 11 for crop_a4. The custom
     * entry uses 0 and 0.
     */
    val dataCrop : (Context) -> MutableList<ItemCrop> = { it ->
        mutableListOf(
            ItemCrop(0, it.getString(R.string.custom), R.drawable.ic_crop_free, 0, 0),
            ItemCrop(1,  it.getString(R.string.crop_11), R.drawable.ic_crop_11, 1, 1),
            ItemCrop(2,  it.getString(R.string.crop_45), R.drawable.ic_crop_45, 4, 5),
            ItemCrop(3,  it.getString(R.string.crop_916), R.drawable.ic_crop_916, 9, 16),
            ItemCrop(4,  it.getString(R.string.crop_43), R.drawable.ic_crop_43, 4, 3),
            ItemCrop(5,  it.getString(R.string.crop_54), R.drawable.ic_crop_54, 5, 4),
            ItemCrop(6,  it.getString(R.string.crop_74), R.drawable.ic_crop_74, 7, 4),
            ItemCrop(7,  it.getString(R.string.crop_31), R.drawable.ic_crop_31, 3, 1),
            ItemCrop(8,  it.getString(R.string.crop_21), R.drawable.ic_crop_21, 2, 1),
            ItemCrop(9,  it.getString(R.string.crop_32), R.drawable.ic_crop_32, 3, 2),
            ItemCrop(10, it.getString(R.string.crop_23), R.drawable.ic_crop_23, 2, 3),
            ItemCrop(11, it.getString(R.string.crop_a4), R.drawable.ic_crop_a4, 8, 11),
            ItemCrop(12, it.getString(R.string.crop_34), R.drawable.ic_crop_34, 3, 4)
        )
    }

    /**
     * Builds a single group holding four entries; each entry's third argument is a fixed
     * asset-path string passed through unchanged.
     */
    val dataFilter : (Context) -> MutableList<ResGroup> = { it ->
        mutableListOf(
            ResGroup(
                "Native",
                null,
                null,
                mutableListOf(
                    ResGroup.ResBean(null, "Portrait film", "@adjust lut filters/portrait_film.png"),
                    ResGroup.ResBean(null, "Cali Vibes", "@adjust lut filters/cali_vibes.png"),
                    ResGroup.ResBean(null, "Arctic Chill", "@adjust lut filters/arctic_chill.png"),
                    ResGroup.ResBean(null, "Binary Code", "@adjust lut filters/binary_code.png")
                )
            )
        )
    }

    /**
     * Builds a single group of five entries that differ only in the numbered jpg inside an
     * otherwise identical string.
     */
    val dataOverlay : (Context) -> MutableList<ResGroup> = { it ->
        mutableListOf(
            ResGroup(
                "Light",
                null,
                null,
                mutableListOf(
                    ResGroup.ResBean(null, "light-01", "#unpack @krblend sr overlay/light-01.jpg 100"),
                    ResGroup.ResBean(null, "light-02", "#unpack @krblend sr overlay/light-02.jpg 100"),
                    ResGroup.ResBean(null, "light-03", "#unpack @krblend sr overlay/light-03.jpg 100"),
                    ResGroup.ResBean(null, "light-04", "#unpack @krblend sr overlay/light-04.jpg 100"),
                    ResGroup.ResBean(null, "light-05", "#unpack @krblend sr overlay/light-05.jpg 100")
                )
            )
        )
    }

    /**
     * The three lists are read by the same index, so they must stay the same length; if normal or
     * selected is shorter than name, the loop throws IndexOutOfBoundsException.
     */
    val dataSticker : (Context) -> MutableList<ResGroup> = { it ->
        val list = ArrayList<ResGroup>()
        val name = mutableListOf(
            "cat",
            "cheek",
            "diadem",
            "eye",
            "glasses"
        )
        val normal = mutableListOf(
            R.drawable.ic_cat_normal,
            R.drawable.ic_cheek_normal,
            R.drawable.ic_diadem_normal,
            R.drawable.ic_eyes_normal,
            R.drawable.ic_glasses_normal
        )
        val selected = mutableListOf(
            R.drawable.ic_cat_selected,
            R.drawable.ic_cheek_selected,
            R.drawable.ic_diadem_selected,
            R.drawable.ic_eyes_selected,
            R.drawable.ic_glasses_selected
        )
        for(i in name.indices) {
            // A fresh list is made for each group, so no entries are shared between groups.
            val data = ArrayList<ResGroup.ResBean>()
            val s = name[i]
            // The range 1 until 6 excludes 6, so each group gets five entries, 01 to 05.
            for(j in 1 until 6) {
                // The zero is a literal prefix, which gives "sticker/cat/01.png" for j = 1, but a
                // two-digit j such as 10 would give "010".
                data.add(ResGroup.ResBean("sticker/$s/0$j.png", "0$j"))
            }
            // The drawable resource ids are turned into decimal strings here, not resolved to
            // images.
            list.add(ResGroup(name[i], normal[i].toString(), selected[i].toString(), data))
        }
        list
    }

    /**
     * Takes no Context because it returns only drawable ids. The order is kept as written, not
     * sorted by the numeric suffix.
     */
    val dataColor : () -> MutableList<Int> = {
        mutableListOf(
            R.drawable.fit_color_00,
            R.drawable.fit_color_17,
            R.drawable.fit_color_18,
            R.drawable.fit_color_19,
            R.drawable.fit_color_20,
            R.drawable.fit_color_21,
            R.drawable.fit_color_22,
            R.drawable.fit_color_23,
            R.drawable.fit_color_01,
            R.drawable.fit_color_02,
            R.drawable.fit_color_03,
            R.drawable.fit_color_04,
            R.drawable.fit_color_05,
            R.drawable.fit_color_06,
            R.drawable.fit_color_07,
            R.drawable.fit_color_10,
            R.drawable.fit_color_11,
            R.drawable.fit_color_12,
            R.drawable.fit_color_13,
            R.drawable.fit_color_14,
            R.drawable.fit_color_15,
            R.drawable.fit_color_16
        )
    }

    const val FOLDER_SAVE = "EzPhotoEditor"

    /**
     * The value must stay equal to the entry's position in dataEdit for ids and indexes to line
     * up.
     */
    enum class EditId(var value: Int){
        Crop(0),Filter(1),Overlay(2),Adjustments(3),Stucture(4),Fit(5),Sticker(6),Text(7)
    }

    enum class AdjustmentId(var value: Int){
        Exposure(0),
        Contrast(1), Highlight(2), Shadow(3), Light(4), Saturation(5),Temperature(6),Tint(7)
    }

    /**
     * Returns false when there is no active network, and also when a network exists but is not yet
     * connected.
     */
    fun isInternetAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The nullable type is needed because activeNetworkInfo returns null when no default
        // network is up.
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        // The short-circuit && keeps isConnected from being read on null.
        return activeNetwork != null && activeNetwork.isConnected
    }
}
