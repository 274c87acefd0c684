/*
 * Builds a UserInfoModel from a UserInfoEntry by copying scalar fields across and converting the
 * two nested lists, quota extras and family members, through private per-item mappers. Each target
 * is created empty and then filled inside apply, which is why every read uses a labelled receiver
 * to reach the source entry. Only the lists are transformed, and a null source list becomes an
 * empty one.
 */
package com.soltetec.diskpanda.model

import com.soltetec.diskpanda.core.model.UserFamilySpaceEntry
import com.soltetec.diskpanda.core.model.UserInfoEntry
import com.soltetec.diskpanda.core.model.UserInfoModel
import com.soltetec.diskpanda.core.model.UserQuotaExtraEntry
import java.util.ArrayList

fun UserInfoEntry.toUserInfoModel(): UserInfoModel {
    // Inside apply, an unlabelled name resolves to the model, which shadows the entry's field of
    // the same name; dropping the this@toUserInfoModel label would assign each model field to
    // itself and leave its default in place.
    return UserInfoModel().apply {
        amount = this@toUserInfoModel.amount
        quota_saved = this@toUserInfoModel.quota_saved
        quota_extra = this@toUserInfoModel.quota_extra
        username = this@toUserInfoModel.username
        is_vip = this@toUserInfoModel.is_vip
        nickname = this@toUserInfoModel.nickname
        quota_used = this@toUserInfoModel.quota_used
        quota = this@toUserInfoModel.quota
        last_activity = this@toUserInfoModel.last_activity
        email = this@toUserInfoModel.email
        uid_v2 = this@toUserInfoModel.uid_v2
        expire_time = this@toUserInfoModel.expire_time
        reg_time = this@toUserInfoModel.reg_time
        quota_vip = this@toUserInfoModel.quota_vip
        avatar = this@toUserInfoModel.avatar
        uid_org = this@toUserInfoModel.uid_org
        vip_banner = this@toUserInfoModel.vip_banner
        avatarVersion = this@toUserInfoModel.avatarVersion
        family_quota_total = this@toUserInfoModel.family_quota_total
        family = this@toUserInfoModel.family
        master_username = this@toUserInfoModel.master_username
        private_pwd = this@toUserInfoModel.private_pwd
        email_verified = this@toUserInfoModel.email_verified
        following_count = this@toUserInfoModel.following_count
        follow_count = this@toUserInfoModel.follow_count
        login_token = this@toUserInfoModel.login_token
        quota_total = this@toUserInfoModel.quota_total
        quota_used_subscribe = this@toUserInfoModel.quota_used_subscribe
        quota_free = this@toUserInfoModel.quota_free
        quota_vip_2 = this@toUserInfoModel.quota_vip_2
        region = this@toUserInfoModel.region
        channel_id = this@toUserInfoModel.channel_id
        timezone = this@toUserInfoModel.timezone
        mainAccount = this@toUserInfoModel.mainAccount
        ignore_at_notice = this@toUserInfoModel.ignore_at_notice
        ignore_reply_notice = this@toUserInfoModel.ignore_reply_notice
        // map returns a List, so the result is copied into a new ArrayList; a null source gives an
        // empty ArrayList, so this field is never null after mapping. For example, two entries
        // give two ExtraSpace items in the same order.
        quota_extra_list =
            this@toUserInfoModel.quota_extra_list?.map { it.toExtraSpace() }?.let(::ArrayList)
                ?: ArrayList()
        // Same null-to-empty rule as quota_extra_list, converting each member with toFamilySpace.
        quota_family =
            this@toUserInfoModel.quota_family?.map { it.toFamilySpace() }?.let(::ArrayList)
                ?: ArrayList()
    }
}

/**
 * Copies one extra-quota record; it is private, so it is used only by the list mapping in this
 * file.
 */
private fun UserQuotaExtraEntry.toExtraSpace(): UserInfoModel.ExtraSpace {
    return UserInfoModel.ExtraSpace().apply {
        quota = this@toExtraSpace.quota
        add_time = this@toExtraSpace.add_time
        end_time = this@toExtraSpace.end_time
        remark = this@toExtraSpace.remark
        type = this@toExtraSpace.type
    }
}

/**
 * Copies one family member's fields; quota_used and usedSpace are carried over separately, with
 * nothing computed between them.
 */
private fun UserFamilySpaceEntry.toFamilySpace(): UserInfoModel.FamilySpace {
    return UserInfoModel.FamilySpace().apply {
        is_master = this@toFamilySpace.is_master
        uid = this@toFamilySpace.uid
        avatar = this@toFamilySpace.avatar
        username = this@toFamilySpace.username
        quota = this@toFamilySpace.quota
        join_time = this@toFamilySpace.join_time
        quota_used = this@toFamilySpace.quota_used
        usedSpace = this@toFamilySpace.usedSpace
        email = this@toFamilySpace.email
    }
}
