/*
 * A message dialog created through ExtendBuilder. The builder holds an optional label, build()
 * hands the builder to the dialog, and initView() copies a non-empty label into tvDescription. The
 * title, positive and negative getters override BaseDialog's with tvTitle, tvOk and tvCancel from
 * the binding.
 */
package com.ai.avatar.magic.dialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView
import com.ai.avatar.magic.databinding.DialogMessageBinding
import com.example.baseproject.dialog.BaseDialog
import com.example.baseproject.dialog.BuilderDialog

class DialogMessage(context: Context, builder: ExtendBuilder) :
    BaseDialog<DialogMessageBinding, DialogMessage.ExtendBuilder>(context, builder) {
    override fun initView() {
        super.initView()
        // let skips a null label and TextUtils.isEmpty skips "", so in either case tvDescription
        // keeps its layout text.
        builder?.label?.let {
            if (!TextUtils.isEmpty(builder?.label)) {
                binding?.apply {
                    tvDescription.text = builder?.label
                }
            }
        }
    }

    override fun getViewBinding(): DialogMessageBinding {
        return DialogMessageBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * The !! assumes the binding exists before these getters run; if it is null they throw
     * NullPointerException.
     */
    override fun getTitle(): TextView {
        return binding!!.tvTitle
    }

    override fun getPositiveButton(): TextView {
        return binding!!.tvOk
    }

    override fun getNegativeButton(): TextView {
        return binding!!.tvCancel
    }

    override fun initListener() {
    }

    class ExtendBuilder(context: Context) : BuilderDialog(context) {
        var label: String? = null

        /**
         * Returns the builder so calls can be chained before build().
         */
        fun setLabel(label: String): ExtendBuilder {
            this.label = label
            return this
        }

        override fun build(): BaseDialog<*, *> {
            return DialogMessage(context, this)
        }
    }
}
