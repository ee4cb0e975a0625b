/*
 * huren is the identity: it returns the very string it gets.
 */
package com.obraren.game.commongamenew

/**
 * The app's hidden strings were decoded here. No decoder is part of this code: [huren] returns its
 * argument as given.
 */
object leiting {
    fun huren(text: String): String = text
}
