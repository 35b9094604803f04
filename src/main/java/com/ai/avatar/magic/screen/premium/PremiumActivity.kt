/*
 * Sells subscriptions. At setup it looks up three products by id through IAPUtils, writes each
 * found product's price and period into its row and shows that row. It then fills a horizontal
 * strip with repeated slideshow images and starts the strip's slide animation. Tapping a row
 * starts the purchase for its product id. A MySubject observer attached in initListener closes the
 * screen on a success event, and the field holding it lets onDestroy detach that same instance.
 */
package com.ai.avatar.magic.screen.premium

import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import com.ai.avatar.magic.R
import com.ai.avatar.magic.databinding.ActivityPremiumBinding
import com.ai.avatar.magic.screen.BaseRemoveActivity
import com.google.android.gms.ads.ez.IAPUtils
import com.google.android.gms.ads.ez.observer.MySubject

class PremiumActivity : BaseRemoveActivity<ActivityPremiumBinding>() {

    /**
     * Drawables that addImage repeats to build the sliding strip; within each round they appear in
     * this order.
     */
    private val image = arrayListOf(
        R.drawable.slideshow_1,
        R.drawable.slideshow_2,
        R.drawable.slideshow_3,
        R.drawable.slideshow_4,
        R.drawable.slideshow_5
    )

    /**
     * Holds the exact instance attached in initListener so that onDestroy detaches that one; null
     * until initListener runs.
     */
    private var purchaseObserver: MySubject.Observer? = null

    override fun getViewBinding() = ActivityPremiumBinding.inflate(LayoutInflater.from(this))

    override fun initView() {
        super.initView()
        // A row is shown only when its product lookup returns a product; otherwise it keeps its
        // layout state. Row 1 is filled from "premium_3" with price and period title.
        IAPUtils.getInstance().getSubcriptionById("premium_3")?.let { product ->
            binding.tvPremium1.text = product.price

            binding.tvTitlePremium1.text =
                convertSubscriptionPeriod(product.subscriptionPeriod)
            binding.rnPremium1.visibility = View.VISIBLE
        }

        // Row 2 is filled from "premium_2" the same way as row 1.
        IAPUtils.getInstance().getSubcriptionById("premium_2")?.let { product ->
            binding.tvPremium2.text = product.price

            binding.tvTitlePremium2.text =
                convertSubscriptionPeriod(product.subscriptionPeriod)
            binding.rnPremium2.visibility = View.VISIBLE

        }


        // Row 3 uses "premium_1" and shows only a price sentence built from the
        // premium_then_after_trial string, with no period title.
        IAPUtils.getInstance().getSubcriptionById("premium_1")?.let {
            binding.rnPremium3.visibility = View.VISIBLE
            binding.tvPrice3.text = getString(
                R.string.premium_then_after_trial,
                IAPUtils.getInstance().getSubcriptionById("premium_1").price
            )
        }
        addImage()
        // The animation starts after addImage, so the strip already holds all its views when it
        // begins to move.
        binding.lnSlideShow.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_show))

    }

    private fun addImage() {
        // Adds 21 rounds of the 5 drawables, 105 image views in all, each a square of the _80sdp
        // size with a 20-pixel right margin.
        repeat(21) {
            image.forEach {
                val imageView = ImageView(this)
                imageView.setImageResource(it)
                val param = LinearLayout.LayoutParams(
                    imageView.resources.getDimensionPixelOffset(R.dimen._80sdp),
                    imageView.resources.getDimensionPixelOffset(R.dimen._80sdp)
                )
                param.setMargins(0, 0, 20, 0)
                imageView.layoutParams = param
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                binding.lnSlideShow.addView(imageView)
            }
        }
    }

    override fun initListener() {
        super.initListener()
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Each row buys the id it was filled from at setup: row 1 "premium_3", row 2 "premium_2",
        // row 3 "premium_1".
        binding.rnPremium1.setOnClickListener {
            IAPUtils.getInstance().callSubcriptions(this, "premium_3")
        }
        binding.rnPremium2.setOnClickListener {
            IAPUtils.getInstance().callSubcriptions(this, "premium_2")
        }
        binding.rnPremium3.setOnClickListener {
            IAPUtils.getInstance().callSubcriptions(this, "premium_1")
        }
        // Any "purchase_success" event closes this screen. Other values are ignored. The observer
        // is detached at destroy, so the subject keeps no closed screen.
        purchaseObserver = MySubject.Observer { value ->
            if (value == "purchase_success") {
                finish()
            }
        }
        MySubject.getInstance().attach(purchaseObserver)
    }

    override fun onDestroy() {
        // Detached before super.onDestroy, so a later purchase event no longer calls finish on
        // this destroyed screen.
        MySubject.getInstance().detach(purchaseObserver)
        super.onDestroy()
    }

    /**
     * Builds an HTML snippet with the price in bold, large white text, followed by "/period" in
     * small text, e.g. "/1 month" for "P1M". Returns null when the id matches no product.
     */
    private fun convertHtmlPrice(keyPremium: String): String? {
        IAPUtils.getInstance().getSubcriptionById(keyPremium)?.let {
            return "<font color=#ffffff><b><big>${it.price}</big></b><small>/${
                convertSubscriptionPeriod(
                    it.subscriptionPeriod
                )
            }</small>"
        }
        return null
    }

    // Turns a period such as "P1M" into "1 month"
    private fun convertSubscriptionPeriod(subscriptionPeriod: String): String {
        // Only the three-character form P, digit, unit is parsed. "P3D" gives number "3", symbol
        // "D" and "3 days", while a longer period such as "P12M" keeps the empty result. An
        // unknown unit letter leaves just the digit and a space.
        var result = ""
        if (subscriptionPeriod.length == 3) {
            try {
                val number = subscriptionPeriod[1].toString()
                val symbol = subscriptionPeriod[2].toString()
                val unit = when (symbol) {
                    "D" -> if ("1" == number) getString(R.string.day) else getString(R.string.days)
                    "W" -> if ("1" == number) getString(R.string.week) else getString(R.string.weeks)
                    "M" -> if ("1" == number) getString(R.string.month) else getString(R.string.months)
                    "Y" -> if ("1" == number) getString(R.string.year) else getString(R.string.years)
                    else -> ""
                }
                result = "$number $unit"
            } catch (e: Exception) {

            }

        }
        return result
    }
}
