/*
 * Holds optional language codes, an id, a name and a list of subtitles, all null by default.
 */
package com.bradetro.videoplayer.model

import com.avery.subtitle.model.Subtitle

data class WaitingTranscodeSubtitle(
    val language: String? = null,
    val lang: String? = null,
    val sid: String? = null,
    val name: String? = null,
    val list: List<Subtitle>? = null
)
