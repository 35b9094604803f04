/*
 * Runs a three-page intro pager in which Next advances one page at a time. On the last page Next
 * shows an ad, and openMain runs once that ad is closed or fails to display. openMain picks the
 * next screen from two preference flags, then finishes this activity. A page listener hides the
 * native ad view on the middle page.
 */
package com.ai.avatar.magic.screen.intro

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.viewpager.widget.ViewPager
import com.ai.avatar.magic.R
import com.ai.avatar.magic.databinding.ActivityIntroBinding
import com.ai.avatar.magic.model.Intro
import com.ai.avatar.magic.screen.BaseRemoveActivity
import com.ai.avatar.magic.screen.language.LanguageActivity
import com.ai.avatar.magic.screen.language.PreferencesHelper
import com.ai.avatar.magic.screen.main.MainActivity
import com.example.baseproject.adapter.BasePageAdapter
import com.google.android.gms.ads.ez.EzAdControl
import com.google.android.gms.ads.ez.listenner.ShowAdCallback

class IntroActivity : BaseRemoveActivity<ActivityIntroBinding>() {
    private lateinit var introViewPager: BasePageAdapter

    override fun initView() {
        super.initView()
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        introViewPager = BasePageAdapter(supportFragmentManager, 0)
        introViewPager.addFragment(
            IntroFragment.getInstance(
                Intro(
                    R.drawable.bg_intro_1,
                    getString(R.string.intro1_title),
                    getString(R.string.intro1_sub_title)
                )
            ), "intro 1"
        )
        // The second page uses bg_intro_3 and the third uses bg_intro_2, so the drawable numbers
        // do not match the page numbers.
        introViewPager.addFragment(
            IntroFragment.getInstance(
                Intro(
                    R.drawable.bg_intro_3,
                    getString(R.string.intro2_title),
                    getString(R.string.intro2_sub_title)
                )
            ), "intro 2"
        )
        introViewPager.addFragment(
            IntroFragment.getInstance(
                Intro(
                    R.drawable.bg_intro_2,
                    getString(R.string.intro3_title),
                    getString(R.string.intro3_sub_title)
                )
            ), "intro 3"
        )
        binding.viewpager.adapter = introViewPager
        binding.indicator.setViewPager(binding.viewpager)
        // With only three pages, a limit of 3 keeps every intro fragment alive, so swiping back
        // and forth never rebuilds one.
        binding.viewpager.offscreenPageLimit = 3
    }

    override fun initListener() {
        super.initListener()
        binding.btnNext.setOnClickListener {
            // Index 2 is the last of the three pages added in initView. It must change if pages
            // are added or removed.
            if (binding.viewpager.currentItem == 2) {
                // Both the failure and the close callbacks call openMain, so the user moves on
                // whether or not the ad appears. onDisplay does nothing because navigation waits
                // for the ad to close.
                EzAdControl.getInstance(this)
                    .setShowAdCallback(object : ShowAdCallback() {
                        override fun onDisplayFaild() {
                            openMain()
                        }
                        override fun onDisplay() {}
                        override fun onClosed() {
                            openMain()
                        }
                    })
                    .showAdsWithoutCapping()
            } else {
                // This branch runs only on pages 0 and 1, so the index never goes past the last
                // page.
                binding.viewpager.currentItem += 1
            }
        }
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // ViewPager does not call this for the page shown at start, so page 0's ad visibility
            // comes from the layout.
            override fun onPageSelected(position: Int) {
                // The native ad is hidden on the second page only
                val show = position != 1
                binding.adsNative.visibility = if (show) View.VISIBLE else View.GONE
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * On the first call "show permission" reads its default true and is set to false before
     * PermissionActivity opens, so later calls skip that step. After that, LanguageActivity opens
     * while "show select language first" is true, which is also its default, and MainActivity
     * opens otherwise. The finish call keeps back from returning to the intro.
     */
    fun openMain(){
        if (PreferencesHelper.getBoolean("show permission", true)){
            PreferencesHelper.putBoolean("show permission", false)
            val intent = Intent(this, PermissionActivity::class.java)
            startActivity(intent)
        } else {
            if(PreferencesHelper.getBoolean("show select language first", true)) {
                val intent = Intent(this, LanguageActivity::class.java)
                startActivity(intent)
            } else {
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
            }
        }
         finish()
    }

    override fun getViewBinding(): ActivityIntroBinding {
        return ActivityIntroBinding.inflate(LayoutInflater.from(this))
    }
}
