/*
 * Holds app-wide constants: intent extra keys, activity request codes, the ids and bottom-bar
 * items for the remove tools, a shared list of gradient styles, and key strings grouped under
 * Preferences and Constant. RemoveId supplies the ids that dataRemove puts into its BottomControl
 * items, so the two must stay in step.
 */
package com.ai.avatar.magic.utils

import android.content.Context
import com.ai.avatar.magic.R
import com.ai.avatar.magic.model.BackgroundModel
import com.ai.avatar.magic.widget.BottomControl

object Config {
    const val INDEX_IMAGE = "index image"
    const val URI_IMAGE_RESULT = "uri image result"

    /**
     * The four request codes are distinct, so a result handler can tell pick, camera, delete and
     * edit results apart.
     */
    const val REQUEST_CODE_PICK_IMAGE = 1111
    const val REQUEST_CODE_CAMERA = 1112
    const val REQUEST_CODE_DELETE_IMAGE = 1113
    const val REQUEST_CODE_EDIT_IMAGE = 1114


    /**
     * value is a var, so reassigning it at runtime changes the id that later dataRemove calls
     * read.
     */
    enum class RemoveId(var value : Int){
        Manual(0),
        Repair(1),
        Magic(2),
        /**
         * Auto(3) has no matching item in dataRemove.
         */
        Auto(3)

    }
    /**
     * dataRemove is a lambda, so each call builds a new mutable list of three items: Manual,
     * Repair and Magic, with ids 0, 1 and 2. Their titles are read from the given context's
     * resources at call time.
     */
    val dataRemove = { context : Context ->

        mutableListOf(
            BottomControl.Item(
                id           = RemoveId.Manual.value,
                title        = context.getString(R.string.manual),
                icon         = R.drawable.ic_manual
            ),
            BottomControl.Item(
                id           = RemoveId.Repair.value,
                title        =context.getString(R.string.repair),
                icon         = R.drawable.ic_repair
            ),
            BottomControl.Item(
                id           = RemoveId.Magic.value,
                title        = context.getString(R.string.magic),
                icon         = R.drawable.ic_magic
            ),
        )
    }


    /**
     * frontGround holds a drawable resource id as a decimal string, and background is left empty.
     * This one list is shared by every caller.
     */
    val dataStyleGradient : MutableList<BackgroundModel> =  mutableListOf(
        BackgroundModel(background = "", frontGround = "${R.drawable.ic_gradient_show}"),
        BackgroundModel(background = "", frontGround = "${R.drawable.ic_gradient_default}")
    )

    object Preferences{
        const val SHOW_INTRO = "show intro"
        const val SHOW_PERMISSION = "show permission"
        const val SECOND_OPEN = "second_open"
    }

    object Constant{
        const val RATE_APP = "rate_app"
        const val COUNT_ACTION = "count_action"
        const val SORT_TYPE = "sort_type"

        const val GET_START = "get start"

        const val DATA_PAGE = "data page"
        const val DATA_MU_PDF_CORE = "data mupdf core"
        const val DATA_URI_PDF = "data uri pdf"
    }
}
