/*
 * Plays the new-user red-envelope reward ad and reports its eCPM. When the ad came from a bidding
 * list, a splash ad is shown before the report. preloadNewUserSplashAd is meant to run first,
 * because its callback sets the flag that playNewUserSplashAd checks before showing the splash.
 * One shared ad callback reads showNewUserSplash to decide whether a result goes through the
 * splash step or straight to the caller. On every path the caller gets the reward ad's eCPM or
 * null, never the splash ad's own value.
 */
package com.obraren.game.commongamenew.drama.model

import android.app.Activity
import com.polestar.core.adcore.global.AdSourceType
import com.relax.game.business.ad.AdEcpmCallback
import com.obraren.game.commongamenew.activity.BidSplashActivity
import com.obraren.game.commongamenew.drama.ad.AdLoader
import com.obraren.game.commongamenew.drama.ad.BidAdLoader
import com.obraren.game.commongamenew.drama.ad.SplashPreloader
import com.obraren.game.commongamenew.drama.config.UserConfig
import com.obraren.game.commongamenew.drama.data.AdBean
import com.obraren.game.commongamenew.drama.helper.SensorHelper
import com.obraren.game.commongamenew.leiting
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DramaDetailViewModel : AdBaseViewModel() {

    fun playNewUserAd(activity: Activity, callback: (Int?) -> Unit) {
        // Set to true only on the bidding path, before that ad loads, so only bid ads lead to the
        // splash step.
        var showNewUserSplash = false

        val adCallback = object : AdLoader.AdCallback {
            override fun onShow() {
            }

            override fun onFail() {
                if (showNewUserSplash) {
                    playNewUserSplashAd(activity, callback, null)
                } else {
                    callback(null)
                }
            }

            override fun onSuccess(
                ecpm: Int?,
                sameResource: Boolean?,
                adType: Int?,
                adPlatform: String?
            ) {
                if (showNewUserSplash) {
                    playNewUserSplashAd(activity, callback, ecpm)
                } else {
                    callback(ecpm)
                }
            }
        }

        // With no red-envelope config, the caller gets null at once and no ad loads.
        UserConfig.getNewRedEnvelopeConfig()?.apply {
            // A missing or empty bidding list falls back to the fixed new-user video position and
            // skips the splash.
            if (videoUnlockCompAdConfigList.isNullOrEmpty()) {
                AdLoader.loadAd(
                    activity, AdBean(AdSourceType.REWARD_VIDEO.type, UserConfig.newUserVideoPosition), adCallback, AdLoader.Scene.NEW_USER)
            } else {
                MainScope().launch {
                    showNewUserSplash = true
                    // The !! depends on the isNullOrEmpty check above.
                    val adData = BidAdLoader.getHighAd(videoUnlockCompAdConfigList!!, activity)
                    AdLoader.loadAd(activity, adData, adCallback, AdLoader.Scene.NEW_USER)
                }

            }
        } ?: callback(null)

    }

    fun playNewUserSplashAd(activity: Activity, callback: (Int?) -> Unit, newUserAdEcpm: Int?) {
        MainScope().launch {
            // Give the splash preload some time to finish
            if (!preloadSuccess) {
                // Waits once for 3000 ms. The flag is read again afterwards, so a preload that
                // finishes during the wait still gets shown.
                delay(3000)
            }
            if (preloadSuccess) {
                BidSplashActivity.show(activity, leiting.huren(""), object : AdLoader.AdCallback {
                    override fun onShow() {
                    }

                    override fun onFail() {
                        // Splash failure still reports the earlier reward ad's eCPM.
                        callback(newUserAdEcpm)
                    }

                    override fun onSuccess(
                        ecpm: Int?,
                        sameResource: Boolean?,
                        adType: Int?,
                        adPlatform: String?
                    ) {
                        // The splash ad's own eCPM is ignored here.
                        callback(newUserAdEcpm)
                    }
                })
            } else {
                callback(newUserAdEcpm)
            }
        }

        // Both tracking calls run right away, before the launched splash logic has finished.
        SensorHelper.trackNewUserRed(leiting.huren(""))
        SensorHelper.trackNewUserRed(leiting.huren(""))
    }

    /**
     * Written by the preload callback and read in playNewUserSplashAd. It stays false until a
     * preload reports a non-null eCPM.
     */
    private var preloadSuccess = false

    fun preloadNewUserSplashAd(activity: Activity) {
        SplashPreloader.load(leiting.huren(""), activity, null, object : AdEcpmCallback {
            override fun onAdEcpm(ecpm: Int?) {
                // A null eCPM counts as a failed preload and clears the flag.
                preloadSuccess = ecpm != null
            }
        })
    }


}
