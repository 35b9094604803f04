/*
 * Shows a permission screen that leads to the language picker. The user reaches it either by
 * skipping or once the requested image-access permission is granted.
 */
package com.ai.avatar.magic.screen.intro

import android.Manifest
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import com.ai.avatar.magic.databinding.ActivityPermissionBinding
import com.ai.avatar.magic.screen.BaseRemoveActivity
import com.ai.avatar.magic.screen.language.LanguageActivity

class PermissionActivity : BaseRemoveActivity<ActivityPermissionBinding>() {

    override fun getViewBinding(): ActivityPermissionBinding {
        return ActivityPermissionBinding.inflate(LayoutInflater.from(this))
    }

    override fun initListener() {
        super.initListener()
        binding.tvSkip.setOnClickListener {
            startActivity(Intent(this, LanguageActivity::class.java))
            // finish removes this screen, so pressing Back on the language screen does not return
            // here.
            finish()
        }
        binding.buttonAgree.setOnClickListener {
            handlerPermission()
        }
    }

    private fun handlerPermission() {
        // API 33 (TIRAMISU) and newer ask for READ_MEDIA_IMAGES, and older versions ask for
        // WRITE_EXTERNAL_STORAGE instead.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }
        requestPermission({
            // Only a granted result moves on; if the permission is denied, the screen stays open
            // so the user can retry or skip.
            if (it) {
                startActivity(Intent(this, LanguageActivity::class.java))
                finish()
            }
        }, permission)
    }
}
