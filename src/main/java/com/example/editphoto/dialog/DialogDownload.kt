/*
 * Builds the yes/no download dialog. ExtendBuilder collects the settings and build hands itself to
 * DialogDownload. The dialog's getters then give BaseDialog the binding's title, yes and no views
 * to fill from that builder.
 */
package com.example.editphoto.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.example.baseproject.dialog.BaseDialog
import com.example.baseproject.dialog.BuilderDialog
import com.example.editphoto.databinding.DialogDownloadBinding

/**
 * Asks whether to download a resource pack: the builder's title, yes and no.
 */
class DialogDownload(context: Context, builder: ExtendBuilder) :
    BaseDialog<DialogDownloadBinding, DialogDownload.ExtendBuilder>(context, builder) {
    override fun getViewBinding(): DialogDownloadBinding {
        return DialogDownloadBinding.inflate(LayoutInflater.from(context))
    }

    override fun getTitle(): TextView = binding.tvTitle

    override fun getPositiveButton(): TextView = binding.tvYes

    override fun getNegativeButton(): TextView = binding.tvNo

    override fun initListener() {
    }

    /**
     * Callers chain the BuilderDialog setters on this builder and then call build. The context,
     * which may be null here, goes to the dialog as given.
     */
    class ExtendBuilder(context: Context?) : BuilderDialog(context) {
        override fun build(): BaseDialog<*, *> {
            return DialogDownload(context, this)
        }
    }
}
