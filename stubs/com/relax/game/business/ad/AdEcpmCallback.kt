// Stand-in for the outside ad business library's callback (com.relax.game business).
package com.relax.game.business.ad

interface AdEcpmCallback {
    fun onAdEcpm(ecpm: Int?)
}
