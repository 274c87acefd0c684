/*
 * Lists the tag fields a replace can change. Each one points to a string resource for its display
 * name.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import androidx.annotation.StringRes
import com.android.resources.R

enum class ReplaceMusicInfoType(@StringRes val displayName: Int) {
    SONG_TITLE(R.string.song_title),
    ALBUM_NAME(R.string.album_name),
    ARTIST_NAME(R.string.artist_name),
}
