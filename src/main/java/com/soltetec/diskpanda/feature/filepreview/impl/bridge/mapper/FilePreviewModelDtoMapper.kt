/*
 * Converts preview file data between the app's mutable FilePreviewModel and FilePreviewModelDto,
 * and builds a FilePreviewModelDto from a FilePreviewBridgeDto. Going to the DTO, every nullable
 * string becomes "" while numbers and flags pass through unchanged. A model that goes to the DTO
 * and back therefore returns with "" wherever it had null. Going back, a fresh FilePreviewModel is
 * filled field by field. The two toDto overloads are chosen by argument type, and the bridge
 * overload sets fewer fields, leaving the rest at the DTO constructor's defaults.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge.mapper

import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewModelDto
import com.soltetec.diskpanda.model.FilePreviewModel

/** [FilePreviewModel] 与 [FilePreviewModelDto] 互转，以及 [FilePreviewBridgeDto] 转 [FilePreviewModelDto]。 */
object FilePreviewModelDtoMapper {

    /**
     * The model's bind_imdb_id is not read here, so only imdbId reaches the DTO;
     * toFilePreviewModel later rebuilds bind_imdb_id from that value. The DTO is built in one
     * constructor call and the model is only read.
     */
    fun toDto(model: FilePreviewModel): FilePreviewModelDto {
        // The flags is_dir, is_collect and is_shared are copied as their raw Int values.
        // Each new model field must be added here and in toFilePreviewModel, or it is dropped on a
        // round trip.
        return FilePreviewModelDto(
            fid = model.fid ?: "",
            fileName = model.file_name ?: "",
            fileSize = model.file_size,
            ossFid = model.oss_fid ?: "",
            fidOrg = model.fid_org ?: "",
            localPath = model.localPath ?: "",
            isDir = model.is_dir,
            shareFid = model.share_fid ?: "",
            fromUid = model.from_uid ?: "",
            addTime = model.add_time,
            thumb = model.thumb ?: "",
            thumbBig = model.thumb_big ?: "",
            thumbSmall = model.thumb_small ?: "",
            url = model.url ?: "",
            hash = model.hash ?: "",
            quality = model.quality ?: "",
            isCollect = model.is_collect,
            season = model.season,
            episode = model.episode,
            imdbId = model.imdbId ?: "",
            parentImdbId = model.parentImdbId ?: "",
            title = model.title ?: "",
            videoName = model.videoName ?: "",
            fileSizeFormat = model.fileSizeFormat ?: "",
            fileTimeFormat = model.fileTimeFormat ?: "",
            durationFormat = model.durationFormat ?: "",
            percentFormat = model.percentFormat ?: "",
            isMediaComplete = model.mediaComplete,
            lastProgressTime = model.lastProgressTime ?: "",
            path = model.path ?: "",
            uid = model.uid ?: "",
            isShared = model.is_shared,
            readOnly = model.read_only,
            epub = model.epub,
            downloadStatus = model.downloadStatus,
            remark = model.remark ?: "",
            runtime = model.runtime,
            thumbBigWidth = model.thumb_big_width,
            thumbBigHeight = model.thumb_big_height
        )
    }

    /** 将 [FilePreviewModelDto] 转为 [FilePreviewModel]。 */
    fun toFilePreviewModel(dto: FilePreviewModelDto): FilePreviewModel {
        // The model starts from its no-argument constructor, so any FilePreviewModel field not
        // assigned below keeps that constructor's default rather than a value from the DTO.
        val model = FilePreviewModel()
        model.fid = dto.fid
        model.file_name = dto.fileName
        // Non-string values such as fileSize, addTime, season and the flags are assigned as they
        // are. Only the strings went through the null-to-"" substitution in toDto, so here they
        // arrive already non-null.
        model.file_size = dto.fileSize
        model.oss_fid = dto.ossFid
        model.fid_org = dto.fidOrg
        model.localPath = dto.localPath
        // The flags go into is_dir, is_collect and is_shared, the same fields read in
        // toDto.
        model.is_dir = dto.isDir
        model.share_fid = dto.shareFid
        model.from_uid = dto.fromUid
        model.add_time = dto.addTime
        model.thumb = dto.thumb
        model.thumb_big = dto.thumbBig
        model.thumb_small = dto.thumbSmall
        model.url = dto.url
        model.hash = dto.hash
        model.quality = dto.quality
        model.is_collect = dto.isCollect
        model.season = dto.season
        model.episode = dto.episode
        model.imdbId = dto.imdbId
        model.parentImdbId = dto.parentImdbId
        // bind_imdb_id has no DTO field of its own and is filled from imdbId, so the two always
        // end up equal. For example, a model with imdbId A and bind_imdb_id B that goes through
        // toDto and then toFilePreviewModel comes back with both set to A.
        model.bind_imdb_id = dto.imdbId
        model.title = dto.title
        model.videoName = dto.videoName
        model.fileSizeFormat = dto.fileSizeFormat
        model.fileTimeFormat = dto.fileTimeFormat
        model.durationFormat = dto.durationFormat
        model.percentFormat = dto.percentFormat
        model.mediaComplete = dto.isMediaComplete
        model.lastProgressTime = dto.lastProgressTime
        model.path = dto.path
        model.uid = dto.uid
        model.is_shared = dto.isShared
        model.read_only = dto.readOnly
        model.epub = dto.epub
        model.downloadStatus = dto.downloadStatus
        model.remark = dto.remark
        model.runtime = dto.runtime
        model.thumb_big_width = dto.thumbBigWidth
        model.thumb_big_height = dto.thumbBigHeight
        // Returns a new instance on every call; the DTO passed in is only read.
        return model
    }

    /** 将桥接 DTO [FilePreviewBridgeDto] 转为 [FilePreviewModelDto]。 */
    fun toDto(bridge: FilePreviewBridgeDto): FilePreviewModelDto {
        // ossFid, addTime, url and hash are not passed, so the DTO takes its constructor defaults
        // for them. Passing the result to toFilePreviewModel then writes those defaults into the
        // model, not any value from the bridge.
        return FilePreviewModelDto(
            fid = bridge.fid ?: "",
            fileName = bridge.file_name ?: "",
            fileSize = bridge.file_size,
            fidOrg = bridge.fid_org ?: "",
            localPath = bridge.localPath ?: "",
            isDir = bridge.is_dir,
            shareFid = bridge.share_fid ?: "",
            fromUid = bridge.from_uid ?: "",
            thumb = bridge.thumb ?: "",
            thumbBig = bridge.thumb_big ?: "",
            thumbSmall = bridge.thumb_small ?: "",
            quality = bridge.quality ?: "",
            isCollect = bridge.is_collect,
            season = bridge.season,
            episode = bridge.episode,
            imdbId = bridge.imdbId ?: "",
            parentImdbId = bridge.parentImdbId ?: "",
            title = bridge.title ?: "",
            videoName = bridge.videoName ?: "",
            fileSizeFormat = bridge.fileSizeFormat ?: "",
            fileTimeFormat = bridge.fileTimeFormat ?: "",
            durationFormat = bridge.durationFormat ?: "",
            percentFormat = bridge.percentFormat ?: "",
            isMediaComplete = bridge.isMediaComplete,
            lastProgressTime = bridge.lastProgressTime ?: "",
            path = bridge.path ?: "",
            uid = bridge.uid ?: "",
            isShared = bridge.is_shared,
            readOnly = bridge.read_only,
            epub = bridge.epub,
            downloadStatus = bridge.downloadStatus,
            remark = bridge.remark ?: "",
            runtime = bridge.runtime,
            thumbBigWidth = bridge.thumb_big_width,
            thumbBigHeight = bridge.thumb_big_height
        )
    }
}
