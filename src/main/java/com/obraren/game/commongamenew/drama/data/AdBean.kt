package com.obraren.game.commongamenew.drama.data

// An ad to load: its AdSourceType's type and the ad position
data class AdBean(val type: Int, val position: String)
