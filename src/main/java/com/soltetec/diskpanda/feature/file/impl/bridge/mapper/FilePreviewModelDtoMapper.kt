/*
 * Converts core models to the API DTOs through extension functions declared inside one object: a
 * file preview, a filter with its items, and a share member. The toDto calls resolve only where
 * FilePreviewModelDtoMapper is in scope, for example through an import of its members or
 * with(FilePreviewModelDtoMapper). The filter and member conversions copy fields as they are. The
 * file conversion applies the same integer-to-boolean and null-to-default rules as
 * FileItemDtoLegacyMapper.toFileItemDto.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge.mapper

import com.soltetec.diskpanda.core.model.FileFilter
import com.soltetec.diskpanda.core.model.FileFilterItem
import com.soltetec.diskpanda.core.model.ShareFileMember
import com.soltetec.diskpanda.feature.file.api.model.FileFilterDto
import com.soltetec.diskpanda.feature.file.api.model.FileFilterItemDto
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.model.ShareFileMemberDto
import com.soltetec.diskpanda.model.FilePreviewModel

object FilePreviewModelDtoMapper {

    /**
     * Unlike FileItemDtoLegacyMapper, this sets isSelected to false every time instead of copying
     * the model's selected flag. For example, is_collect 2 gives isCollect true, a quality of
     * "abc" gives 0, and a null parent_id gives "0".
     */
    fun FilePreviewModel.toDto(): FileItemDto {
        val source = this
        return FileItemDto(
            fid = source.fid.orEmpty(),
            fileName = source.file_name.orEmpty(),
            isDir = source.is_dir == 1,
            thumb = source.thumb.orEmpty(),
            isMusicList = source.is_music_list != -1,
            addTime = source.add_time,
            updateTime = source.update_time,
            runtime = source.runtime,
            path = source.path.orEmpty(),
            uid = source.uid.orEmpty(),
            isShared = source.is_shared == 1,
            fidOrg = source.fid_org.orEmpty(),
            fromUid = source.from_uid.orEmpty(),
            readOnly = source.read_only == 1,
            fileSize = source.file_size,
            fileTimeFormat = source.fileTimeFormat.orEmpty(),
            fileSizeFormat = source.fileSizeFormat.orEmpty(),
            isCollect = source.is_collect != 0,
            rules = source.rules?.let {
                FileItemDto.Rules(
                    allowDownload = it.allow_download == 1,
                    allowCopy = it.allow_copy == 1,
                    allow_comment = it.allow_comment,
                )
            },
            videoProgress = source.video_progress?.let {
                FileItemDto.VideoProgress(over = it.over == 1)
            },
            parentId = source.parent_id ?: "0",
            thumbBig = source.thumb_big.orEmpty(),
            downloadStatus = source.downloadStatus,
            showCustomThumb = source.showCustomThumb == 1,
            isMediaComplete = source.mediaComplete,
            quality = source.quality?.toIntOrNull() ?: 0,
            durationFormat = source.durationFormat.orEmpty(),
            percentFormat = source.percentFormat.orEmpty(),
            lastProgressTime = source.lastProgressTime.orEmpty(),
            remark = source.remark.orEmpty(),
            isSelected = false,
            ossFid = source.oss_fid.orEmpty(),
            bindImdbId = source.bind_imdb_id.orEmpty(),
            lastOpenTime = source.last_open_time,
            fileCreateTime = source.file_create_time,
        )
    }

    /**
     * Copies the five filter item fields under the same names.
     */
    fun FileFilterItem.toDto(): FileFilterItemDto {
        val source = this
        return FileFilterItemDto(
            sort = source.sort,
            resId = source.resId,
            title = source.title,
            desc = source.desc,
            select = source.select,
        )
    }

    /**
     * A null items list stays null. A present list has each entry converted with the
     * FileFilterItem toDto above.
     */
    fun FileFilter.toDto(): FileFilterDto {
        val source = this
        return FileFilterDto(
            title = source.title,
            items = source.items?.map { it.toDto() },
        )
    }

    /**
     * read_only, uid_org, channel_id, receive_time and user_remark are copied as they are and only
     * renamed to camelCase.
     */
    fun ShareFileMember.toDto(): ShareFileMemberDto {
        val source = this
        return ShareFileMemberDto(
            owner = source.owner,
            readOnly = source.read_only,
            uidOrg = source.uid_org,
            channelId = source.channel_id,
            uid = source.uid,
            receiveTime = source.receive_time,
            avatar = source.avatar,
            email = source.email,
            username = source.username,
            userRemark = source.user_remark,
            all = source.all,
        )
    }
}
