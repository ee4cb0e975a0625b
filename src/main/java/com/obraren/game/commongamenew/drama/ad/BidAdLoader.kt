/*
 * Runs an ecpm auction among candidate ads and stores the winner with AdLoader, so a later
 * AdLoader.loadAd at the returned AdBean's position shows that very ad.
 */
package com.obraren.game.commongamenew.drama.ad

import android.app.Activity
import com.obraren.game.commongamenew.drama.data.AdBean
import com.polestar.core.adcore.ad.AdSlot
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object BidAdLoader {

    /**
     * Loads every candidate and returns the one of highest ecpm, kept loaded for AdLoader, or null
     * when none fills.
     */
    suspend fun getHighAd(list: List<AdBean>, activity: Activity): AdBean? = coroutineScope {
        // All candidates load concurrently; a failed one yields null instead of failing the
        // others.
        val bids = list.map { async { load(it, activity)?.let { ad -> it to ad } } }.awaitAll()
        // Ties go to the earlier candidate, and a missing ecpm counts as 0; bids of 50, 80 and 30
        // return the 80 one.
        val (adBean, ad) = bids.filterNotNull().maxByOrNull { it.second.ecpm ?: 0 }
            ?: return@coroutineScope null
        AdLoader.keepLoaded(ad)
        adBean
    }

    private suspend fun load(adBean: AdBean, activity: Activity): AdSlot? =
        suspendCancellableCoroutine { continuation ->
            val ad = AdSlot(adBean.position, adBean.type)
            ad.load(activity, null) { filled -> continuation.resume(if (filled) ad else null) }
        }
}
