package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.core.model.usefulFid
import com.soltetec.diskpanda.core.model.usefulUid
import com.soltetec.diskpanda.feature.theater.api.bridge.FileAndParentInfoBridgeDto
import com.soltetec.diskpanda.feature.theater.api.navigation.MovieDetailNavKey

/** Builds the detail view model from the nav key's IMDb id and the resolved language. */
internal fun MovieDetailNavKey.createViewModel(lang: String, factory: MovieDetailViewModel.Factory): MovieDetailViewModel =
    factory.create(imdbId, lang)

/** Looks up the file's parent info, then previews the file with it; a missing fid is looked up as "". */
internal fun MovieDetailViewModel.fileClickAction(
    filePreview: (FilePreviewBridgeDto, FileAndParentInfoBridgeDto) -> Unit,
    file: FilePreviewBridgeDto,
) {
    getFileInfo(file.fid ?: "") { parent ->
        filePreview(file, parent)
    }
}

/** Looks up the file's parent info, then opens the video with the parent share's fid, uid and read-only flag. */
internal fun MovieDetailViewModel.filePreviewAction(
    openVideo: (FilePreviewBridgeDto, String?, String?, Int) -> Unit,
    file: FilePreviewBridgeDto,
) {
    getFileInfo(file.fid ?: "") { parent ->
        openVideo(
            file,
            parent.parentShareFileInfo?.usefulFid,
            parent.parentShareFileInfo?.usefulUid,
            parent.parentShareFileInfo?.read_only ?: 0,
        )
    }
}
