/*
 * Checks two list rules of BaseRecyclerAdapter through an adapter with empty binding. The adapter
 * keeps the caller's list rather than a copy, so later changes to it show in itemCount. addAds
 * inserts at the requested index, or at the end when the list is shorter.
 */
package com.example.baseproject.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseRecyclerAdapterTest {

    /**
     * Only the abstract members are filled in; each holder is a bare View, so the tests exercise
     * the base class's list handling alone.
     */
    private class Adapter(list: MutableList<String>) :
        BaseRecyclerAdapter<String, RecyclerView.ViewHolder>(ApplicationProvider.getApplicationContext(), list) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    /** SlideshowActivity removes from its own list, then reads the adapter's list. */
    @Test
    fun changesToTheCallersListShowInTheAdapter() {
        val files = mutableListOf("a", "b")
        val adapter = Adapter(files)
        files.removeAt(0)
        // assertSame proves the adapter holds the very list passed in, not a copy.
        assertSame(files, adapter.list)
        // itemCount follows the shrunken list: 2 items minus 1 gives 1.
        assertEquals(1, adapter.itemCount)
    }

    /** The ad row goes at the asked position, or at the end of a shorter list. */
    @Test
    fun addAdsInsertsAtPositionOrAppends() {
        val adapter = Adapter(mutableListOf("a", "b", "c"))
        // Index 2 of [a, b, c] puts the ad before c.
        adapter.addAds("ad", 2)
        assertEquals(listOf("a", "b", "ad", "c"), adapter.list)
        val short = Adapter(mutableListOf("a"))
        // Index 2 is past the end of a one-item list, so the ad is appended.
        short.addAds("ad", 2)
        assertEquals(listOf("a", "ad"), short.list)
    }
}
