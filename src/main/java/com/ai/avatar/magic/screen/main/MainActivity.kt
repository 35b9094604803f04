/*
 * Home screen: initView puts the home layout and a template view into a two-page pager, and
 * initListener wires the home buttons. pickPhotos asks for the photo permission and passes only
 * non-empty picks on; openRemove prepares one photo in the view model before the remove screen
 * starts.
 */
package com.ai.avatar.magic.screen.main

import android.Manifest
import android.content.Intent
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.ai.avatar.magic.R
import com.ai.avatar.magic.databinding.ActivityMainBinding
import com.ai.avatar.magic.databinding.LayoutHomeBinding
import com.ai.avatar.magic.screen.BaseRemoveActivity
import com.ai.avatar.magic.screen.collections.CollectionActivity
import com.ai.avatar.magic.screen.language.LanguageActivity
import com.ai.avatar.magic.screen.premium.PremiumActivity
import com.ai.avatar.magic.screen.remove.RemoveActivity
import com.example.editphoto.puzzle.PuzzleActivity
import com.example.template.screen.main.LayoutTemplateCategory
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The home screen. Its pager shows the home entries (remove background, collage, creations,
 * premium, language) and the template gallery.
 */
class MainActivity : BaseRemoveActivity<ActivityMainBinding>() {
    /**
     * Set in initView and read by initListener's listeners; touching it before initView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var home: LayoutHomeBinding

    override fun getViewBinding() = ActivityMainBinding.inflate(LayoutInflater.from(this))

    override fun initView() {
        super.initView()
        home = LayoutHomeBinding.inflate(layoutInflater)
        // Both pages are created once and kept in this list, so destroyItem only detaches them and
        // the same views are re-added later.
        val pages = listOf<View>(home.root, LayoutTemplateCategory(this, null))
        binding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size
            override fun isViewFromObject(view: View, page: Any) = view == page
            override fun instantiateItem(container: ViewGroup, position: Int) =
                pages[position].also { container.addView(it) }

            override fun destroyItem(container: ViewGroup, position: Int, page: Any) =
                container.removeView(page as View)
        }
        // After a save, the editor and the success screen come back here to show the creations.
        if (intent.getBooleanExtra("open creations", false)) openCreations()
    }

    override fun initListener() {
        // pickPhotos calls back only with a non-empty list, so it[0] always exists; only the first
        // photo is used.
        home.btnRemove.setOnClickListener { pickPhotos(false) { openRemove(it[0]) } }
        home.btnCollage.setOnClickListener {
            // Fewer picks than PUZZLE_MIN_IMAGE do nothing, with no message.
            pickPhotos(true) { if (it.size >= PUZZLE_MIN_IMAGE) PuzzleActivity.start(this, it) }
        }
        home.btnCreations.setOnClickListener { openCreations() }
        home.btnPremium.setOnClickListener { startActivity(Intent(this, PremiumActivity::class.java)) }
        home.btnLanguage.setOnClickListener { startActivity(Intent(this, LanguageActivity::class.java)) }
    }

    private fun openCreations() = startActivity(Intent(this, CollectionActivity::class.java))

    /** The gallery is read once the photo permission is granted, as the background screen does. */
    private fun pickPhotos(multiple: Boolean, picked: (ArrayList<Uri>) -> Unit) {
        // Only a granted permission leads to the picker; the permission asked is READ_MEDIA_IMAGES
        // from API 33 (TIRAMISU) and WRITE_EXTERNAL_STORAGE below it.
        requestPermission({ granted ->
            if (granted) {
                selectPicturesGranted2(getString(R.string.select_picture), multiple) {
                    if (it.isNotEmpty()) picked(it)
                }
            }
        },
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                Manifest.permission.READ_MEDIA_IMAGES
            else
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * The photo is decoded, turned upright by its EXIF orientation and sized to at most MAX_SIZE a
     * side; the remove screen takes it from bmtOriginal.
     */
    private fun openRemove(uri: Uri) {
        scope.launch(Dispatchers.Main) {
            // A bitmap that cannot be decoded ends with an error toast and nothing opened.
            val bitmap = viewModel.coroutineFuntion.uriToBitmap(uri)
                ?: return@launch toast(getString(R.string.app_error))
            // The EXIF tag is read from a second stream, closed by use; if the stream cannot be
            // opened, ORIENTATION_NORMAL is passed on.
            val orientation = contentResolver.openInputStream(uri)?.use {
                ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            } ?: ExifInterface.ORIENTATION_NORMAL
            viewModel.rotateBitmap(bitmap, orientation) { rotated ->
                rotated?.let {
                    // Scale never exceeds 1, so small photos keep their size: 3000x2000 gives
                    // 1024/3000 ≈ 0.341 and about 1024x683, while 800x600 gives 1.28, capped to 1.
                    val scale = min(1f, MAX_SIZE / max(it.width, it.height))
                    viewModel.resizeBitmapByCanvas(it, it.width * scale, it.height * scale) { sized ->
                        viewModel.bmtOriginal.value = sized
                        // bmtOriginal is set before startActivity, so the value is in place when
                        // the new screen starts.
                        startActivity(Intent(this@MainActivity, RemoveActivity::class.java))
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Leaving asks for a rating first; the app closes whatever the answer.
        showDialogRating { finish() }
    }

    companion object {
        /**
         * A Float, so the scale divides as floats; integer division would give 0 for any side over
         * 1024.
         */
        private const val MAX_SIZE = 1024f
    }
}
