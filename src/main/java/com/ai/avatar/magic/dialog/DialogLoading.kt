/*
 * A loading dialog built on BaseDialog. ExtendBuilder.build() creates it and passes the builder
 * in, and its only own work is inflating DialogLoadingBinding. It attaches no listeners and
 * overrides no title or button getters.
 */
package com.ai.avatar.magic.dialog

import android.content.Context
import android.view.LayoutInflater
import com.ai.avatar.magic.databinding.DialogLoadingBinding
import com.example.baseproject.dialog.BaseDialog
import com.example.baseproject.dialog.BuilderDialog

class DialogLoading(context: Context, builder: ExtendBuilder) :
    BaseDialog<DialogLoadingBinding, DialogLoading.ExtendBuilder>(context, builder) {
    override fun getViewBinding(): DialogLoadingBinding {
        return DialogLoadingBinding.inflate(LayoutInflater.from(context))
    }

    override fun initListener() {
    }

    /**
     * Adds no settings beyond BuilderDialog. build() passes this builder so the dialog reads its
     * options from it.
     */
    class ExtendBuilder(context: Context) : BuilderDialog(context) {
        override fun build(): BaseDialog<*, *> {
            return DialogLoading(context, this)
        }
    }
}
