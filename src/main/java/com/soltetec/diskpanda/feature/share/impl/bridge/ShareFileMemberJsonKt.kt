/*
 * Converts share members between the snake_case JSON wire model and ShareMemberEntry, using the
 * shared Gson instance for text. toEntry turns null strings into empty ones, and toMemberJson
 * copies every field back as is.
 */
@file:JvmName("ShareFileMemberJsonKt")

package com.soltetec.diskpanda.feature.share.impl.bridge

import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.data.share.model.ShareMemberEntry

fun ShareFileMemberJson.toJson(): String {
    return FebBoxGsonHolder.instance.toJson(this)
}

fun String.parseShareFileMemberJson(): ShareFileMemberJson {
    // String fields missing from the JSON stay null here until toEntry maps them to empty.
    return FebBoxGsonHolder.instance.fromJson(this, ShareFileMemberJson::class.java)
}

fun ShareFileMemberJson.toEntry(): ShareMemberEntry {
    return ShareMemberEntry(
        owner = owner,
        readOnly = read_only,
        uidOrg = uid_org.orEmpty(),
        channelId = channel_id.orEmpty(),
        uid = uid.orEmpty(),
        receiveTime = receive_time,
        avatar = avatar.orEmpty(),
        email = email.orEmpty(),
        username = username.orEmpty(),
        userRemark = user_remark.orEmpty(),
    )
}

/**
 * Because empty strings are copied over unchanged, a round trip through toEntry never restores the
 * original nulls.
 */
fun ShareMemberEntry.toMemberJson(): ShareFileMemberJson {
    return ShareFileMemberJson(
        owner = owner,
        read_only = readOnly,
        uid_org = uidOrg,
        channel_id = channelId,
        uid = uid,
        receive_time = receiveTime,
        avatar = avatar,
        email = email,
        username = username,
        user_remark = userRemark,
    )
}
