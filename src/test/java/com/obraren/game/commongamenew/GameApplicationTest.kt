/*
 * Robolectric builds the Application named in the manifest. The test checks that it is a
 * GameApplication, that onCreate published it, and that LocalDataManager stores and reads through
 * it.
 */
package com.obraren.game.commongamenew

import com.obraren.game.commongamenew.data.LocalDataManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GameApplicationTest {

    @Test
    fun hostCreatesTheApplicationFromTheManifestAndTheStoreWorksThroughIt() {
        val app = RuntimeEnvironment.getApplication()
        // assertSame: the field must hold the runner's own Application object, not merely an equal
        // one.
        assertSame(app, GameApplication.application)
        assertEquals(GameApplication::class.java, app.javaClass)
        LocalDataManager.setUserLevel(4)
        assertEquals(4, LocalDataManager.getUserLevel())
    }
}
