/*
 * Gson parses the file into Settings on the object's first use, which must come after
 * GameApplication.onCreate. The getters return the parsed objects themselves, so edits made
 * through them reach every later caller.
 */
package com.obraren.game.commongamenew.drama.config

import com.google.gson.Gson
import com.obraren.game.commongamenew.GameApplication
import com.obraren.game.commongamenew.drama.data.AdBean

/**
 * The user's ad settings, read once from assets/user_config.json.
 */
object UserConfig {

    // The unlock ad and the new-user red envelope ad: a bidding list, else a fixed ad
    class AdConfig(
        var videoUnlockCompAdConfigList: List<AdBean>? = null,
        var videoUnlockPlayAdConfig: AdBean? = null
    )

    private class Settings(
        val videoCompAdConfigList: List<AdBean>? = null,
        val unlockAdConfig: AdConfig? = null,
        val newRedEnvelopeConfig: AdConfig? = null,
        val newUserVideoPosition: String = ""
    )

    /**
     * A missing or unparsable file makes that first use throw.
     */
    private val settings = GameApplication.application.assets.open("user_config.json").reader().use {
        Gson().fromJson(it, Settings::class.java)
    }

    /**
     * Copied from settings once; assigning it changes what callers read here but not settings.
     */
    var videoCompAdConfigList = settings.videoCompAdConfigList

    val newUserVideoPosition = settings.newUserVideoPosition

    fun getUnlockAdConfig() = settings.unlockAdConfig

    fun getNewRedEnvelopeConfig() = settings.newRedEnvelopeConfig
}
