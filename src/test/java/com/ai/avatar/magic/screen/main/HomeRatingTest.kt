/*
 * Checks what the home does when Back brings up the rating dialog and the answer is not a good
 * rating. For each answer, a fresh home is built, Back is pressed, the newest DialogRating is
 * answered and the main looper is drained. The dialog must then be closed, no screen started and
 * the home finishing. A second test calls showDialogRating directly and counts how often its
 * callback runs.
 */
package com.ai.avatar.magic.screen.main

import android.os.Looper
import com.ai.avatar.magic.rating.DialogRating
import localserver.TestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Back on the home: a low rating or "later" closes the dialog without the store, and the app leaves. */
@RunWith(RobolectricTestRunner::class)
class HomeRatingTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aLowRatingOrLaterLeavesWithoutTheStore() {
        // Only the read of TestServer.server matters, and it comes before any home is built.
        TestServer.server
        // There are two answers: two stars followed by rate, and "later" with no stars set.
        listOf<(DialogRating) -> Unit>(
            { it.binding!!.ratingBar.rating = 2f; it.binding!!.tvRate.performClick() },
            { it.binding!!.tvLater.performClick() }
        ).forEach { answer ->
            val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            home.onBackPressed()
            val dialog = ShadowDialog.getLatestDialog() as DialogRating
            answer(dialog)
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(dialog.isShowing)
            // A null next intent means nothing was started, so the store page was not opened.
            assertNull(shadowOf(home).nextStartedActivity)
            assertTrue(home.isFinishing)
        }
    }

    @Test
    fun aRatingChoiceCompletesOnce() {
        TestServer.server
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var completed = 0
        // The callback only counts completions; a single "later" press must run it exactly once.
        home.showDialogRating { completed++ }
        (ShadowDialog.getLatestDialog() as DialogRating).binding!!.tvLater.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, completed)
    }
}
