/*
 * Shows a saved image whose URI arrives as the launching intent's data, with its storage path and
 * a native ad, then offers share, back, open-creations and home actions. initView fills the views
 * from that URI, and initListener wires the buttons, each returning early when aVoidDoubleClick
 * reports true. Activity starts go through the companion helper, which logs each call first. The
 * home button closes the screen with RESULT_OK only after the full-screen ad closes or fails to
 * display.
 */
package com.example.editphoto.screen.success

import android.content.ComponentName
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.example.editphoto.R
import com.example.editphoto.databinding.ActivitySuccessBinding
import com.example.editphoto.screen.BaseEditActivity
import com.example.editphoto.utils.Storage
import com.google.android.gms.ads.ez.EzAdControl
import com.google.android.gms.ads.ez.listenner.NativeAdListener
import com.google.android.gms.ads.ez.listenner.ShowAdCallback
import com.google.android.gms.ads.ez.nativead.AdmobNativeAdView
import com.safedk.android.utils.Logger

class SuccessActivity : BaseEditActivity<ActivitySuccessBinding>() {
    override fun initView() {
        super.initView()
        Glide.with(this).load(intent.data).into(binding.ivSuccess)
        // The path text is set only when a data URI exists; otherwise the layout's own text stays.
        intent.data?.let {
            binding.tvPath.text = getString(R.string.save_to_2, Storage.getPath(this, it))
        }
        // The ad container becomes visible only once a non-null ad view arrives; on error it keeps
        // its layout visibility.
        AdmobNativeAdView.getNativeAd(this, R.layout.native_admob_item_theme, object : NativeAdListener() {
            override fun onLoaded(adView: RelativeLayout?) {
                adView?.let {
                    binding.frnAds.visibility = View.VISIBLE
                    binding.frnAds.addView(it)
                }
            }

            override fun onError() {
            }
        })
    }

    override fun initListener() {
        super.initListener()
        binding.ivShare.setOnClickListener {
            if (aVoidDoubleClick()) return@setOnClickListener
            try {
                // Without a data URI nothing is shared and no toast appears; an exception while
                // building or starting the chooser shows the toast instead.
                intent.data?.let { uri ->
                    Intent(Intent.ACTION_SEND).apply {
                        // The wildcard MIME type lets any app that accepts a stream appear in the
                        // chooser.
                        type = "*/*"
                        putExtra(Intent.EXTRA_STREAM, uri)
                        safedk_SuccessActivity_startActivity_5df5d6587f16b6ba1a6623a270e81ce3(
                            this@SuccessActivity,
                            Intent.createChooser(this, "Share using")
                        )
                    }
                }
            } catch (e: Exception) {
                toast(getString(R.string.cant_share_image))
            }
        }
        binding.ivBack.setOnClickListener {
            if (aVoidDoubleClick()) return@setOnClickListener
            onBackPressed()
        }
        binding.btnOpenCreations.setOnClickListener {
            if (aVoidDoubleClick()) return@setOnClickListener
            val intent = Intent()
            // Targets an activity in another package by explicit component; the boolean extra is
            // left for that activity to read, and CLEAR_TOP reuses it if it is already in the
            // task.
            intent.component = ComponentName("com.ai.avatar.magic", "com.ai.avatar.magic.screen.main.MainActivity")
            intent.putExtra("open creations", true)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            safedk_SuccessActivity_startActivity_5df5d6587f16b6ba1a6623a270e81ce3(this@SuccessActivity, intent)
            finish()
        }
        binding.ivHome.setOnClickListener {
            if (aVoidDoubleClick()) return@setOnClickListener
            // onDisplay does nothing, so the screen stays open until the ad closes or fails, and
            // both paths set RESULT_OK.
            EzAdControl.getInstance(this).setShowAdCallback(object : ShowAdCallback() {
                override fun onDisplay() {
                }

                override fun onDisplayFaild() {
                    setResult(RESULT_OK)
                    finish()
                }

                override fun onClosed() {
                    setResult(RESULT_OK)
                    finish()
                }
            }).showAdsWithoutCapping()
        }
    }

    override fun getViewBinding(): ActivitySuccessBinding =
        ActivitySuccessBinding.inflate(LayoutInflater.from(this))

    companion object {
        // Logs the call, then starts the activity unless the intent is null
        @JvmStatic
        fun safedk_SuccessActivity_startActivity_5df5d6587f16b6ba1a6623a270e81ce3(
            activity: SuccessActivity,
            intent: Intent?
        ) {
            Logger.d("SafeDK-Special|SafeDK: Call> Lcom/example/editphoto/screen/success/SuccessActivity;->startActivity(Landroid/content/Intent;)V")
            // A null intent is dropped after logging, without starting anything.
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }
    }
}
