package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.model.FileRule
import com.soltetec.diskpanda.core.model.ShareFileMember
import com.soltetec.diskpanda.core.model.ShareFileMemberResponse
import com.soltetec.diskpanda.core.network.share.model.FileShareRulesNetworkDto
import com.soltetec.diskpanda.core.network.share.model.ShareFileMemberListResponseDto
import com.soltetec.diskpanda.core.network.share.model.ShareFileMemberNetworkDto

/**
 * The snake_case network field names are mapped one to one onto camelCase FileRule properties.
 */
private fun FileShareRulesNetworkDto.toFileRule(): FileRule {
    return FileRule(
        allowCopy = allow_copy,
        allowDelete = allow_delete,
        allowDownload = allow_download,
        allowComment = allow_comment,
        hideLocation = hide_location,
        hideEmail = hide_email
    )
}

private fun ShareFileMemberNetworkDto.toShareFileMember(): ShareFileMember {
    return ShareFileMember(
        owner = this.owner,
        readOnly = this.read_only,
        uidOrg = this.uid_org,
        channelId = this.channel_id,
        uid = this.uid,
        receiveTime = this.receive_time,
        avatar = this.avatar,
        email = this.email,
        userName = this.username,
        userRemark = this.user_remark
    )
}

/**
 * A null rules field stays null in the response rather than becoming a default FileRule.
 */
fun ShareFileMemberListResponseDto.toShareFileMemberResponse(): ShareFileMemberResponse {
    // A null user_list becomes an empty ArrayList, so consumers never see a null member list; the
    // map result is copied into an ArrayList because that is the type the response uses.
    return ShareFileMemberResponse(
        ownerUid = this.owner_uid,
        invitePermission = this.invite_permission,
        total = this.total,
        userList = ArrayList(this.user_list?.map { it.toShareFileMember() } ?: emptyList()),
        rules = this.rules?.toFileRule()
    )
}
