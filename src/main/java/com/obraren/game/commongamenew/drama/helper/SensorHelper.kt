/*
 * Each trackNewUserRed call becomes one info log line under the SensorHelper tag.
 */
package com.obraren.game.commongamenew.drama.helper

import android.util.Log

// Analytics events; no analytics SDK is part of the app, so they are logged
object SensorHelper {
    private const val TAG = "SensorHelper"

    fun trackNewUserRed(event: String) {
        Log.i(TAG, "new user red envelope: $event")
    }
}
