/*
 * Exercises LocalDataManager through KVUtil's store. Plain settings read their defaults, then what
 * was set. Day-bound counts fall back to 0 once their stamp leaves today. Liked, collected and
 * watched lists keep one copy of each item with the latest last. Unlocked episodes join the free
 * ones to those stored per drama. Each test expects an empty store at its start.
 */
package com.obraren.game.commongamenew.data

import android.os.SystemClock
import com.obraren.game.base.consts.GlobalConfig
import com.obraren.game.commongamenew.GameApplication
import com.obraren.game.commongamenew.drama.data.DramaBean
import com.obraren.game.commongamenew.drama.data.DramaRecordItem
import com.relax.game.utils.util.KVUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalDataManagerTest {

    /**
     * Exactly 24 hours before this test instance was made, by the test's own clock; the counts
     * expect it to fall outside today.
     */
    private val yesterday = System.currentTimeMillis() - 24 * 60 * 60 * 1000L

    /**
     * Runs before every test; the day-bound test needs it for its first list, where stamps of now
     * must count as today.
     */
    @Before
    fun setUp() {
        // The host's clock stands still; the framework's day checks read it, the store's stamps do not
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
    }

    @Test
    fun settingsReadBackTheirDefaultsThenWhatWasStored() {
        assertEquals(GlobalConfig.SPLASH_SKIP_TIME, LocalDataManager.getSplashTimeOut())
        assertEquals(1, LocalDataManager.getUserLevel())
        assertTrue(LocalDataManager.isFirstStart())
        assertEquals("0", LocalDataManager.getNotEnoughMoney())
        assertEquals(0, LocalDataManager.getWeekAdCount(3))

        LocalDataManager.setSplashTimeOut(3000)
        LocalDataManager.setUserLevel(5)
        LocalDataManager.setFirstStart(false)
        LocalDataManager.setWeekAdCount(3, 7)
        assertEquals(3000L, LocalDataManager.getSplashTimeOut())
        assertEquals(5, LocalDataManager.getUserLevel())
        assertFalse(LocalDataManager.isFirstStart())
        // Week counts live under one key per week, "week_" plus the number, read here straight
        // from the store; week 4 keeps its default.
        assertEquals(7, KVUtil.getInstance(GameApplication.application).getInt("week_3", 0))
        assertEquals(0, LocalDataManager.getWeekAdCount(4))
    }

    @Test
    fun dayBoundCountersKeepTodaysCountAndResetOnceTheirDayIsOver() {
        val now = System.currentTimeMillis()
        LocalDataManager.setNotification(now)
        LocalDataManager.setNotificationCount(2)
        LocalDataManager.setIntervalTime(now)
        LocalDataManager.setPopDialogCount(3)
        LocalDataManager.setBackNotificationShowCount(4)
        LocalDataManager.setLotteryCashCount(5)
        LocalDataManager.setDramaInteractionShowTime(now)
        LocalDataManager.setDramaInteractionShowCountToday(6)
        LocalDataManager.setDramaPlayTime(now)
        LocalDataManager.setDramaPlayCountToday(7)
        assertEquals(listOf(2, 3, 4, 5, 6, 7), counts())

        val store = KVUtil.getInstance(GameApplication.application)
        LocalDataManager.setNotification(yesterday)
        LocalDataManager.setIntervalTime(yesterday)
        // These two have no stamp setter, so yesterday goes straight into the store under
        // LocalDataManager's public key constants; those names must stay the keys it reads.
        store.putLong(LocalDataManager.BACK_NOTIFICATION_SHOW_TIME, yesterday)
        store.putLong(LocalDataManager.LOTTERY_CASH_TIME, yesterday)
        LocalDataManager.setDramaInteractionShowTime(yesterday)
        LocalDataManager.setDramaPlayTime(yesterday)
        // Any stamp before today makes its count read 0, whatever count was stored.
        assertEquals(listOf(0, 0, 0, 0, 0, 0), counts())
        // The reset of a self-stamping count starts today's window again
        LocalDataManager.setLotteryCashCount(1)
        assertEquals(1, LocalDataManager.getLotteryCashCount())
    }

    /**
     * Order matters: the expected lists above follow these getters one for one.
     */
    private fun counts() = listOf(
        LocalDataManager.getNotificationCount(),
        LocalDataManager.getPopDialogCount(),
        LocalDataManager.getBackNotificationShowCount(),
        LocalDataManager.getLotteryCashCount(),
        LocalDataManager.getDramaInteractionShowCountToday(),
        LocalDataManager.getDramaPlayCountToday()
    )

    @Test
    fun likedDramasMoveAnEqualItemToTheEndAndRemove() {
        val first = DramaBean(1, "First")
        val second = DramaBean(2, "Second")
        LocalDataManager.addDramaLike(first)
        LocalDataManager.addDramaLike(second)
        // A new but equal DramaBean counts as the same like: it moves to the end, so the list
        // stays newest last without duplicates.
        LocalDataManager.addDramaLike(DramaBean(1, "First"))
        assertEquals(listOf(second, first), LocalDataManager.getDramaLike())
        LocalDataManager.removeDramaLike(second)
        assertEquals(listOf(first), LocalDataManager.getDramaLike())
    }

    @Test
    fun collectedDramasMoveAnEqualItemToTheEndAndRemove() {
        val first = DramaRecordItem(1, "First", 2)
        val second = DramaRecordItem(2, "Second", 5)
        LocalDataManager.addDramaCollect(first)
        LocalDataManager.addDramaCollect(second)
        // An equal copy, all three fields the same, moves to the end instead of being added twice.
        LocalDataManager.addDramaCollect(DramaRecordItem(1, "First", 2))
        assertEquals(listOf(second, first), LocalDataManager.getDramaCollect())
        LocalDataManager.removeDramaCollect(first)
        assertEquals(listOf(second), LocalDataManager.getDramaCollect())
    }

    @Test
    fun watchHistoryKeepsTheLatestRecordLastAndNeverTwice() {
        // Empty, not null, before any record.
        assertTrue(LocalDataManager.getDramaRecord().isEmpty())
        val first = DramaRecordItem(1, "First", 1)
        val second = DramaRecordItem(2, "Second", 4)
        LocalDataManager.addDramaRecord(first)
        LocalDataManager.addDramaRecord(second)
        // The same record added again moves last; the history never holds it twice.
        LocalDataManager.addDramaRecord(first)
        assertEquals(listOf(second, first), LocalDataManager.getDramaRecord())
    }

    @Test
    fun unlockedEpisodesAreTheFreeOnesPlusThoseStoredForEachDrama() {
        // With nothing stored, a drama's unlocked set is 1..DramaConfig.FREE_DRAMA_INDEX.
        assertEquals(setOf(1, 2, 3), LocalDataManager.getDramaUnlockIndex(7))
        LocalDataManager.setDramaUnlockIndex(7, setOf(5))
        // A second set adds to the stored episodes rather than replacing them, so 5 and 6 both
        // stay.
        LocalDataManager.setDramaUnlockIndex(7, setOf(6))
        // Episodes are kept per drama id: 8's episode 4 leaves 7 alone, and 9, never set, keeps
        // only the free ones.
        LocalDataManager.setDramaUnlockIndex(8, setOf(4))
        assertEquals(setOf(1, 2, 3, 5, 6), LocalDataManager.getDramaUnlockIndex(7))
        assertEquals(setOf(1, 2, 3, 4), LocalDataManager.getDramaUnlockIndex(8))
        assertEquals(setOf(1, 2, 3), LocalDataManager.getDramaUnlockIndex(9))
    }

    @Test
    fun recentDramaReadsBackWhatWasSavedOrAnEmptyOne() {
        // Before any save the recent drama reads as the default DramaBean, not null.
        assertEquals(DramaBean(), LocalDataManager.getDramaRecently())
        LocalDataManager.setDramaRecently(DramaBean(3, "Third"))
        assertEquals(DramaBean(3, "Third"), LocalDataManager.getDramaRecently())
    }
}
