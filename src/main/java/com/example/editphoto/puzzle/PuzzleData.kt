/*
 * Supplies the puzzle editor's fixed option sets: bottom toolbar entries, per-piece action
 * entries, aspect-ratio choices and three groups of background drawables. Each function takes a
 * Context and resolves its strings or drawables through it at call time, so labels follow that
 * context's current resources. Each call returns a new mutable list whose order is the order of
 * its add calls, so callers can edit a returned list without changing what later calls produce.
 */
package com.example.editphoto.puzzle

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.example.editphoto.R
import com.example.editphoto.model.ItemCrop
import com.example.editphoto.model.ItemModel

/**
 * Holds no fields, so nothing is cached and every call rebuilds its list from the Context passed
 * in.
 */
object PuzzleData {
    /**
     * Builds four toolbar entries in order LAYOUT, BORDER, RATIO, BACKGROUND; each passes a normal
     * icon and then a separate selected icon.
     */
    fun bottomItems(context: Context) =  mutableListOf<ItemModel>().apply {
        add(ItemModel(context.resources.getString(R.string.layout), PuzzleItemId.LAYOUT,
            R.drawable.ic_puzzle_layout, R.drawable.ic_puzzle_layout_selected
        )
        )
        add(ItemModel(context.resources.getString(R.string.border), PuzzleItemId.BORDER,
            R.drawable.ic_puzzle_border, R.drawable.ic_puzzle_border_selected
        ))
        add(ItemModel(context.resources.getString(R.string.ratio), PuzzleItemId.RATIO,
            R.drawable.ic_puzzle_ratio, R.drawable.ic_puzzle_ratio_selected
        ))
        add(ItemModel(context.resources.getString(R.string.background), PuzzleItemId.BACKGROUND,
            R.drawable.ic_puzzle_background, R.drawable.ic_puzzle_background_selected
        ))
    }

    /**
     * Builds five piece actions: replace, filter, rotate, flip vertical, flip horizontal. Each
     * passes the same drawable in both icon slots, so a selected entry shows no different icon.
     */
    fun pieceFuncItem(context: Context) = mutableListOf<ItemModel>().apply {
        add(ItemModel(context.resources.getString(R.string.replace), PuzzleItemId.REPLACE,
            R.drawable.ic_puzzle_replace, R.drawable.ic_puzzle_replace
        ))
        add(ItemModel(context.resources.getString(R.string.filter), PuzzleItemId.FILTER,
            R.drawable.ic_puzzle_filter, R.drawable.ic_puzzle_filter
        ))
        add(ItemModel(context.resources.getString(R.string.rotate), PuzzleItemId.ROTATE,
            R.drawable.ic_puzzle_rotate, R.drawable.ic_puzzle_rotate
        ))
        add(ItemModel(context.resources.getString(R.string.flip_vertical), PuzzleItemId.FLIP_VERTICAL,
            R.drawable.ic_flip_vertical, R.drawable.ic_flip_vertical
        ))
        add(ItemModel(context.resources.getString(R.string.flip_horizontal), PuzzleItemId.FLIP_HORIZONTAL,
            R.drawable.ic_flip_horizontal, R.drawable.ic_flip_horizontal
        ))
    }
    /**
     * Builds twelve ratio choices with ids 1 to 12 matching list position plus one, so index 2
     * holds id 3. The last two arguments are the two ratio terms named by the label resource, such
     * as 9 and 16 for crop_916.
     */
    fun ratioItems(context: Context): MutableList<ItemCrop> {
        return mutableListOf<ItemCrop>().apply {
            add(ItemCrop(1, context.getString(R.string.crop_11), R.drawable.ic_crop_11, 1, 1))
            add(ItemCrop(2, context.getString(R.string.crop_45), R.drawable.ic_crop_45, 4,5))
            add(ItemCrop(3, context.getString(R.string.crop_916), R.drawable.ic_crop_916, 9,16))
            add(ItemCrop(4, context.getString(R.string.crop_43), R.drawable.ic_crop_43, 4,3))
            add(ItemCrop(5, context.getString(R.string.crop_54), R.drawable.ic_crop_54, 5,4))
            add(ItemCrop(6, context.getString(R.string.crop_74), R.drawable.ic_crop_74, 7,4))
            add(ItemCrop(7, context.getString(R.string.crop_31), R.drawable.ic_crop_31, 3,1))
            add(ItemCrop(8, context.getString(R.string.crop_21), R.drawable.ic_crop_21, 2,1))
            add(ItemCrop(9, context.getString(R.string.crop_32), R.drawable.ic_crop_32, 3,2))
            add(ItemCrop(10, context.getString(R.string.crop_23), R.drawable.ic_crop_23, 2,3))
            // The A4 choice is expressed in whole numbers as 8 and 11, which gives about 0.727 as
            // width over height.
            add(ItemCrop(11, context.getString(R.string.crop_a4), R.drawable.ic_crop_a4, 8,11))
            add(ItemCrop(12, context.getString(R.string.crop_34), R.drawable.ic_crop_34, 3,4))
        }
    }

    /**
     * Builds ten solid-colour backgrounds from fit_color_17 to fit_color_26, so index i holds
     * number i plus 17. ContextCompat.getDrawable returns a nullable Drawable, so elements are
     * typed Drawable? and readers of the list must allow for null.
     */
    fun colorBackgrounds(context: Context): MutableList<Drawable?> {
        return mutableListOf<Drawable?>().apply {
            add(ContextCompat.getDrawable(context, R.drawable.fit_color_17))
            add(ContextCompat.getDrawable(context, R.drawable.fit_color_18))
            add(ContextCompat.getDrawable(context, R.drawable.fit_color_19))
            add(ContextCompat.getDrawable(context, R.drawable.fit_color_20))
            add(ContextCompat.getDrawable(context, R.drawable.fit_color_21))
            add(ContextCompat.getDrawable(context, R.drawable.fit_color_22))
            add(ContextCompat.getDrawable(context, R.drawable.fit_color_23))
            add(ContextCompat.getDrawable(context, R.drawable.fit_color_24))
            add(ContextCompat.getDrawable(context, R.drawable.fit_color_25))
            add(ContextCompat.getDrawable(context, R.drawable.fit_color_26))
        }
    }

    /**
     * Builds fourteen gradient backgrounds from fit_color_01 to 07 and then 10 to 16, leaving out
     * 08 and 09. Index and name therefore drift apart after position 6: index 6 is fit_color_07
     * but index 7 is fit_color_10. Elements may be null for the same reason as the colour list.
     */
    fun gradientBackgrounds(context: Context): MutableList<Drawable?> {
        return mutableListOf<Drawable?>().apply {
            add(ContextCompat.getDrawable(context, R.drawable.fit_color_01))
            add(ContextCompat.getDrawable(context, R.drawable.fit_color_02))
            add(ContextCompat.getDrawable(context, R.drawable.fit_color_03))
            add(ContextCompat.getDrawable(context, R.drawable.fit_color_04))
            add(ContextCompat.getDrawable(context, R.drawable.fit_color_05))
            add(ContextCompat.getDrawable(context, R.drawable.fit_color_06))
            add(ContextCompat.getDrawable(context, R.drawable.fit_color_07))
            add(ContextCompat.getDrawable(context, R.drawable.fit_color_10))
            add(ContextCompat.getDrawable(context, R.drawable.fit_color_11))
            add(ContextCompat.getDrawable(context, R.drawable.fit_color_12))
            add(ContextCompat.getDrawable(context, R.drawable.fit_color_13))
            add(ContextCompat.getDrawable(context, R.drawable.fit_color_14))
            add(ContextCompat.getDrawable(context, R.drawable.fit_color_15))
            add(ContextCompat.getDrawable(context, R.drawable.fit_color_16))
        }
    }

    /**
     * Builds thirteen pattern backgrounds from puzzle_flower_01 to puzzle_flower_13, so index i
     * holds number i plus 1; elements are nullable as in the other background lists.
     */
    fun patternBackgrounds(context: Context): MutableList<Drawable?> {
        return mutableListOf<Drawable?>().apply {
            add(ContextCompat.getDrawable(context, R.drawable.puzzle_flower_01))
            add(ContextCompat.getDrawable(context, R.drawable.puzzle_flower_02))
            add(ContextCompat.getDrawable(context, R.drawable.puzzle_flower_03))
            add(ContextCompat.getDrawable(context, R.drawable.puzzle_flower_04))
            add(ContextCompat.getDrawable(context, R.drawable.puzzle_flower_05))
            add(ContextCompat.getDrawable(context, R.drawable.puzzle_flower_06))
            add(ContextCompat.getDrawable(context, R.drawable.puzzle_flower_07))
            add(ContextCompat.getDrawable(context, R.drawable.puzzle_flower_08))
            add(ContextCompat.getDrawable(context, R.drawable.puzzle_flower_09))
            add(ContextCompat.getDrawable(context, R.drawable.puzzle_flower_10))
            add(ContextCompat.getDrawable(context, R.drawable.puzzle_flower_11))
            add(ContextCompat.getDrawable(context, R.drawable.puzzle_flower_12))
            add(ContextCompat.getDrawable(context, R.drawable.puzzle_flower_13))
        }
    }
}
