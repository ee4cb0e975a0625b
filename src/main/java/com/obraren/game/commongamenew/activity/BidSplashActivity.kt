/*
 * Shows a splash in an activity of its own. show parks the caller's callback in a static field and
 * starts this activity with the position as an extra. onCreate then takes the callback and hands
 * it, with the position, to AdLoader.loadAd. The activity finishes once the ad fails or closes;
 * onShow alone leaves it open.
 */
package com.obraren.game.commongamenew.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.obraren.game.commongamenew.drama.ad.AdLoader
import com.obraren.game.commongamenew.drama.data.AdBean
import com.polestar.core.adcore.global.AdSourceType

/**
 * Shows the splash ad of a position, the preloaded one if there is one, reports through the
 * callback given to [show] and finishes.
 */
class BidSplashActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken and cleared at once, so each stored callback serves one creation; an activity
        // created again finds null and reports to no one.
        val callback = pendingCallback
        pendingCallback = null
        val position = intent.getStringExtra(POSITION) ?: ""
        AdLoader.loadAd(this, AdBean(AdSourceType.SPLASH.type, position), object : AdLoader.AdCallback {
            override fun onShow() {
                callback?.onShow()
            }

            override fun onFail() {
                callback?.onFail()
                finish()
            }

            override fun onSuccess(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlatform: String?) {
                callback?.onSuccess(ecpm, sameResource, adType, adPlatform)
                finish()
            }
        }, AdLoader.Scene.OTHER)
    }

    companion object {
        private const val POSITION = "position"
        private var pendingCallback: AdLoader.AdCallback? = null

        fun show(activity: Activity, position: String, callback: AdLoader.AdCallback) {
            // Set before starting; a second show before onCreate replaces it, so the first caller
            // hears nothing.
            pendingCallback = callback
            activity.startActivity(Intent(activity, BidSplashActivity::class.java).putExtra(POSITION, position))
        }
    }
}
