/*
 * BidAdLoader and SplashPreloader fill a position-to-AdSlot map through keepLoaded. loadAd takes
 * the kept ad for its position, or else loads a new one, then shows it and reports to the
 * AdCallback.
 */
package com.obraren.game.commongamenew.drama.ad

import android.app.Activity
import android.util.Log
import com.obraren.game.commongamenew.drama.data.AdBean
import com.polestar.core.adcore.ad.AdSlot

/**
 * Loads and shows one ad. An ad that bidding or a preload has already loaded at that position is
 * shown as it is, and reported as the same resource.
 */
object AdLoader {
    private const val TAG = "AdLoader"

    /**
     * One slot per position: keeping a second ad at a position replaces the first.
     */
    private val loadedAds = HashMap<String, AdSlot>()

    enum class Scene { OTHER, NEW_USER }

    interface AdCallback {
        fun onShow()
        fun onFail()
        fun onSuccess(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlatform: String?)
    }

    internal fun keepLoaded(ad: AdSlot) {
        loadedAds[ad.position] = ad
    }

    fun loadAd(activity: Activity, adBean: AdBean?, callback: AdCallback, scene: Scene) {
        if (adBean == null) {
            callback.onFail()
            return
        }
        Log.i(TAG, "${scene.name}: ad at ${adBean.position}")
        // remove, not get: a kept ad is shown once, and the next request at that position loads
        // afresh.
        loadedAds.remove(adBean.position)?.let {
            show(activity, it, true, callback)
            return
        }
        val ad = AdSlot(adBean.position, adBean.type)
        // An unfilled load reports only onFail; onShow and onSuccess come from show.
        ad.load(activity, null) { filled ->
            if (filled) show(activity, ad, false, callback) else callback.onFail()
        }
    }

    private fun show(activity: Activity, ad: AdSlot, sameResource: Boolean, callback: AdCallback) {
        // onSuccess fires on close, with the ad's ecpm, type and platform; sameResource is true
        // only for a kept ad.
        ad.show(activity, callback::onShow) {
            callback.onSuccess(ad.ecpm, sameResource, ad.type, ad.platform)
        }
    }
}
