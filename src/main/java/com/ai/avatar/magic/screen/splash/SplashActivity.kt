/*
 * Full-screen launch screen that requests resource loading, runs the open-ad flow, then moves on
 * to IntroActivity. initView drives it: it sets the window flag, calls loadResource on the view
 * model, then registers ad callbacks on EzAdControl. A load error, a closed ad or a failed display
 * each lead to openMain. A successful display only waits for the close.
 */
package com.ai.avatar.magic.screen.splash

import android.content.Intent
import android.view.LayoutInflater
import android.view.WindowManager
import com.ai.avatar.magic.databinding.ActivitySplashBinding
import com.ai.avatar.magic.screen.BaseRemoveActivity
import com.ai.avatar.magic.screen.intro.IntroActivity
import com.example.editphoto.viewmodel.ResourceViewModel
import com.google.android.gms.ads.ez.EzAdControl
import com.google.android.gms.ads.ez.listenner.LoadAdCallback
import com.google.android.gms.ads.ez.listenner.ShowAdCallback
import org.koin.android.ext.android.getKoin

class SplashActivity : BaseRemoveActivity<ActivitySplashBinding>() {
    /**
     * Resolved from Koin's root scope on first access, which happens in initView, rather than from
     * a scope tied to this activity.
     */
    private val backgroundViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().scopeRegistry.rootScope.get<ResourceViewModel>()
    }


    override fun getViewBinding(): ActivitySplashBinding =
        ActivitySplashBinding.inflate(LayoutInflater.from(this))

    override fun initView() {
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Requested before the ad flow starts; nothing here waits on or checks its result before
        // navigating.
        backgroundViewModel.loadResource()
        showOpenAds()

    }

    override fun initListener() {

    }

    /**
     * show open ad, then open main screen once the ad is closed or fails
     *
     */
    private fun showOpenAds() {
        EzAdControl.getInstance(this)
            .setLoadAdCallback(object : LoadAdCallback() {
                //load open ads fail
                override fun onError() {
                    openMain()
                }

                //open ads ready to show
                override fun onLoaded() {
                    // The show callback is set before showOpenAds so that the close or
                    // display-failure outcome reaches this activity.
                    EzAdControl.getInstance(this@SplashActivity)
                        .setShowAdCallback(object : ShowAdCallback() {
                            /**
                             * called when open ads is closed
                             */
                            override fun onClosed() {
                                openMain()
                            }
                            //called when the openads successfully displayed
                            override fun onDisplay() {
                            }
                            //called if openads display failed
                            override fun onDisplayFaild() {
                                openMain()
                            }
                        })
                        .showOpenAds()
                }
            })
    }


    /**
     * finish removes the splash from the back stack, so pressing back in IntroActivity does not
     * return here.
     */
    fun openMain() {
        startActivity(Intent(this@SplashActivity, IntroActivity::class.java))
        finish()
    }
}
