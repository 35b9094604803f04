/*
 * Lets the user pick an app language from Config.itemsLanguage and then opens MainActivity. The
 * adapter starts from the saved "language" preference, or the first entry if none is saved. The
 * "show select language first" flag delays the done button on the first visit. Both done and Back
 * clear that flag inside the showAdsCallBack callback, but only done saves and applies the
 * adapter's selected value.
 */
package com.ai.avatar.magic.screen.language

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.ai.avatar.magic.databinding.ActivityLanguageBinding
import com.ai.avatar.magic.screen.BaseRemoveActivity
import com.ai.avatar.magic.screen.main.MainActivity

class LanguageActivity : BaseRemoveActivity<ActivityLanguageBinding>() {

    var adapter: Language2Adapter? = null

    private val datas = Config.itemsLanguage.toList()

    override fun initView() {
        val value = PreferencesHelper.getString("language", Config.itemsLanguage[0].value)
        adapter = Language2Adapter(datas, this, value)
        binding.rcvData.adapter = adapter

        // On first selection the done button appears only after a short delay
        if (PreferencesHelper.getBoolean("show select language first", true)) {
            binding.ivDone.visibility = View.GONE
            // The button reappears after 3000 ms, and this delay happens only while the flag is
            // still true.
            binding.root.postDelayed({ binding.ivDone.visibility = View.VISIBLE }, 3000)
        }
    }

    override fun getViewBinding() = ActivityLanguageBinding.inflate(LayoutInflater.from(this))

    override fun initListener() {
        initData()
    }

    private fun initData() {
        binding.ivDone.setOnClickListener {
            showAdsCallBack {
                PreferencesHelper.putBoolean("show select language first", false)
                // adapter is assigned in initView, and the !! throws if the click arrives while
                // adapter is still null.
                PreferencesHelper.putString("language", adapter!!.selected)
                setLanguage(adapter!!.selected)
                val intent = Intent(this, MainActivity::class.java)
                // CLEAR_TOP with NEW_TASK clears the activities above an existing MainActivity, so
                // the user lands on it instead of on a stacked copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // Back does not call super; it leaves through the same ad callback and keeps the
        // previously saved language.
        showAdsCallBack {
            PreferencesHelper.putBoolean("show select language first", false)
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
    }
}
