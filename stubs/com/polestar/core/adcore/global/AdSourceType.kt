// Stand-in for the ad SDK's ad types (com.polestar.core.adcore), an outside ad service not rebuilt here.
package com.polestar.core.adcore.global

enum class AdSourceType(val type: Int) {
    REWARD_VIDEO(1),
    SPLASH(2)
}
