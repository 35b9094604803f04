/*
 * Builds the main template gallery as a vertical stack of LayoutChildCategory rows. The init block
 * sets up config, then loads data, then registers observers. Each categories emission rebuilds all
 * rows. The Firebase listener reloads categories whenever the template node changes, and the
 * lifecycle observer ties that listener to the activity.
 */
package com.example.template.screen.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.blankj.utilcode.util.CleanUtils
import com.example.template.database.FirebaseManager
import com.example.template.databinding.LayoutTemplateCategoryBinding
import com.example.template.screen.bottom.BaseBottomTemplate
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class LayoutTemplateCategory(
    context: Context, attrs: AttributeSet?
) : BaseBottomTemplate(context, attrs) {
    /**
     * Passing true attaches the inflated layout directly to this view.
     */
    private val binding = LayoutTemplateCategoryBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        templateViewModel.setUpConfig()
        initView()
        initListener()
    }

    private fun initView() {
        // Everything in the app cache directory is deleted on every call, including each reload
        // triggered by the database.
        CleanUtils.cleanCustomDir(context.cacheDir.path)
        templateViewModel.loadDataCategory()
        templateViewModel.validateFont()
    }

    private fun initListener() {
        templateViewModel.liveDataCategory.observe(activity) {
            // A null or empty emission leaves the current rows in place.
            if (!it.isNullOrEmpty()) {
                val list = it.filter { it.priority > 0 }.sortedBy { it.priority }
                // Old rows are removed first so that repeat emissions do not stack duplicate
                // categories.
                binding.lnChildCategory.removeAllViews()
                list.forEachIndexed { index, category ->
                    LayoutChildCategory(context, null).also {
                        // The index in the sorted list becomes the row position, so rows 0, 2 and
                        // 4 receive native ads.
                        it.initView(category, index)
                        binding.lnChildCategory.addView(it)
                    }
                }
            }
        }
        // Every change under "template" reruns initView: it clears the cache directory, reloads
        // categories and revalidates fonts. The listener goes when the screen is destroyed; a
        // recreated screen's gallery adds its own.
        val listener = FirebaseDatabase.getInstance().getReference(FirebaseManager.DB_TEMPLATE)
            .addValueEventListener(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    initView()
                }

                override fun onCancelled(error: DatabaseError) {

                }
            })
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                FirebaseDatabase.getInstance().getReference(FirebaseManager.DB_TEMPLATE).removeEventListener(listener)
            }
        })
    }

}
