/*
 * Converts channel file previews between the feature's ChannelFilePreviewDto and the shared
 * FilePreviewModel, and picks the fid and uid used when sharing an article. Going to the Dto, a
 * null fid, uid or file_name becomes an empty string, so those nulls do not survive a round trip.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelFilePreviewDto
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * Passes both fid and fidOrg to getRealFid, which chooses the result.
 */
fun ChannelFilePreviewDto.toArticleShareFid(): String? =
    getRealFid(fid, fidOrg)

fun ChannelFilePreviewDto.toArticleShareUid(): String? =
    getRealUid(uid, fromUid)

/** 在 feature-channel 内使用 [ChannelFilePreviewDto] 与 [FilePreviewModel] 互转 */
fun FilePreviewModel.toPublishChannelFilePreviewDto(): ChannelFilePreviewDto =
    ChannelFilePreviewDto(
        fid = fid.orEmpty(),
        fidOrg = fid_org,
        uid = uid.orEmpty(),
        fromUid = from_uid,
        isDir = is_dir,
        fileName = file_name.orEmpty(),
        link = link,
        thumb = thumb,
        isShared = is_shared,
    )

/**
 * Copies each field one to one onto a new FilePreviewModel; the labelled this is needed because
 * the apply receiver has fields with the same names.
 */
fun ChannelFilePreviewDto.toPublishFilePreviewModel(): FilePreviewModel =
    FilePreviewModel().apply {
        fid = this@toPublishFilePreviewModel.fid
        fid_org = this@toPublishFilePreviewModel.fidOrg
        uid = this@toPublishFilePreviewModel.uid
        from_uid = this@toPublishFilePreviewModel.fromUid
        is_dir = this@toPublishFilePreviewModel.isDir
        file_name = this@toPublishFilePreviewModel.fileName
        link = this@toPublishFilePreviewModel.link
        thumb = this@toPublishFilePreviewModel.thumb
        is_shared = this@toPublishFilePreviewModel.isShared
    }
