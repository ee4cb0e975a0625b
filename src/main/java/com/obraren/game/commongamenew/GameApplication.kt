/*
 * Publishes the running Application statically for objects without a Context, such as UserConfig.
 */
package com.obraren.game.commongamenew

import android.app.Application

/**
 * The app's Application, named in AndroidManifest.xml. LocalDataManager reads its store through
 * [application], which onCreate sets.
 */
class GameApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        application = this
    }

    companion object {
        /**
         * lateinit: reading it before onCreate has run throws.
         */
        lateinit var application: Application
    }
}
