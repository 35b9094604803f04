/*
 * Shows one intro page from an Intro passed through the fragment arguments. getInstance stores it
 * in the Bundle, and initView loads its image with a Glide cross-fade and sets its title and
 * subtitle.
 */
package com.ai.avatar.magic.screen.intro

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ai.avatar.magic.databinding.ItemIntroBinding
import com.ai.avatar.magic.model.Intro
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.example.baseproject.fragment.BaseFragment

class IntroFragment : BaseFragment<ItemIntroBinding>() {
    /**
     * The Intro is read on first use and reused after that. The cast throws if the fragment was
     * created without getInstance.
     */
    private val intro: Intro by lazy { arguments?.getSerializable(DATA) as Intro }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ItemIntroBinding {
        return ItemIntroBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        Glide.with(requireActivity())
            .load(intro.image)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.imPicture)
        // A null or empty title or subtitle leaves the layout's own text in place.
        if (!TextUtils.isEmpty(intro.title)) {
            binding.tvTitle.text = intro.title
        }
        if (!TextUtils.isEmpty(intro.subTitle)) {
            binding.tvSubTitle.text = intro.subTitle
        }
    }

    override fun initListener() {}

    companion object {
        private const val DATA = "data"

        fun getInstance(intro: Intro): IntroFragment {
            val fragment = IntroFragment()
            // Keeping the Intro in the arguments Bundle lets the fragment manager restore it after
            // recreation. This requires Intro to be Serializable, which the read in the lazy field
            // also relies on.
            fragment.arguments = bundleOf(DATA to intro)
            return fragment
        }
    }
}
