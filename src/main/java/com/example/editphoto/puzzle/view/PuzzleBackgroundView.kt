/*
 * Lets the user pick a puzzle background from three tabbed lists: color, gradient and pattern. All
 * three are shown through one PuzzleBackgroundAdapter whose list is swapped when the tab changes.
 * A tap goes from the adapter to onItemSelected, which adds the isBlur flag kept by the tab
 * handler and passes both to the host callback. The pattern tab merges host-supplied drawables
 * with the built-in patterns.
 */
package com.example.editphoto.puzzle.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.editphoto.R
import com.example.editphoto.databinding.PuzzleBackgroundViewBinding
import com.example.editphoto.puzzle.PuzzleData
import com.example.editphoto.puzzle.widget.adapter.PuzzleBackgroundAdapter
import com.google.android.material.tabs.TabLayout

class PuzzleBackgroundView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding: PuzzleBackgroundViewBinding
    /**
     * 1 means color, 2 gradient and 3 pattern; the init block sets 1 because the adapter starts
     * with the color backgrounds.
     */
    private var currentTab: Int = 0
    private var itemSelectedListener: ((Drawable?, isBlur: Boolean) -> Unit)? = null
    /**
     * False on the color and gradient tabs and true after updateDrawables, so the host learns
     * which kind of list the chosen drawable came from.
     */
    private var isBlur: Boolean = false

    private lateinit var adapter: PuzzleBackgroundAdapter

    var drawables: List<Drawable>? = null
        set(value) {
            field = value
            // The isInitialized check covers a set before initViews has run. On other tabs the
            // value is only stored and used when the pattern tab is next selected.
            if (::adapter.isInitialized && currentTab == 3) {
                updateDrawables()
            }
        }

    init {
        binding = PuzzleBackgroundViewBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.puzzle_background_view, this)
        )
        currentTab = 1
        initViews()

        initListener()
    }

    private fun initViews() {
        val adapterDrawable = PuzzleData.colorBackgrounds(context).filterNotNull()
        adapter = PuzzleBackgroundAdapter(context, adapterDrawable, ::onItemSelected)
        binding.rcvBackground.adapter = adapter
    }

    private fun initListener() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabName = tab?.text
                // Tabs are matched by their displayed text against the string resources, so a tab
                // whose text matches none of them leaves the list and flag unchanged.
                when (tabName) {
                    context.getText(R.string.color) -> {
                        currentTab = 1
                        adapter.setList(PuzzleData.colorBackgrounds(context))
                        adapter.notifyDataSetChanged()
                        isBlur = false
                    }

                    context.getText(R.string.gradient) -> {
                        currentTab = 2
                        adapter.setList(PuzzleData.gradientBackgrounds(context))
                        adapter.notifyDataSetChanged()
                        isBlur = false
                    }

                    context.getText(R.string.pattern) -> {
                        currentTab = 3
                        updateDrawables()
                    }

                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    private fun updateDrawables() {
        // With two supplied drawables and five patterns the adapter gets seven items, with the
        // supplied ones at positions 0 and 1.
        val list = mutableListOf<Drawable>()
        drawables?.let { list.addAll(it) }
        list.addAll(PuzzleData.patternBackgrounds(context).filterNotNull())
        adapter.setList(list)
        adapter.notifyDataSetChanged()
        isBlur = true
    }

    internal fun onItemSelected(drawable: Drawable?) {
        itemSelectedListener?.invoke(drawable, isBlur)
    }

    fun onItemSelectedListener(itemSelectedListener: (Drawable?, isBlur: Boolean) -> Unit) {
        this.itemSelectedListener = itemSelectedListener
    }
}
