/*
 * Chooses and plays a reward ad that unlocks a drama episode, then passes the ad's eCPM to the
 * caller. The ad is picked through a fallback chain. First comes the highest bid from the video
 * bidding list. Next comes the unlock config's bidding list or its fixed play ad. Last is a
 * reward-video ad built from the caller's default position.
 */
package com.obraren.game.commongamenew.drama.model

import android.app.Activity
import com.bytedance.sdk.dp.host.core.base.BaseViewModel
import com.polestar.core.adcore.global.AdSourceType
import com.obraren.game.commongamenew.drama.ad.AdLoader
import com.obraren.game.commongamenew.drama.ad.BidAdLoader
import com.obraren.game.commongamenew.drama.config.UserConfig
import com.obraren.game.commongamenew.drama.data.AdBean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

open class AdBaseViewModel : BaseViewModel() {

    fun playUnlockDramaBidAd(
        activity: Activity,
        defaultAd: String,
        scene: AdLoader.Scene = AdLoader.Scene.OTHER,
        callback: (Int?) -> Unit
    ) {
        // Each call creates a new MainScope. Nothing here cancels it, so the ad selection and
        // loading below run on it.
        MainScope().launch {
            var bid = UserConfig.videoCompAdConfigList?.let {
                BidAdLoader.getHighAd(it, activity)
            }
            // Fall back to the unlock config: bidding list first, then the fixed play ad
            if (bid == null) {
                UserConfig.getUnlockAdConfig()?.let {
                    bid = it.videoUnlockCompAdConfigList?.let { list ->
                        BidAdLoader.getHighAd(list, activity)
                    } ?: it.videoUnlockPlayAdConfig
                }
            }

            val adData = bid ?: AdBean(
                AdSourceType.REWARD_VIDEO.type,
                defaultAd
            )

            AdLoader.loadAd(activity, adData, object : AdLoader.AdCallback {
                override fun onShow() {

                }

                // Failure reports null, which callers also get when a successful ad reports no
                // eCPM.
                override fun onFail() {
                    callback(null)
                }

                override fun onSuccess(
                    ecpm: Int?,
                    sameResource: Boolean?,
                    adType: Int?,
                    adPlatform: String?
                ) {
                    // Only the eCPM is passed on; the resource, ad type and platform details are
                    // dropped.
                    callback(ecpm)
                }
            }, scene)

        }
    }
}
