// Stand-in for the app's outside date utilities (com.relax.game utils).
package com.relax.game.utils.util

import android.text.format.DateUtils

object DateTimeUtil {

    // Whether the millisecond time falls on today, in local time
    @JvmStatic
    fun L(time: Long): Boolean = DateUtils.isToday(time)
}
