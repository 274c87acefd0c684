/*
 * Maps a repository ShareMemberEntry to the feature's ShareMemberItem, copying each field by name
 * and adding rawJson, the entry serialized back to JSON, so the item keeps a string form beside
 * its fields.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge

import com.soltetec.diskpanda.core.data.share.model.ShareMemberEntry
import com.soltetec.diskpanda.feature.share.api.model.ShareMemberItem

internal fun ShareMemberEntry.toShareMemberItem(): ShareMemberItem {
    return ShareMemberItem(
        owner = owner,
        readOnly = readOnly,
        uidOrg = uidOrg,
        channelId = channelId,
        uid = uid,
        receiveTime = receiveTime,
        avatar = avatar,
        email = email,
        username = username,
        userRemark = userRemark,
        rawJson = toMemberJson().toJson(),
    )
}
