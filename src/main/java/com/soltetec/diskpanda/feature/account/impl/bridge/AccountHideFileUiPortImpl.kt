/*
 * Maps a preview page payload to a hidden-file list item. The JSON is decoded with the injected
 * Gson, and an empty model is used when decoding yields null. Fields are then copied into
 * AccountHideFileItem alongside the kept originalModel.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.google.gson.Gson
import com.soltetec.diskpanda.feature.account.api.bridge.AccountHideFileItem
import com.soltetec.diskpanda.feature.account.api.bridge.AccountHideFileUiPort
import com.soltetec.diskpanda.feature.account.api.bridge.FilePreviewPagePayload
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

class AccountHideFileUiPortImpl @Inject constructor(
    private val gson: Gson
) : AccountHideFileUiPort {
    /**
     * Gson fails on malformed JSON; empty input gives a new empty model, so the mapper always
     * receives a model.
     */
    private fun decodeFilePreviewPageModel(gson: Gson, json: String): FilePreviewModel =
        gson.fromJson(json, FilePreviewModel::class.java)
            ?: FilePreviewModel()

    /**
     * Unlike the ignored and shared link mappers, this one passes is_music_list through as a
     * number instead of testing it against -1, and it looks up no icons. fid and file_name default
     * to empty, isDir and showCustomThumb are true only for 1, and start_time is widened to Long.
     */
    override fun mapHideFile(payload: FilePreviewPagePayload): AccountHideFileItem {
        val model = decodeFilePreviewPageModel(gson, payload.rawJson)
        return AccountHideFileItem(
            fid = model.fid.orEmpty(),
            fileName = model.file_name.orEmpty(),
            thumb = model.thumb,
            isDir = model.is_dir == 1,
            showCustomThumb = model.showCustomThumb == 1,
            isMusicList = model.is_music_list,
            isShared = model.is_shared,
            hideShareFid = model.hide_share_fid,
            hideFromUid = model.hide_from_uid,
            error = model.error,
            reason = model.reason,
            updateTime = model.update_time,
            collectDateline = model.collect_dateline,
            fileSize = model.file_size,
            startTime = model.start_time.toLong(),
            originalModel = model
        )
    }
}
