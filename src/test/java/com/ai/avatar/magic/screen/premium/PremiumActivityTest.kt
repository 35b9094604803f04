/*
 * Checks the premium screen against the store's offers as the app's start provides them. The
 * screen reads the three offers into its binding, and a tap on an offer starts a purchase whose
 * answer, idled through on the main looper, leaves premium off and the screen open. A second check
 * sends a purchase-success notice through MySubject after the screen is destroyed, and the screen
 * does not finish.
 */
package com.ai.avatar.magic.screen.premium

import android.os.Looper
import android.view.View
import com.google.android.gms.ads.ez.IAPUtils
import com.google.android.gms.ads.ez.observer.MySubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The store's three offers with price and period; nobody can pay, so premium stays off. */
@RunWith(RobolectricTestRunner::class)
class PremiumActivityTest {

    @After
    fun tearDown() {
        // Koin keeps one global context across tests, so it is stopped here; otherwise the next
        // test's application start would find Koin already started.
        stopKoin()
    }

    @Test
    fun showsTheThreeOffersAndAPurchaseAnswersUnpaid() {
        // The app's start asks the store for its offers; the answer comes on the main thread.
        shadowOf(Looper.getMainLooper()).idle()
        // setup() takes the activity through create, start, resume and visible, so the offers are
        // bound before the asserts read them.
        val screen = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        with(screen.binding) {
            listOf(rnPremium1, rnPremium2, rnPremium3).forEach { assertEquals(View.VISIBLE, it.visibility) }
            // Price and period are compared as one pair, so one assertion covers both views of an
            // offer.
            assertEquals("$1.99" to "1 week", tvPremium1.text.toString() to tvTitlePremium1.text.toString())
            assertEquals("$4.99" to "1 month", tvPremium2.text.toString() to tvTitlePremium2.text.toString())
            assertEquals("Free trial, then $19.99", tvPrice3.text.toString())

            rnPremium2.performClick()
        }
        // Lets the purchase flow's main-thread callbacks run before its outcome is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(IAPUtils.getInstance().isPremium)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aClosedScreenHearsNoLaterPurchase() {
        // The screen is destroyed before the notice is sent, so any reaction to it would come from
        // a listener still registered after destroy.
        val screen = Robolectric.buildActivity(PremiumActivity::class.java).setup().destroy().get()
        MySubject.getInstance().notifyChange("purchase_success")
        assertFalse(screen.isFinishing)
    }
}
