/*
 * A Robolectric test of BottomControlTemplate's item colours. It inflates the control with a
 * default colour set through an attribute set and fills it with two items, the first selected. It
 * then measures and lays out the inner RecyclerView so that view holders exist, and reads each
 * title's text colour.
 */
package com.example.template.widget

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.example.template.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BottomControlTemplateTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun theSelectedItemKeepsItsOwnColourWhenTheLayoutSetsTheDefaultOne() {
        // color_default is set to white, as a layout would set it.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.color_default, "#FFFFFF").build()
        val control = BottomControlTemplate(context, attrs)
        // Two items, with index 0 as the selected one.
        control.setupListData(mutableListOf(BottomControlTemplate.Item(1, "Erase"), BottomControlTemplate.Item(2, "Repair")), 0)
        val list = control.findViewById<RecyclerView>(R.id.rcv_item)
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        // Without measure and layout the RecyclerView binds no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(exactly(600), exactly(100))
        list.layout(0, 0, 600, 100)
        val colour = { i: Int -> list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.tv_title).currentTextColor }
        // The unselected item takes the layout's default white, while the selected one keeps
        // color_FBB418 rather than being overwritten.
        assertEquals(Color.WHITE, colour(1))
        assertEquals(context.getColor(R.color.color_FBB418), colour(0))
    }
}
