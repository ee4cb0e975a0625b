/*
 * The tests expect episodes 1 to 3 unlocked for every drama id.
 */
package com.obraren.game.commongamenew.drama.config

object DramaConfig {
    // Episodes 1..FREE_DRAMA_INDEX of every drama play without unlocking
    const val FREE_DRAMA_INDEX = 3
}
