/*
 * Sets up shared behaviour for photo-editing screens: initView forces the light theme and black
 * system bars, then ties a loading dialog to the view model's isLoading flag. It also registers an
 * image loader for the native filter engine and starts ads. The view model is taken from Koin's
 * root scope rather than from this activity. Subclasses run background work on scope, which
 * onDestroy cancels before the base teardown.
 */
package com.example.editphoto.screen

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.example.baseproject.activity.BaseActivity
import com.example.baseproject.utils.HelperFunctions
import com.example.editphoto.R
import com.example.editphoto.dialog.DialogLoading
import com.example.editphoto.screen.viewmodel.MainViewModel
import com.google.android.gms.ads.ez.EzAdControl
import com.google.android.gms.ads.ez.LogUtils
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.koin.android.ext.android.getKoin
import org.wysaid.nativePort.CGENativeLibrary
import org.wysaid.nativePort.CGENativeLibrary.LoadImageCallback

abstract class BaseEditActivity<B : ViewBinding> : BaseActivity<B>() {

    private var progressDialog: DialogLoading? = null

    /**
     * This IO-dispatched scope has no lifecycle link of its own, so jobs launched on it stop only
     * when onDestroy cancels it.
     */
    val scope = CoroutineScope(Dispatchers.IO)

    val viewModel by lazy {
        getKoin().scopeRegistry.rootScope.get<MainViewModel>()
    }

    override fun initListener() {

    }

    override fun initView() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        window.navigationBarColor = Color.BLACK
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        HelperFunctions.setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
        window.statusBarColor = resources.getColor(R.color.black);

        viewModel.isLoading.observe(this, Observer { isLoading ->
            if (isLoading == true)
                showProgressDialog()
            else
                hideProgressDialog()
        })
        try {
            CGENativeLibrary.setLoadImageCallback(loadImageCallback, this)
        } catch (e: Exception) {
        }
        LogUtils.logString(EzAdControl::class.java, "showAds 2")
        EzAdControl.getInstance(this).showAds()
    }

    protected fun showProgressDialog() {
        // The null check keeps repeated true emissions from stacking dialogs. hideProgressDialog
        // clears the field, so the next show builds a fresh dialog.
        if (progressDialog == null) {
            progressDialog = DialogLoading.ExtendBuilder(this)
                .setCancelable(false)
                .setCanOntouchOutside(false)
                .build() as DialogLoading
            progressDialog?.show()
        }
    }

    /**
     * The positive button is labelled cancel and reports false, while the negative button is
     * labelled discard and reports true. The callback runs before the dialog is dismissed.
     */
    protected fun showDialogDiscard(result: (isDiscard: Boolean) -> Unit) {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.discard_edit))
            .setPositiveButton(getString(R.string.cancel)) { dialog, _ ->
                result.invoke(false)
                dialog?.dismiss()
            }
            .setNegativeButton(getString(R.string.discard)) { dialog, _ ->
                result.invoke(true)
                dialog?.dismiss()
            }
            .show()
    }

    protected fun hideProgressDialog() {
        progressDialog?.let {
            if (it.isShowing)
                it.dismiss()
            // The field is cleared even when the dialog was already hidden, so showProgressDialog
            // will build it again.
            progressDialog = null
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    // Loads images for the native filter engine from a file path, falling back to assets
    private val loadImageCallback = object : LoadImageCallback {
        override fun loadImage(name: String, arg: Any): Bitmap? {
            // A path that exists on disk is read from the file; any other name is opened as an
            // asset path. The use block closes either stream, and decodeStream returns null for
            // undecodable data.
            val inputStream = if (File(name).exists()) {
                FileInputStream(File(name))
            } else {
                assets.open(name)
            }
            return inputStream.use { BitmapFactory.decodeStream(it) }
        }

        override fun loadImageOK(bmp: Bitmap?, arg: Any) {
            // After the engine reports the image loaded, its bitmap is recycled here; a null
            // bitmap is skipped.
            bmp?.recycle()
        }
    }


}
