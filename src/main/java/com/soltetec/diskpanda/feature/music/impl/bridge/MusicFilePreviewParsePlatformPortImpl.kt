/*
 * Turns JSON text into FilePreviewModel values for the music feature. It hands the string to the
 * injected Gson instance's decodeFilePreviewModel and parseFilePreviewList extensions and adds no
 * state or handling of its own around those calls.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.google.gson.Gson
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFilePreviewParsePlatformPort
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.decodeFilePreviewModel
import com.soltetec.diskpanda.model.parseFilePreviewList
import javax.inject.Inject

class MusicFilePreviewParsePlatformPortImpl @Inject constructor(
  private val gson: Gson,
) : MusicFilePreviewParsePlatformPort {

  override fun parseFilePreviewModel(json: String): FilePreviewModel {
    return gson.decodeFilePreviewModel(json)
  }

  override fun parseFilePreviewList(json: String): ArrayList<FilePreviewModel> {
    return gson.parseFilePreviewList(json)
  }
}
