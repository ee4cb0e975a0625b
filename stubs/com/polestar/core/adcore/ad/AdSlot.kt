// Stand-in for the ad SDK (com.polestar.core.adcore), an outside ad service not rebuilt here: it
// fetches and draws no ad. A position fills, at the ecpm and platform given, only where fill() has
// named it; any other position fails to load. A loaded ad shows at once and closes.
package com.polestar.core.adcore.ad

import android.app.Activity
import android.view.ViewGroup

class AdSlot(val position: String, val type: Int) {

    var ecpm: Int? = null
        private set
    var platform: String? = null
        private set

    // Reports at once whether the position filled
    fun load(activity: Activity, container: ViewGroup?, onLoaded: (Boolean) -> Unit) {
        val filled = fills[position]
        ecpm = filled?.first
        platform = filled?.second
        onLoaded(filled != null)
    }

    fun show(activity: Activity, onShow: () -> Unit, onClose: () -> Unit) {
        onShow()
        onClose()
    }

    companion object {
        private val fills = HashMap<String, Pair<Int, String>>()

        fun fill(position: String, ecpm: Int, platform: String) {
            fills[position] = ecpm to platform
        }

        fun clearFills() = fills.clear()
    }
}
