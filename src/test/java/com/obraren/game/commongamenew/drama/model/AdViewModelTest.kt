/*
 * Drives the view models' ad flows against AdSlot, which fills only the positions that fill()
 * names, and shows and closes each ad at once. Each test fills positions with chosen ecpms and
 * checks the value a flow reports. These numbers trace the fallbacks, the bidding auction, the
 * preloaded splash through BidSplashActivity and the three-second splash wait.
 */
package com.obraren.game.commongamenew.drama.model

import android.app.Activity
import android.os.Looper
import com.obraren.game.commongamenew.activity.BidSplashActivity
import com.obraren.game.commongamenew.drama.config.UserConfig
import com.polestar.core.adcore.ad.AdSlot
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// The positions are those of assets/user_config.json; the splash position is the hidden one ("").
@RunWith(RobolectricTestRunner::class)
class AdViewModelTest {

    /**
     * A plain started Activity hosts the ads; its startActivity calls are only recorded, so a
     * started splash must be opened by hand.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val results = mutableListOf<Int?>()
    private val unlockConfig = UserConfig.getUnlockAdConfig()!!
    private val newUserConfig = UserConfig.getNewRedEnvelopeConfig()!!
    /**
     * Captured before any test edits them; UserConfig hands out its own parsed objects, so without
     * restoreConfig the edits would last into later tests.
     */
    private val savedCompList = UserConfig.videoCompAdConfigList
    private val savedPlayAd = unlockConfig.videoUnlockPlayAdConfig
    private val savedNewUserList = newUserConfig.videoUnlockCompAdConfigList

    /**
     * Fills live in a static map, so every test starts with none.
     */
    @Before
    fun setUp() = AdSlot.clearFills()

    @After
    fun restoreConfig() {
        UserConfig.videoCompAdConfigList = savedCompList
        unlockConfig.videoUnlockPlayAdConfig = savedPlayAd
        newUserConfig.videoUnlockCompAdConfigList = savedNewUserList
    }

    private fun playUnlockAd(): Int? {
        results.clear()
        AdBaseViewModel().playUnlockDramaBidAd(activity, "20000") { results += it }
        // Runs the main looper until idle so the flow's queued work has finished; single() then
        // checks that it reported exactly once.
        shadowOf(Looper.getMainLooper()).idle()
        return results.single()
    }

    // Opens the activity that the app asked the host to start, as the host would
    private fun openStartedSplash(): BidSplashActivity {
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(BidSplashActivity::class.java.name, intent.component!!.className)
        // Setup runs onCreate, where the ad shows and closes at once, so the activity is already
        // finishing.
        return Robolectric.buildActivity(BidSplashActivity::class.java, intent).setup().get()
    }

    @Test
    fun unlockAdPlaysTheHighestBidThenFallsBackToTheUnlockConfigAndTheDefaultAd() {
        AdSlot.fill("10001", 50, "a")
        AdSlot.fill("10002", 80, "b")
        AdSlot.fill("10003", 30, "c")
        AdSlot.fill("10004", 60, "d")
        AdSlot.fill("10005", 20, "e")
        AdSlot.fill("20000", 10, "f")
        assertEquals(80, playUnlockAd())
        // With the first bidding list removed, the top fill left is the 60 at 10004.
        UserConfig.videoCompAdConfigList = null
        assertEquals(60, playUnlockAd())
        AdSlot.clearFills()
        AdSlot.fill("10005", 20, "e")
        AdSlot.fill("20000", 10, "f")
        // Only 10005 and 20000 are filled: 20 comes from the unlock config's fixed ad, and
        // removing that ad next leaves the passed position's 10.
        assertEquals(20, playUnlockAd())
        unlockConfig.videoUnlockPlayAdConfig = null
        assertEquals(10, playUnlockAd())
        AdSlot.clearFills()
        assertNull(playUnlockAd())
    }

    @Test
    fun newUserAdWithoutABiddingListPlaysTheNewUserVideo() {
        newUserConfig.videoUnlockCompAdConfigList = null
        AdSlot.fill(UserConfig.newUserVideoPosition, 40, "a")
        // With the new-user bidding list gone, the ad at newUserVideoPosition is played and its
        // ecpm reported.
        DramaDetailViewModel().playNewUserAd(activity) { results += it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Int?>(40), results)
    }

    @Test
    fun newUserAdWithoutARedEnvelopeConfigGivesNull() {
        // settings is a private val of a private class, reachable only by reflection; the write
        // works because newRedEnvelopeConfig is an instance field, which setAccessible lets
        // reflection change although it is final.
        val settings = UserConfig::class.java.getDeclaredField("settings").apply { isAccessible = true }.get(UserConfig)
        val field = settings.javaClass.getDeclaredField("newRedEnvelopeConfig").apply { isAccessible = true }
        field.set(settings, null)
        try {
            DramaDetailViewModel().playNewUserAd(activity) { results += it }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf<Int?>(null), results)
        } finally {
            field.set(settings, newUserConfig)
        }
    }

    @Test
    fun newUserAdBidsThenShowsThePreloadedSplashAndReturnsTheBidEcpm() {
        AdSlot.fill("10006", 30, "a")
        AdSlot.fill("10007", 70, "b")
        AdSlot.fill("", 100, "c")
        val viewModel = DramaDetailViewModel()
        // The preload keeps the 100 splash in AdLoader; the bid between 10006 and 10007 then picks
        // 70.
        viewModel.preloadNewUserSplashAd(activity)
        viewModel.playNewUserAd(activity) { results += it }
        shadowOf(Looper.getMainLooper()).idle()
        // Nothing yet: the flow waits on the splash activity, which Robolectric has only recorded.
        assertTrue(results.isEmpty())
        assertTrue(openStartedSplash().isFinishing)
        // The reported value is the bid's 70, not the splash's 100.
        assertEquals(listOf<Int?>(70), results)
    }

    @Test
    fun newUserSplashWithoutAPreloadGivesTheBidEcpmAfterThreeSeconds() {
        DramaDetailViewModel().playNewUserSplashAd(activity, { results += it }, 55)
        // Without a preload nothing opens and the flow waits; idleFor advances the looper clock,
        // so 2999 ms gives nothing and one more gives 55.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999))
        assertTrue(results.isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertEquals(listOf<Int?>(55), results)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun newUserSplashShowsThePreloadedSplashThroughBidSplashActivity() {
        AdSlot.fill("", 100, "c")
        val viewModel = DramaDetailViewModel()
        viewModel.preloadNewUserSplashAd(activity)
        // 55 is the value passed in and comes back unchanged after the splash ad at 100 is shown.
        viewModel.playNewUserSplashAd(activity, { results += it }, 55)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(openStartedSplash().isFinishing)
        assertEquals(listOf<Int?>(55), results)
    }
}
