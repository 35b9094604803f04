/*
 * A base activity that gives its screens a light theme with black system bars, a DownloadHelper
 * and a loading dialog driven by the injected MainViewModel's isLoading flag. It also offers
 * shared helpers: image picking, sharing a file, a rating dialog and showing an ad with a
 * completion callback. Image picking is split in two steps. One of the select methods stores the
 * caller's listener and starts a picker, and onActivityResult later collects the returned Uris and
 * passes them to that stored listener. The IO coroutine scope is shared with subclasses and is
 * cancelled when the activity is destroyed.
 */
package com.ai.avatar.magic.screen

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.FileProvider
import androidx.viewbinding.ViewBinding
import com.ai.avatar.magic.R
import com.example.editphoto.dialog.DialogLoading
import com.ai.avatar.magic.rating.DialogRating
import com.ai.avatar.magic.rating.DialogRatingState
import com.ai.avatar.magic.utils.Config
import com.ai.avatar.magic.utils.downloader.DownloadHelper
import com.example.baseproject.activity.BaseActivity
import com.example.baseproject.utils.HelperFunctions
import com.example.editphoto.photopicker.PickImageActivity
import com.google.android.gms.ads.ez.EzAdControl
import com.google.android.gms.ads.ez.listenner.ShowAdCallback
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.koin.android.ext.android.inject

abstract class BaseRemoveActivity<B : ViewBinding> : BaseActivity<B>() {
    /**
     * Assigned only in initView, so reading it before initView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var downloadHelper: DownloadHelper
    private var progressDialog: DialogLoading? = null
    /**
     * Runs on the IO dispatcher, so any UI work launched here must switch back to the main thread;
     * onDestroy cancels it, which stops subclass coroutines along with the activity.
     */
    val scope = CoroutineScope(Dispatchers.IO)
    override fun initView() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        this.window?.navigationBarColor = Color.BLACK
        this.window?.decorView?.systemUiVisibility = 0
        HelperFunctions.setWindowFlag(
            this,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            false
        )
        this.window.statusBarColor = resources.getColor(R.color.black)
        downloadHelper = DownloadHelper(this)
        // A true value shows the loading dialog; false or null hides it. This line is also the
        // first access to the lazily injected viewModel.
        viewModel.isLoading.observe(this) {
            if (it == true) {
                showProgressDialog()
            } else {
                hideProgressDialog()
            }
        }
    }


    override fun initListener() {

    }

    protected fun showProgressDialog() {
        // The null check keeps at most one dialog open, so repeated true emissions do not stack
        // dialogs.
        if (progressDialog == null) {
            progressDialog = DialogLoading.ExtendBuilder(this@BaseRemoveActivity)
                .setCancelable(false)
                .setCanOntouchOutside(false)
                .build() as DialogLoading
            progressDialog?.show()
        }
    }


    protected fun hideProgressDialog() {
        progressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
            // Clearing the reference, even when the dialog was already hidden, lets the next
            // showProgressDialog build a fresh dialog.
            progressDialog = null
        }
    }

    /**
     * The positive button is labelled cancel and reports false; the negative button discards and
     * reports true, so callers should leave the screen only on true.
     */
    protected fun showDialogDiscard(result: (Boolean) -> Unit) {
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

    /**
     * A lazy Koin delegate, resolved on first access, which is normally in initView.
     */
    val viewModel by inject<MainViewModel>()

    fun showDialogRating(complete: (Unit) -> Unit) {
        // Shared by both listeners so that complete runs once per dialog, whether the dialog ends
        // by a choice or by a dismiss.
        var completed = false
        DialogRating.ExtendBuilder(this)
            .setListener { dialogRatingState ->
                when (dialogRatingState) {
                    DialogRatingState.RATE_GOOD -> {
                        openAppOnStore()
                        completed = true
                        complete.invoke(Unit)
                    }

                    DialogRatingState.RATE_BAD -> {
                        completed = true
                        complete.invoke(Unit)
                    }

                    DialogRatingState.COUNT_TIME -> {
                        completed = true
                        complete.invoke(Unit)
                    }

                    else -> {
                    }
                }
            }
            .onDismissListener {
                // A rating choice has already completed before it dismisses the dialog; a dismiss
                // without one (back) completes here.
                if (!completed) complete.invoke(Unit)
            }
            .build().show()
    }

    private fun openAppOnStore() {
        val intent = Intent(Intent.ACTION_VIEW)
        // Builds the store page from the running app's own package name.
        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        startActivity(intent)
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    /**
     * Holds the callback from the latest select call; a later call replaces it, so only the most
     * recent request receives the picked images.
     */
    private var imageSelectListener: ((ArrayList<Uri>) -> Unit)? = null

    fun selectPicturesGranted(
        title: String,
        isMultipleSelect: Boolean,
        imageSelectListener: (ArrayList<Uri>) -> Unit
    ) {
        this.imageSelectListener = imageSelectListener
        val galleryIntent = Intent()
        galleryIntent.type = "image/*"
        galleryIntent.action = Intent.ACTION_PICK
        galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, isMultipleSelect)
        // This request code is handled in onActivityResult
        startActivityForResult(Intent.createChooser(galleryIntent, title), Config.REQUEST_CODE_PICK_IMAGE)
    }

    fun selectPicturesGranted2(
        title: String,
        isMultipleSelect: Boolean,
        imageSelectListener: (ArrayList<Uri>) -> Unit
    ) {
        this.imageSelectListener = imageSelectListener
        // Several images go through REQUEST_CODE_CAMERA with a cap of PUZZLE_MAX_IMAGE (9); a
        // single image uses Config.REQUEST_CODE_PICK_IMAGE. onActivityResult accepts both codes.
        if (isMultipleSelect) {
            PickImageActivity.start(
                this,
                REQUEST_CODE_CAMERA,
                PUZZLE_MAX_IMAGE,
                true
            )
        } else {
            PickImageActivity.start(
                this,
                Config.REQUEST_CODE_PICK_IMAGE,
                true
            )
        }
    }


    companion object {
        const val REQUEST_CODE_PICK_IMAGE = 1
        const val REQUEST_CODE_CAMERA = 2
        const val PUZZLE_MIN_IMAGE = 2
        const val PUZZLE_MAX_IMAGE = 9
    }


    fun shareImage(path: String) {
        val sharingIntent = Intent()
        // Uses the multiple-send action even though the list built below holds exactly one Uri.
        sharingIntent.action = Intent.ACTION_SEND_MULTIPLE
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Share EzImage")
        val imageUris = ArrayList<Uri>()
        val file = File(path)
        // Above API 23 it uses a content Uri from FileProvider. The authority must match a
        // provider declared for the package, or getUriForFile throws IllegalArgumentException. On
        // API 23 and below it uses a plain file Uri.
        val contentUri = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            FileProvider.getUriForFile(
                this,
                this.applicationContext.packageName + ".fileprovider",
                file
            )
        } else {
            Uri.fromFile(file)
        }
        imageUris.add(contentUri)
        sharingIntent.type = "image/*"
        sharingIntent.putParcelableArrayListExtra(
            Intent.EXTRA_STREAM,
            imageUris
        )
        startActivity(Intent.createChooser(sharingIntent, "Share EzImage"))
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Config.REQUEST_CODE_PICK_IMAGE (one photo) and REQUEST_CODE_CAMERA (several, from
        // selectPicturesGranted2) are handled here; results for any other request code reach only
        // the superclass.
        if (requestCode == Config.REQUEST_CODE_PICK_IMAGE || requestCode == REQUEST_CODE_CAMERA) {
            if (data != null) {
                val uris = arrayListOf<Uri>()
                // From the app's picker, one photo comes as a Uri under "URI_IMAGES_RESULT", several
                // as an ArrayList<Uri> under the same key. If no photo comes, the listener still
                // runs with an empty list. If data is null, the listener is not called.
                data.getParcelableExtra<Uri>("URI_IMAGES_RESULT")
                    ?.let { uris.add(it) }
                data.getParcelableArrayListExtra<Uri>("URI_IMAGES_RESULT")?.let { uris.addAll(it) }
                // The system gallery (selectPicturesGranted) answers in the data, several in the
                // clip data.
                data.clipData?.let { clip -> for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri) }
                    ?: data.data?.let { uris.add(it) }
                imageSelectListener?.invoke(uris)
            }
        }
    }

    fun showAdsCallBack(onComplete: () -> Unit) {
        // The callback is set on the shared EzAdControl instance before showAds. onComplete runs
        // when the ad closes or fails to display, but not when it is first displayed.
        EzAdControl.getInstance(this).setShowAdCallback(object : ShowAdCallback() {
            override fun onDisplay() {
            }

            override fun onClosed() {
                onComplete.invoke()
            }

            override fun onDisplayFaild() {
                onComplete.invoke()
            }
        }).showAds()
    }

}
