/*
 * Gives the app one place to read and write its local settings and counters, each under a fixed
 * string key through the KVUtil instance for GameApplication.application. Most members are get/set
 * pairs over one key, and the getter returns a default when the key is absent. Several daily
 * counters pair a count key with a timestamp key. Their getter checks the timestamp first and,
 * when that check fails, writes the count back as zero and returns 0. Drama likes, collections,
 * history, unlocked episodes and the most recent drama are kept as JSON strings, so each add or
 * remove reads the whole list, changes it in memory and writes the whole list back.
 */
package com.obraren.game.commongamenew.data

import android.text.format.DateUtils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.relax.game.utils.util.DateTimeUtil
import com.relax.game.utils.util.KVUtil
import com.obraren.game.base.consts.GlobalConfig
import com.obraren.game.commongamenew.GameApplication
import com.obraren.game.commongamenew.drama.config.DramaConfig
import com.obraren.game.commongamenew.drama.data.DramaBean
import com.obraren.game.commongamenew.drama.data.DramaRecordItem

/**
 * A singleton object. Every call fetches KVUtil.getInstance afresh, so no value is cached here and
 * each getter reads whatever is stored at that moment.
 */
object LocalDataManager {

    /**
     * Keys for the level and ad counters read by getUserLevel, getCurrentAdCount and
     * getNeedAdCount further down. The level defaults to 1, while both ad counts default to 0.
     */
    const val USER_LEVEL = "user_level"
    const val CURRENT_ADCOUNT = "current_adcount"
    const val NEED_ADCOUNT = "need_adcount"

    /**
     * Read by needUploadFirstVideoEcpm, which returns true until
     * setNeedUploadFirstVideoEcpm(false) has been stored.
     */
    const val NEED_UPLOAD_FIRST_VIDEO_ECPM = "need_upload_first_video_ecpm"

    const val START_TIME = "start_time"
    /**
     * Returns 0 when no start time was ever stored, so callers can treat 0 as unset.
     */
    fun getStartTime(): Long {
        return KVUtil.getInstance(GameApplication.application).getLong(START_TIME, 0)
    }

    fun setStartTime(time: Long) {
        KVUtil.getInstance(GameApplication.application).putLong(START_TIME, time)
    }

    const val LUCK_COUNT = "luck_count"
    fun getLuckCount(): Int {
        return KVUtil.getInstance(GameApplication.application).getInt(LUCK_COUNT, 0)
    }

    fun setLuckCount(count: Int) {
        KVUtil.getInstance(GameApplication.application).putInt(LUCK_COUNT, count)
    }

    const val SPLASH_TIME_OUT = "splash_time_out"
    /**
     * Falls back to GlobalConfig.SPLASH_SKIP_TIME when no timeout has been saved, so the stored
     * value only overrides that default once setSplashTimeOut has run.
     */
    fun getSplashTimeOut(): Long {
        return KVUtil.getInstance(GameApplication.application).getLong(SPLASH_TIME_OUT, GlobalConfig.SPLASH_SKIP_TIME)
    }

    fun setSplashTimeOut(duration: Long) {
        KVUtil.getInstance(GameApplication.application).putLong(SPLASH_TIME_OUT, duration)
    }

    const val FIRST_START_TIME = "firstStartTime"
    /**
     * Returns 0 until setFirstStartTime is called, and nothing in this object writes it on its
     * own.
     */
    fun getFirstStartTime(): Long {
        return KVUtil.getInstance(GameApplication.application).getLong(FIRST_START_TIME, 0)
    }

    fun setFirstStartTime(time: Long) {
        KVUtil.getInstance(GameApplication.application).putLong(FIRST_START_TIME, time)
    }

    const val WIDGET_STATE = "widget_state"
    fun getWidgetState(): Boolean {
        return KVUtil.getInstance(GameApplication.application).getBoolean(WIDGET_STATE, false)
    }

    fun setWidgetState(state: Boolean) {
        KVUtil.getInstance(GameApplication.application).putBoolean(WIDGET_STATE, state)
    }

    const val SCREEN_STATE = "screen_state"
    fun getScreenState(): Boolean {
        return KVUtil.getInstance(GameApplication.application).getBoolean(SCREEN_STATE, false)
    }

    fun setScreenState(state: Boolean) {
        KVUtil.getInstance(GameApplication.application).putBoolean(SCREEN_STATE, state)
    }

    const val IS_SHOW_WIDGET = "is_show_widget"
    /**
     * Stored as a Long under IS_SHOW_WIDGET, and 0 is returned when the key is unset.
     */
    fun getWidget(): Long {
        return KVUtil.getInstance(GameApplication.application).getLong(IS_SHOW_WIDGET, 0)
    }

    fun setWidget(isShow: Long) {
        KVUtil.getInstance(GameApplication.application).putLong(IS_SHOW_WIDGET, isShow)
    }

    const val IS_SHOW = "is_show"

    /**
     * The Long under IS_SHOW is what getNotificationCount passes to DateUtils.isToday, so it is
     * compared against the current local day.
     */
    fun getNotification(): Long {
        return KVUtil.getInstance(GameApplication.application).getLong(IS_SHOW, 0)
    }

    fun setNotification(time: Long) {
        KVUtil.getInstance(GameApplication.application).putLong(IS_SHOW, time)
    }

    const val COUNT = "count"

    /**
     * The stored value under COUNT is returned only when the IS_SHOW timestamp from
     * getNotification falls on today's date.
     */
    fun getNotificationCount(): Int {
        return if (!DateUtils.isToday(getNotification())) {
            setNotificationCount(1)
            0
        } else {
            KVUtil.getInstance(GameApplication.application).getInt(COUNT, 0)
        }
    }

    fun setNotificationCount(count: Int) {
        KVUtil.getInstance(GameApplication.application).putInt(COUNT, count)
    }

    const val LAHUO_SHOW = "lahuo_show"
    /**
     * Defaults to true, so this flag counts as on until setLahuoExecute(false) is stored.
     */
    fun getLahuoExecute(): Boolean {
        return KVUtil.getInstance(GameApplication.application).getBoolean(LAHUO_SHOW, true)
    }

    fun setLahuoExecute(execute: Boolean) {
        KVUtil.getInstance(GameApplication.application).putBoolean(LAHUO_SHOW, execute)
    }

    const val TIME = "time"
    fun getNotificationTime(): Int {
        return KVUtil.getInstance(GameApplication.application).getInt(TIME, 0)
    }

    fun setNotificationTime(time: Int) {
        KVUtil.getInstance(GameApplication.application).putInt(TIME, time)
    }

    const val WIDGET_STYLE = "widget_style"
    fun getWidgetStyle(): String {
        // The elvis fallback turns a null from KVUtil into an empty string, so callers get a
        // non-null String.
        return KVUtil.getInstance(GameApplication.application).getString(WIDGET_STYLE, "") ?: ""
    }

    fun setWidgetStyle(style: String) {
        KVUtil.getInstance(GameApplication.application).putString(WIDGET_STYLE, style)
    }

    const val NOT_ENOUGH_MONEY = "not_enough_money"
    fun getNotEnoughMoney(): String {
        // Defaults to the string "0" when the key is missing. The empty string is returned only if
        // KVUtil yields null.
        return KVUtil.getInstance(GameApplication.application).getString(NOT_ENOUGH_MONEY, "0")
            ?: ""
    }

    fun setNotEnoughMoney(money: String) {
        KVUtil.getInstance(GameApplication.application).putString(NOT_ENOUGH_MONEY, money)
    }

    const val NEXT_WITHDRAW_MONEY = "next_withdraw_money"
    /**
     * Same defaults as getNotEnoughMoney: "0" when the key is missing, and an empty string only
     * for a null result.
     */
    fun getNextWithDrawMoney(): String {
        return KVUtil.getInstance(GameApplication.application).getString(NEXT_WITHDRAW_MONEY, "0")
            ?: ""
    }

    fun setNextWithDrawMoney(money: String) {
        KVUtil.getInstance(GameApplication.application).putString(NEXT_WITHDRAW_MONEY, money)
    }

    const val POPDIALOG_COUNT = "popdialog_count"

    /**
     * A daily counter keyed off INTERVAL_TIME. setPopDialogCount never touches that timestamp, so
     * callers must keep setIntervalTime in step. For example, while INTERVAL_TIME is still 0 it is
     * not today, so every call writes 0 and returns 0, even right after setPopDialogCount(2).
     */
    fun getPopDialogCount(): Int {
        return if (!DateUtils.isToday(getIntervalTime())) {

            setPopDialogCount(0)
            0
        } else {
            KVUtil.getInstance(GameApplication.application).getInt(POPDIALOG_COUNT, 0)
        }
    }

    fun setPopDialogCount(count: Int) {
        KVUtil.getInstance(GameApplication.application).putInt(POPDIALOG_COUNT, count)
    }

    const val INTERVAL_TIME = "interval_time"

    fun getIntervalTime(): Long {
        return KVUtil.getInstance(GameApplication.application).getLong(INTERVAL_TIME, 0)
    }

    fun setIntervalTime(time: Long) {
        KVUtil.getInstance(GameApplication.application).putLong(INTERVAL_TIME, time)
    }

    const val IS_FIRST_START = "is_first_start"
    /**
     * Returns true while the key is absent and changes only once setFirstStart(false) has been
     * saved.
     */
    fun isFirstStart(): Boolean {
        return KVUtil.getInstance(GameApplication.application).getBoolean(IS_FIRST_START, true)
    }

    fun setFirstStart(isFirstStart: Boolean) {
        KVUtil.getInstance(GameApplication.application)
            .putBoolean(IS_FIRST_START, isFirstStart)
    }

    const val SWITCH_COMPONENTS = "switch_components"
    fun getComponentsSwitch(): Int {
        // Defaults to 1 when unset. The setter stores its argument as the switch value unchanged.
        return KVUtil.getInstance(GameApplication.application).getInt(SWITCH_COMPONENTS, 1)
    }

    fun setComponentsSwitch(count: Int) {
        KVUtil.getInstance(GameApplication.application)
            .putInt(SWITCH_COMPONENTS, count)
    }

    const val SHOW_NOTIFICATION = "show_notification"
    fun getNotificationNewWatch(): Boolean {
        return KVUtil.getInstance(GameApplication.application).getBoolean(
            SHOW_NOTIFICATION, false
        )
    }

    fun setNotificationNewWatch(show: Boolean) {
        KVUtil.getInstance(GameApplication.application)
            .putBoolean(SHOW_NOTIFICATION, show)
    }

    const val NOTIFICATION_SHOW = "notification_show"
    const val NOTIFICATION_TITLE = "notification_title"
    fun isNewOngoingNotification(): Boolean {
        return KVUtil.getInstance(GameApplication.application).getBoolean(NOTIFICATION_SHOW, false)
    }

    fun setNewOngoingNotification(notificationShow: Boolean) {
        KVUtil.getInstance(GameApplication.application).putBoolean(NOTIFICATION_SHOW, notificationShow)
    }

    const val NEW_USER_RECOMMEND = "new_user_recommend"
    /**
     * This flag and the other new-user flags below all default to true, so each stays pending
     * until its setter stores false.
     */
    fun needNewUserRecommend(): Boolean {
        return KVUtil.getInstance(GameApplication.application).getBoolean(NEW_USER_RECOMMEND, true)
    }

    fun setNeedNewUserRecommend(need: Boolean) {
        KVUtil.getInstance(GameApplication.application).putBoolean(NEW_USER_RECOMMEND, need)
    }

    const val NEW_USER_RED = "new_user_red"
    fun needNewUserRed(): Boolean {
        return KVUtil.getInstance(GameApplication.application).getBoolean(NEW_USER_RED, true)
    }

    fun setNeedNewUserRed(need: Boolean) {
        KVUtil.getInstance(GameApplication.application).putBoolean(NEW_USER_RED, need)
    }

    const val NEW_USER_TURN_GUIDE = "new_user_turn_guide"
    fun needNewUserTurnGuide(): Boolean {
        return KVUtil.getInstance(GameApplication.application).getBoolean(NEW_USER_TURN_GUIDE, true)
    }

    fun setNeedNewUserTurnGuide(need: Boolean) {
        KVUtil.getInstance(GameApplication.application).putBoolean(NEW_USER_TURN_GUIDE, need)
    }

    const val NEW_USER_TURN_REWARD_GUIDE = "new_user_turn_reward_guide"
    fun needNewUserTurnRewardGuide(): Boolean {
        return KVUtil.getInstance(GameApplication.application).getBoolean(NEW_USER_TURN_REWARD_GUIDE, true)
    }

    fun setNeedNewUserTurnRewardGuide(need: Boolean) {
        KVUtil.getInstance(GameApplication.application).putBoolean(NEW_USER_TURN_REWARD_GUIDE, need)
    }

    const val VIDEO_AD_SHOW_TIME = "video_ad_show_time"
    /**
     * Both timestamps here default to 0 when they were never written.
     */
    fun getVideoAdShowTime(): Long {
        return KVUtil.getInstance(GameApplication.application).getLong(VIDEO_AD_SHOW_TIME, 0)
    }

    fun setVideoAdShowTime(time: Long) {
        KVUtil.getInstance(GameApplication.application).putLong(VIDEO_AD_SHOW_TIME, time)
    }

    const val WAKE_LIVE_NOTIFICATION_CLICK_TIME = "wake_live_notification_click_time"
    fun getWakeLiveNotificationClickTime(): Long {
        return KVUtil.getInstance(GameApplication.application).getLong(WAKE_LIVE_NOTIFICATION_CLICK_TIME, 0)
    }

    fun setWakeLiveNotificationClickTime(time: Long) {
        KVUtil.getInstance(GameApplication.application).putLong(WAKE_LIVE_NOTIFICATION_CLICK_TIME, time)
    }

    fun getUserLevel(): Int {
        return KVUtil.getInstance(GameApplication.application).getInt(USER_LEVEL, 1)
    }

    fun setUserLevel(level: Int) {
        KVUtil.getInstance(GameApplication.application).putInt(USER_LEVEL, level)
    }

    fun getCurrentAdCount(): Int {
        return KVUtil.getInstance(GameApplication.application).getInt(CURRENT_ADCOUNT, 0)
    }

    fun setCurrentAdCount(count: Int) {
        KVUtil.getInstance(GameApplication.application).putInt(CURRENT_ADCOUNT, count)
    }

    fun getNeedAdCount(): Int {
        return KVUtil.getInstance(GameApplication.application).getInt(NEED_ADCOUNT, 0)
    }

    fun setNeedAdCount(count: Int) {
        KVUtil.getInstance(GameApplication.application).putInt(NEED_ADCOUNT, count)
    }

    /**
     * Each week gets its own key built from the number, so week 3 is stored under "week_3".
     */
    fun setWeekAdCount(week: Int, count: Int) {
        KVUtil.getInstance(GameApplication.application).putInt("week_${week}", count)
    }

    /**
     * Returns 0 for a week that was never written, using the same key format as setWeekAdCount.
     */
    fun getWeekAdCount(week: Int): Int {
        return KVUtil.getInstance(GameApplication.application).getInt("week_${week}", 0)
    }

    const val BACK_NOTIFICATION_SHOW_COUNT = "back_notification_show_count"
    const val BACK_NOTIFICATION_SHOW_TIME = "back_notification_show_time"

    /**
     * The count is returned only when DateTimeUtil.L accepts the stored show time. Otherwise it is
     * written back as 0 through setBackNotificationShowCount, which also stamps the time to now.
     */
    fun getBackNotificationShowCount(): Int {
        if (!DateTimeUtil.L(getBackNotificationShowTime())) {
            setBackNotificationShowCount(0)
            return 0
        }
        return KVUtil.getInstance(GameApplication.application)
            .getInt(BACK_NOTIFICATION_SHOW_COUNT, 0)
    }

    /**
     * The time is stamped before the count, so every write, including the reset from the getter,
     * refreshes the timestamp the getter checks next. For example, setBackNotificationShowCount(2)
     * stores the current time and then 2.
     */
    fun setBackNotificationShowCount(count: Int) {
        setBackNotificationShowTime(System.currentTimeMillis())
        KVUtil.getInstance(GameApplication.application)
            .putInt(BACK_NOTIFICATION_SHOW_COUNT, count)
    }

    /**
     * Private because this timestamp is maintained only as a side effect of
     * setBackNotificationShowCount.
     */
    private fun getBackNotificationShowTime(): Long {
        return KVUtil.getInstance(GameApplication.application)
            .getLong(BACK_NOTIFICATION_SHOW_TIME, 0)
    }

    private fun setBackNotificationShowTime(time: Long) {
        KVUtil.getInstance(GameApplication.application)
            .putLong(BACK_NOTIFICATION_SHOW_TIME, time)
    }

    fun needUploadFirstVideoEcpm(): Boolean {
        return KVUtil.getInstance(GameApplication.application)
            .getBoolean(NEED_UPLOAD_FIRST_VIDEO_ECPM, true)
    }

    fun setNeedUploadFirstVideoEcpm(need: Boolean) {
        KVUtil.getInstance(GameApplication.application)
            .putBoolean(NEED_UPLOAD_FIRST_VIDEO_ECPM, need)
    }

    const val LOTTERY_CASH_TIME = "lottery_cash_time"
    /**
     * Private for the same reason, since setLotteryCashCount is the only writer of this timestamp.
     */
    private fun getLotteryCashTime(): Long {
        return KVUtil.getInstance(GameApplication.application).getLong(LOTTERY_CASH_TIME, 0)
    }

    private fun setLotteryCashTime(time: Long){
        KVUtil.getInstance(GameApplication.application).putLong(LOTTERY_CASH_TIME, time)
    }

    const val LOTTERY_CASH_COUNT = "lottery_cash_count"

    /**
     * Same count-and-timestamp pattern as getBackNotificationShowCount. When DateTimeUtil.L
     * rejects the saved time, the count is reset to 0, and that reset also re-stamps the time
     * through setLotteryCashCount.
     */
    fun getLotteryCashCount(): Int {
        return if (!DateTimeUtil.L(getLotteryCashTime())) {

            setLotteryCashCount(0)
            0
        } else {
            KVUtil.getInstance(GameApplication.application).getInt(LOTTERY_CASH_COUNT, 0)
        }
    }

    fun setLotteryCashCount(count: Int) {
        setLotteryCashTime(System.currentTimeMillis())
        KVUtil.getInstance(GameApplication.application).putInt(LOTTERY_CASH_COUNT, count)
    }

    /**
     * 剧集解锁相关
     */
    const val DRAMA_HISTORY = "drama_history"
    /**
     * DRAMA_LIKE, DRAMA_COLLECT and DRAMA_HISTORY each hold one whole JSON list, rewritten in full
     * by the add and remove methods below.
     */
    const val DRAMA_LIKE = "drama_like"
    const val DRAMA_COLLECT = "drama_collect"
    const val DRAMA_PLAY_COUNT_TODAY = "drama_play_count_today" // 今天播放保存
    const val DRAMA_PLAY_TIME = "drama_play_time" // 今天播放保存
    const val DRAMA_INTERACTION_SHOW_COUNT_TODAY = "drama_interaction_show_count_today"
    const val DRAMA_INTERACTION_SHOW_TIME = "drama_interaction_show_time"

    /**
     * Unlike the back-notification counter, setDramaInteractionShowCountToday leaves
     * DRAMA_INTERACTION_SHOW_TIME alone. The check here always runs against whatever time
     * setDramaInteractionShowTime last stored, so callers must keep the two in step.
     */
    fun getDramaInteractionShowCountToday(): Int {
        if (!DateTimeUtil.L(getDramaInteractionShowTime())) {
            setDramaInteractionShowCountToday(0)
            return 0
        }
        return KVUtil.getInstance(GameApplication.application).getInt(DRAMA_INTERACTION_SHOW_COUNT_TODAY, 0)
    }

    fun setDramaInteractionShowCountToday(count: Int) {
        KVUtil.getInstance(GameApplication.application).putInt(DRAMA_INTERACTION_SHOW_COUNT_TODAY, count)
    }

    fun getDramaInteractionShowTime(): Long {
        return KVUtil.getInstance(GameApplication.application).getLong(DRAMA_INTERACTION_SHOW_TIME, 0)
    }

    fun setDramaInteractionShowTime(time: Long) {
        KVUtil.getInstance(GameApplication.application).putLong(DRAMA_INTERACTION_SHOW_TIME, time)
    }

    const val DRAMA_UNLOCK_INDEX = "drama_unlock_index" // 话已解锁
    const val DRAMA_RECENTLY = "drama_recently" // 最近一次播放剧集

    /**
     * Same rule with the test written the other way round: the stored count is returned only when
     * DateTimeUtil.L accepts DRAMA_PLAY_TIME, and otherwise it is reset to 0.
     * setDramaPlayCountToday does not update DRAMA_PLAY_TIME, so the caller must also call
     * setDramaPlayTime.
     */
    fun getDramaPlayCountToday(): Int {
        if (DateTimeUtil.L(getDramaPlayTime())) {
            return KVUtil.getInstance(GameApplication.application).getInt(DRAMA_PLAY_COUNT_TODAY, 0)
        }
        setDramaPlayCountToday(0)
        return 0
    }

    fun setDramaPlayCountToday(count: Int) {
        KVUtil.getInstance(GameApplication.application).putInt(DRAMA_PLAY_COUNT_TODAY, count)
    }

    fun getDramaPlayTime(): Long {
        return KVUtil.getInstance(GameApplication.application).getLong(DRAMA_PLAY_TIME, 0)
    }

    fun setDramaPlayTime(time: Long) {
        KVUtil.getInstance(GameApplication.application).putLong(DRAMA_PLAY_TIME, time)
    }

    /**
     * Missing or blank JSON gives a new empty list. Otherwise Gson builds the list through the
     * TypeToken so that the elements come back as DramaBean. Each call returns a newly built list,
     * so changing it has no effect until it is serialized back.
     */
    fun getDramaLike(): MutableList<DramaBean> {
        val dramaLike = KVUtil.getInstance(GameApplication.application).getString(
            DRAMA_LIKE, ""
        ) ?: ""
        if (dramaLike.isBlank()) {
            return mutableListOf()
        }
        return Gson().fromJson(dramaLike, object : TypeToken<MutableList<DramaBean>>() {}.type)
    }

    /**
     * Removing an equal entry before appending keeps one copy and moves it to the end, so the list
     * is ordered by most recent add. For example, [A, B] plus A becomes [B, A]. Equality comes
     * from DramaBean's equals, and remove drops only the first match.
     */
    fun addDramaLike(dramaBean: DramaBean) {
        val dramaLikes = getDramaLike()
        if (dramaLikes.contains(dramaBean)) {
            dramaLikes.remove(dramaBean)
        }
        dramaLikes.add(dramaBean)
        val dataJson = Gson().toJson(dramaLikes)
        KVUtil.getInstance(GameApplication.application).putString(DRAMA_LIKE, dataJson)
    }

    /**
     * The list is written back even when nothing matched, so the stored JSON is rewritten on every
     * call.
     */
    fun removeDramaLike(dramaBean: DramaBean) {
        val dramaLikes = getDramaLike()
        if (dramaLikes.contains(dramaBean)) {
            dramaLikes.remove(dramaBean)
        }
        val dataJson = Gson().toJson(dramaLikes)
        KVUtil.getInstance(GameApplication.application).putString(DRAMA_LIKE, dataJson)
    }

    /**
     * Same decode rule as getDramaLike, applied to DRAMA_COLLECT with DramaRecordItem elements.
     */
    fun getDramaCollect(): MutableList<DramaRecordItem> {
        val dramaCollect = KVUtil.getInstance(GameApplication.application).getString(
            DRAMA_COLLECT, ""
        ) ?: ""
        if (dramaCollect.isBlank()) {
            return mutableListOf()
        }
        return Gson().fromJson(dramaCollect, object : TypeToken<MutableList<DramaRecordItem>>() {}.type)
    }

    /**
     * Same move-to-end rule as addDramaLike, so re-collecting an item places it last.
     */
    fun addDramaCollect(dramaRecordItem: DramaRecordItem) {
        val dramaCollects = getDramaCollect()
        if (dramaCollects.contains(dramaRecordItem)) {
            dramaCollects.remove(dramaRecordItem)
        }
        dramaCollects.add(dramaRecordItem)
        val dataJson = Gson().toJson(dramaCollects)
        KVUtil.getInstance(GameApplication.application).putString(DRAMA_COLLECT, dataJson)
    }

    fun removeDramaCollect(dramaRecordItem: DramaRecordItem) {
        val dramaCollects = getDramaCollect()
        if (dramaCollects.contains(dramaRecordItem)) {
            dramaCollects.remove(dramaRecordItem)
        }
        val dataJson = Gson().toJson(dramaCollects)
        KVUtil.getInstance(GameApplication.application).putString(DRAMA_COLLECT, dataJson)
    }

    /**
     * History uses the DRAMA_HISTORY key with DramaRecordItem elements and, like the other lists,
     * comes back as a new mutable list on each call.
     */
    fun getDramaRecord(): MutableList<DramaRecordItem> {
        val dramaHistory = KVUtil.getInstance(GameApplication.application).getString(
            DRAMA_HISTORY, ""
        ) ?: ""
        if (dramaHistory.isBlank()) {
            return mutableListOf()
        }
        return Gson().fromJson(dramaHistory, object : TypeToken<MutableList<DramaRecordItem>>() {}.type)
    }

    /**
     * Re-adding an item already in the history moves it to the end, so the last element is the
     * latest entry. No size limit is applied here.
     */
    fun addDramaRecord(dramaRecordItem: DramaRecordItem) {
        val dramaRecords = getDramaRecord()
        if (dramaRecords.contains(dramaRecordItem)) {
            dramaRecords.remove(dramaRecordItem)
        }
        dramaRecords.add(dramaRecordItem)
        val dataJson = Gson().toJson(dramaRecords)
        KVUtil.getInstance(GameApplication.application).putString(DRAMA_HISTORY, dataJson)
    }

    /**
     * Builds 1-based episode numbers from DramaConfig.FREE_DRAMA_INDEX. A value of 3 gives {1, 2,
     * 3}, and a value of 0 or less gives an empty set because repeat then runs no iterations.
     */
    fun getFreeUnlockIndex(): Set<Int> {
        val freeUnlockIndex = mutableSetOf<Int>()
        repeat(DramaConfig.FREE_DRAMA_INDEX) {
            freeUnlockIndex.add(it + 1)
        }
        return freeUnlockIndex
    }

    /**
     * The whole unlock map, from drama id to unlocked episode numbers, is stored under one key as
     * JSON, and the TypeToken reads its keys back as Long. Free episodes are merged into the
     * returned set but not saved. For example, a stored {7: [5]} with three free episodes returns
     * {1, 2, 3, 5} for id 7, and {1, 2, 3} for an id not in the map.
     */
    fun getDramaUnlockIndex(dramaId: Long): Set<Int> {
        val unlockedIndex = KVUtil.getInstance(GameApplication.application).getString(
            DRAMA_UNLOCK_INDEX, ""
        ) ?: ""
        val unlockedMap = if (unlockedIndex.isBlank()) {
            mutableMapOf()
        } else {
            Gson().fromJson<MutableMap<Long, MutableSet<Int>>>(
                unlockedIndex,
                object : TypeToken<MutableMap<Long, MutableSet<Int>>>() {}.type
            )
        }
        val mutableSet = unlockedMap[dramaId] ?: mutableSetOf()
        val freeUnlockIndex = getFreeUnlockIndex()
        mutableSet.addAll(freeUnlockIndex)
        return mutableSet
    }

    /**
     * Merges indexSet into whatever is already stored for dramaId and writes the whole map back,
     * so this method only ever adds episodes. For example, a stored {7: [5]} followed by
     * setDramaUnlockIndex(7, {6}) stores {7: [5, 6]}. Free episodes are written only if indexSet
     * contains them.
     */
    fun setDramaUnlockIndex(dramaId: Long, indexSet: Set<Int>) {
        val gson = Gson()
        // 所有已经解锁剧集,[key,剧集ID ,value 已经解锁集数]
        val unlockedIndex = KVUtil.getInstance(GameApplication.application).getString(
            DRAMA_UNLOCK_INDEX, ""
        ) ?: ""
        val unlockedMap = if (unlockedIndex.isBlank()) {
            mutableMapOf()
        } else {
            gson.fromJson<MutableMap<Long, MutableSet<Int>>>(
                unlockedIndex,
                object : TypeToken<MutableMap<Long, MutableSet<Int>>>() {}.type
            )
        }
        // 当前剧集已经解锁的集数
        val mutableSet = unlockedMap[dramaId] ?: mutableSetOf()
        mutableSet.addAll(indexSet)
        // Needed for an id absent from the map, where mutableSet is a new set that unlockedMap
        // does not yet hold.
        unlockedMap[dramaId] = mutableSet
        KVUtil.getInstance(GameApplication.application)
            .putString(DRAMA_UNLOCK_INDEX, gson.toJson(unlockedMap))
    }

    /**
     * Overwrites the single stored drama, so only the latest call is kept.
     */
    fun setDramaRecently(dramaBean: DramaBean) {
        val toJson = Gson().toJson(dramaBean)
        KVUtil.getInstance(GameApplication.application).putString(DRAMA_RECENTLY, toJson)
    }

    /**
     * With the default "{}", Gson builds a DramaBean from an empty object when nothing is stored,
     * so the caller gets an instance with default field values rather than null.
     */
    fun getDramaRecently(): DramaBean {
        val recentJson = KVUtil.getInstance(GameApplication.application).getString(DRAMA_RECENTLY, "{}")
        return Gson().fromJson(recentJson, object : TypeToken<DramaBean>() {}.type)
    }

    const val DRAMA_FEED_SLIDE_GUIDE = "drama_feed_slide_guide"
    const val DRAMA_DETAIL_SLIDE_GUIDE = "drama_detail_slide_guide"

    /**
     * Both slide-guide flags default to true, so each guide counts as needed until its setter
     * stores false.
     */
    fun needDramaFeedSlideGuide(): Boolean {
        return KVUtil.getInstance(GameApplication.application).getBoolean(DRAMA_FEED_SLIDE_GUIDE, true)
    }

    fun setNeedDramaFeedSlideGuide(need: Boolean) {
        KVUtil.getInstance(GameApplication.application).putBoolean(DRAMA_FEED_SLIDE_GUIDE, need)
    }

    fun needDramaDetailSlideGuide(): Boolean {
        return KVUtil.getInstance(GameApplication.application).getBoolean(DRAMA_DETAIL_SLIDE_GUIDE, true)
    }

    fun setNeedDramaDetailSlideGuide(need: Boolean) {
        KVUtil.getInstance(GameApplication.application).putBoolean(DRAMA_DETAIL_SLIDE_GUIDE, need)
    }

}
