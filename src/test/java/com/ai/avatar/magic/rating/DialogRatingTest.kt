/*
 * Checks which DialogRatingState the rating dialog reports for a star count and a button, and
 * whether the dialog closes. rate builds a bare activity and shows a new dialog whose listener
 * records every state. It then sets the stars, taps and drains the main looper before returning
 * the recorded states with the dialog, so each case gets a fresh dialog.
 */
package com.ai.avatar.magic.rating

import android.app.Activity
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The stars decide the answer: four or five are good, one to three bad, none leaves it open. */
@RunWith(RobolectricTestRunner::class)
class DialogRatingTest {

    /**
     * The default tap is the rate button; a caller passes its own lambda to press another one.
     */
    private fun rate(stars: Float, tap: (DialogRating) -> Unit = { it.binding!!.tvRate.performClick() }): Pair<List<DialogRatingState>, DialogRating> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val answers = mutableListOf<DialogRatingState>()
        val dialog = DialogRating.ExtendBuilder(activity).setListener { answers += it }.build() as DialogRating
        dialog.show()
        dialog.binding!!.ratingBar.rating = stars
        tap(dialog)
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
        return answers to dialog
    }

    @Test
    fun starsDecideTheAnswerAndNoStarKeepsTheDialogOpen() {
        // Four stars answer RATE_GOOD once and close the dialog, while three stars already count
        // as bad.
        rate(4f).let { (answers, dialog) ->
            assertEquals(listOf(DialogRatingState.RATE_GOOD), answers)
            assertFalse(dialog.isShowing)
        }
        assertEquals(listOf(DialogRatingState.RATE_BAD), rate(3f).first)
        rate(0f).let { (answers, dialog) ->
            assertEquals(listOf(DialogRatingState.NONE), answers)
            assertTrue(dialog.isShowing)
        }
        // The "later" button reports COUNT_TIME even at five stars, so the stars decide only the
        // answer of the rate button.
        assertEquals(listOf(DialogRatingState.COUNT_TIME), rate(5f) { it.binding!!.tvLater.performClick() }.first)
    }
}
