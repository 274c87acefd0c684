package com.soltetec.diskpanda.core.database.model

import com.soltetec.diskpanda.utils.StringUtils

/** The A–Z index letter that the music tables store for sorting and grouping by title, artist, album and folder. */
object MusicCharAz {
    fun textToAZ(text: String): String = StringUtils.textToAZ(text)
}
