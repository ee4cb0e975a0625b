package com.obraren.game.commongamenew.drama.data

// A drama as watched or collected, with the episode it was at
data class DramaRecordItem(val id: Long = 0, val title: String = "", val index: Int = 0)
