package util

import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeType

/**
 * A home section type whose files have no server-side queue of their own (anything other than the
 * recent, new-added, most-played, unplayed and hi-res lists), so its file plays on its own.
 */
fun isMusicType(type: String): Boolean =
    type !in listOf(
        MusicHomeType.RECENT.name,
        MusicHomeType.NEW_ADDED.name,
        MusicHomeType.MULTI_PLAYED.name,
        MusicHomeType.UN_PLAYED.name,
        MusicHomeType.HI_RES.name,
    )
