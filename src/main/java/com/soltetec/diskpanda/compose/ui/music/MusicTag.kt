package com.soltetec.diskpanda.compose.ui.music

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents a music tag.
 *
 * @param id The identifier of the tag.
 * @param label The label or title of the tag.
 * @param img The image associated with the tag.
 */
@Parcelize
data class MusicTag(
    val id: String,
    val label: String,
    val img: String
) : Parcelable
