/*
 * Compared by value; DramaBean() is the empty drama the tests read before any save.
 */
package com.obraren.game.commongamenew.drama.data

data class DramaBean(val id: Long = 0, val title: String = "")
