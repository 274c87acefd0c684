/*
 * Decodes a JSON page payload into a file model and converts it into an item for the music file
 * chooser.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.google.gson.Gson
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicChooseFilesUiPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicJsonPagePayload
import com.soltetec.diskpanda.feature.music.impl.bridge.mapper.toChooseMusicFileItem
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

internal class MusicChooseFilesUiPortImpl @Inject constructor(
    private val gson: Gson,
) : MusicChooseFilesUiPort {

    override fun mapChooseMusicFile(payload: MusicJsonPagePayload): ChooseMusicFileItem {
        // Decoding and mapping are split: Gson builds a FilePreviewModel from rawJson, then the
        // toChooseMusicFileItem mapper builds the list item.
        val filePreviewModel = gson.fromJson(payload.rawJson, FilePreviewModel::class.java)
        return filePreviewModel.toChooseMusicFileItem()
    }
}
