/*
 * Parcelable holder of a UpdateMusicListCoverFrom value and an id string, generated by @Parcelize.
 */
package com.soltetec.diskpanda.compose.ui.music.cover

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateMusicListNavArg(
    val from: UpdateMusicListCoverFrom,
    val id: String,
) : Parcelable
