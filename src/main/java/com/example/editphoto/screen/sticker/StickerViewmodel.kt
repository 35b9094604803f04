/*
 * Holds the sticker groups and their source kind, shared by StickerActivity and each
 * StickerFragment.
 */
package com.example.editphoto.screen.sticker

import android.app.Application

import com.example.baseproject.viewmodel.BaseViewModel
import com.example.editphoto.model.ResGroup

class StickerViewmodel(application: Application) : BaseViewModel(application) {
    var datas: MutableList<ResGroup> = mutableListOf()
    var isLocal = true
}
