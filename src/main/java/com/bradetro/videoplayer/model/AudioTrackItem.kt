/*
 * Holds a named list of audio tracks with an integer type.
 */
package com.bradetro.videoplayer.model

import java.util.ArrayList

data class AudioTrackItem(
  val name: String? = null
 ,val list: ArrayList<AudioTrack>? = null
 ,val type: Int = 0
)
