/*
 * Preloads a splash into AdLoader's store, where BidSplashActivity's loadAd at the same position
 * picks it up instead of loading again.
 */
package com.obraren.game.commongamenew.drama.ad

import android.app.Activity
import android.view.ViewGroup
import com.polestar.core.adcore.ad.AdSlot
import com.polestar.core.adcore.global.AdSourceType
import com.relax.game.business.ad.AdEcpmCallback

object SplashPreloader {

    /**
     * Loads the splash at position and keeps it for BidSplashActivity; the callback gets its ecpm,
     * or null when it fails.
     */
    fun load(position: String, activity: Activity, container: ViewGroup?, callback: AdEcpmCallback) {
        val ad = AdSlot(position, AdSourceType.SPLASH.type)
        ad.load(activity, container) { filled ->
            if (filled) AdLoader.keepLoaded(ad)
            callback.onAdEcpm(if (filled) ad.ecpm else null)
        }
    }
}
