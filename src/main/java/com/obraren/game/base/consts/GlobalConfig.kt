/*
 * The tests expect this as LocalDataManager's splash timeout until one is set.
 */
package com.obraren.game.base.consts

object GlobalConfig {
    // How long the splash waits before it may be skipped, in milliseconds
    const val SPLASH_SKIP_TIME = 5000L
}
