/*
 * Builds a BaseDialog subclass from its Builder and checks the title, button texts, cancel flags
 * and listeners it wires up. The builder chain stores the settings, build() creates the dialog,
 * and show() makes BaseDialog apply them to the title and buttons from its getters. Clicks on the
 * buttons then reach the stored lambdas, and dismissal reaches the dismiss listener.
 */
package com.example.baseproject.dialog

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseDialogTest {

    /**
     * A hand-built binding: three TextViews in a LinearLayout root, serving as title, positive and
     * negative buttons.
     */
    private class Binding(context: Context) : ViewBinding {
        private val layout = LinearLayout(context)
        val title = TextView(context).also { layout.addView(it) }
        val ok = TextView(context).also { layout.addView(it) }
        val cancel = TextView(context).also { layout.addView(it) }
        override fun getRoot() = layout
    }

    /**
     * Maps BaseDialog's title and button getters onto the binding's views.
     */
    private class MessageDialog(context: Context, builder: Builder) :
        BaseDialog<Binding, MessageDialog.Builder>(context, builder) {
        override fun getViewBinding() = Binding(context)
        override fun getTitle(): TextView = binding.title
        override fun getPositiveButton(): TextView = binding.ok
        override fun getNegativeButton(): TextView = binding.cancel
        override fun initListener() {}

        class Builder(context: Context) : BuilderDialog(context) {
            /**
             * build() passes the builder itself, so the dialog reads every setting made on it.
             */
            override fun build(): BaseDialog<*, *> = MessageDialog(context, this)
        }
    }

    @Test
    fun dialogIsSetUpFromItsBuilder() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var clicked: BaseDialog<*, *>? = null
        var dismissed = false
        val dialog = MessageDialog.Builder(activity)
            .setTitle("Delete")
            .setCancelable(false)
            .setCanOntouchOutside(false)
            .onSetPositiveButton("OK") { d, _ -> clicked = d }
            .onSetNegativeButton("Cancel") { it.dismiss() }
            .onDismissListener { dismissed = true }
            .build() as MessageDialog
        dialog.show()

        assertEquals("Delete", dialog.binding.title.text.toString())
        assertEquals("OK", dialog.binding.ok.text.toString())
        assertEquals("Cancel", dialog.binding.cancel.text.toString())
        // Checked through the shadow, which records both cancel settings.
        assertFalse(shadowOf(dialog).isCancelable)
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside)
        dialog.binding.ok.performClick()
        // The positive listener receives the dialog itself as its first argument.
        assertSame(dialog, clicked)
        dialog.binding.cancel.performClick()
        // The negative listener's dismiss() closes the dialog at once, but the dismiss callback
        // waits for the looper.
        assertFalse(dialog.isShowing)
        // The dismiss listener is called through the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dismissed)
    }
}
