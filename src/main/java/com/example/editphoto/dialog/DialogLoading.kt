/*
 * Dialog showing the DialogLoadingBinding layout and registering no listeners; callers get it from
 * ExtendBuilder.build(), which passes the builder itself to the BaseDialog constructor.
 */
package com.example.editphoto.dialog

import android.content.Context
import android.view.LayoutInflater
import com.example.baseproject.dialog.BaseDialog
import com.example.baseproject.dialog.BuilderDialog
import com.example.editphoto.databinding.DialogLoadingBinding

class DialogLoading(context: Context, builder: ExtendBuilder) :
    BaseDialog<DialogLoadingBinding, DialogLoading.ExtendBuilder>(context, builder) {
    override fun getViewBinding(): DialogLoadingBinding {
        return DialogLoadingBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
    }

    /**
     * Empty because this layout has nothing to wire.
     */
    override fun initListener() {

    }

    class ExtendBuilder(context: Context?) : BuilderDialog(context) {
        override fun build(): BaseDialog<*, *> {
            return DialogLoading(context, this)
        }
    }

}
