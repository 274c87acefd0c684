/*
 * Converts share-member network DTOs into core model objects. toShareFileMemberResponse copies the
 * header fields, maps each member through toShareFileMember and maps the optional rules through
 * toFileRule. The two helpers are private, so the response mapper is the only public entry point
 * in this file.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.model.FileRule
import com.soltetec.diskpanda.core.model.ShareFileMember
import com.soltetec.diskpanda.core.model.ShareFileMemberResponse
import com.soltetec.diskpanda.core.network.share.model.FileShareRulesNetworkDto
import com.soltetec.diskpanda.core.network.share.model.ShareFileMemberListResponseDto
import com.soltetec.diskpanda.core.network.share.model.ShareFileMemberNetworkDto

/**
 * The snake_case network field names are mapped one to one onto the same-named FileRule properties.
 */
private fun FileShareRulesNetworkDto.toFileRule(): FileRule {
    return FileRule(
        allow_copy = allow_copy,
        allow_delete = allow_delete,
        allow_download = allow_download,
        allow_comment = allow_comment,
        hide_location = hide_location,
        hide_email = hide_email
    )
}

/**
 * Each field is copied by name with no defaults or checks, so whatever the DTO holds passes into
 * ShareFileMember as is.
 */
private fun ShareFileMemberNetworkDto.toShareFileMember(): ShareFileMember {
    return ShareFileMember(
        owner = this.owner,
        read_only = this.read_only,
        uid_org = this.uid_org,
        channel_id = this.channel_id,
        uid = this.uid,
        receive_time = this.receive_time,
        avatar = this.avatar,
        email = this.email,
        username = this.username,
        user_remark = this.user_remark
    )
}

/**
 * A null user_list becomes an empty ArrayList instead of null, and member order is kept. A null
 * rules value stays null.
 */
fun ShareFileMemberListResponseDto.toShareFileMemberResponse(): ShareFileMemberResponse {
    // total is copied as sent and is not recomputed from the list size, so it can differ from
    // user_list.size.
    return ShareFileMemberResponse(
        owner_uid = this.owner_uid,
        invite_permission = this.invite_permission,
        total = this.total,
        user_list = ArrayList(this.user_list?.map { it.toShareFileMember() } ?: emptyList()),
        rules = this.rules?.toFileRule()
    )
}
