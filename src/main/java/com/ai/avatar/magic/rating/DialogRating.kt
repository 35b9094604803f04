/*
 * Shows dialog_rating through BaseDialog, whose onCreate calls getViewBinding, then initView
 * (writing the builder's title into getTitle's view), then initListener; the listeners use
 * binding!!, which onCreate has set by then. ExtendBuilder carries the callback that receives the
 * DialogRatingState.
 */
package com.ai.avatar.magic.rating

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.ai.avatar.magic.databinding.DialogRatingBinding
import com.example.baseproject.dialog.BaseDialog
import com.example.baseproject.dialog.BuilderDialog

/**
 * Asks for a star rating. Rate answers RATE_GOOD or RATE_BAD by the stars and closes, Later
 * answers COUNT_TIME and closes; Rate with no star answers NONE and leaves the dialog open.
 */
class DialogRating(context: Context, builder: ExtendBuilder) :
    BaseDialog<DialogRatingBinding, DialogRating.ExtendBuilder>(context, builder) {

    override fun getViewBinding() = DialogRatingBinding.inflate(LayoutInflater.from(context))

    override fun getTitle(): TextView = binding!!.tvTitle

    override fun initListener() {
        binding!!.tvRate.setOnClickListener {
            val stars = binding!!.ratingBar.rating
            when {
                // rating is a Float; with half steps, 4.0 and 4.5 give RATE_GOOD, 3.5 gives
                // RATE_BAD and 0.5 falls to the else branch like an empty bar.
                stars >= 4 -> answer(DialogRatingState.RATE_GOOD)
                stars >= 1 -> answer(DialogRatingState.RATE_BAD)
                else -> builder?.listener?.invoke(DialogRatingState.NONE)
            }
        }
        binding!!.tvLater.setOnClickListener { answer(DialogRatingState.COUNT_TIME) }
    }

    private fun answer(state: DialogRatingState) {
        // The callback runs before dismiss, while the dialog is still showing.
        builder?.listener?.invoke(state)
        dismiss()
    }

    class ExtendBuilder(context: Context) : BuilderDialog(context) {
        var listener: ((DialogRatingState) -> Unit)? = null

        /**
         * Returns the builder so calls can be chained before build.
         */
        fun setListener(listener: (DialogRatingState) -> Unit): ExtendBuilder {
            this.listener = listener
            return this
        }

        override fun build(): BaseDialog<*, *> {
            return DialogRating(context, this)
        }
    }
}
