/*
 * Fetches video info for the fragment's current file in the chosen language by building the file
 * info API call and passing it to videoInfoRequest.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.soltetec.diskpanda.model.VideoInfo
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils

/**
 * A null lang, fid or share id is sent as an empty string, and the last two videoInfoRequest
 * arguments are null.
 */
suspend fun TvFileFragment.chooseVideoLangRequest(lang: String?): VideoInfo? =
    videoInfoRequest(
        Api.getFileImdbInfo(
            CommonUtils.getRealFid(filePreviewModel?.fid, filePreviewModel?.fid_org) ?: "",
            lang ?: "",
            CommonUtils.getAvaId(filePreviewModel?.fid_org, shareFid) ?: "",
            CommonUtils.getAvaId(filePreviewModel?.from_uid, fromUid)
        ),
        null,
        null
    )
