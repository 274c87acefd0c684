/*
 * Groups a language label with its nullable list of player Subtitle entries.
 */
package com.soltetec.diskpanda.model

import com.bradetro.videoplayer.model.Subtitle

import java.util.ArrayList

data class SubtitleLanguage(
    val language: String? = null,
    val subtitles: ArrayList<Subtitle>? = null
)
