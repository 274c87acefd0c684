/*
 * Adapts the user profile platform port into the data that the space and payment UI reads. It
 * provides a stream of user info narrowed to UserInfoModel, the current uid_org and family flag
 * taken from the latest profile, and a family member list built from a FamilyMemberListResult. A
 * top-level extension copies a UserInfoModel field by field into a SpaceUserInfo.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.common.calPercentFixed
import com.soltetec.diskpanda.core.model.FamilyMemberListResult
import com.soltetec.diskpanda.core.model.UserInfoModel
import com.soltetec.diskpanda.feature.account.api.bridge.AccountSpacePaymentUiPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePlatformPort
import com.soltetec.diskpanda.feature.account.api.model.SpaceExtraPackage
import com.soltetec.diskpanda.feature.account.api.model.SpaceFamilyMember
import com.soltetec.diskpanda.feature.account.api.model.SpaceUserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * Holds no state of its own, so each method reads the profile port again and follows whatever
 * profile is current when it is called.
 */
class AccountSpacePaymentUiPortImpl @Inject constructor(
    private val userProfilePlatformPort: AccountUserProfilePlatformPort,
) : AccountSpacePaymentUiPort {

    override fun observeSpaceUserInfo(): Flow<UserInfoModel?> {
        // Any emitted value that is not a UserInfoModel, including null, becomes null instead of
        // failing the flow.
        return userProfilePlatformPort.observeUserInfo().map { userInfo ->
            userInfo as? UserInfoModel
        }
    }

    override fun currentUserUidOrg(): String? {
        return userProfilePlatformPort.currentUserInfo()?.uid_org
    }

    override fun hasFamilyPlan(): Boolean {
        // A missing profile or a null family counts as 0, so only a non-zero family value reports
        // a plan.
        return (userProfilePlatformPort.currentUserInfo()?.family ?: 0) != 0
    }

    /**
     * Each member's usedSpace label joins the formatted quotaUsed bytes with its share of quota,
     * as "<size> Used · <percent>%".
     */
    override fun mapFamilyMembers(result: FamilyMemberListResult): List<SpaceFamilyMember> {
        // Read once so that every member is compared against the same uid. It is null when there
        // is no profile.
        val myUid = currentUserUidOrg()
        // The current user is listed first among the members.
        val members = result.members.map { member ->
            SpaceFamilyMember(
                is_master = member.isMaster,
                uid = member.uid,
                avatar = member.avatar,
                username = member.username,
                quota = member.quota,
                update_time = member.updateTime,
                quota_used = member.quotaUsed,
                usedSpace = "${byte2FitMemorySize(member.quotaUsed)} Used · ${calPercentFixed(
                    member.quotaUsed,
                    member.quota
                )}%",
                email = member.email,
                status = member.status,
            )
        }.sortedBy { it.uid != myUid }
        // Pending invitations carry only the e-mail and status -1.
        val pendingMembers = result.pendingEmails.map { email ->
            SpaceFamilyMember(email = email, status = -1)
        }
        // Pending invitations come before accepted members. With two pending e-mails and members
        // [a, me, b], the stable sort gives [p1, p2, me, a, b].
        return pendingMembers + members
    }
}

    /**
     * Top-level extension outside the class that copies each field unchanged. A null
     * quota_extra_list stays null and does not become an empty list.
     */
    internal fun UserInfoModel.toSpaceUserInfo(): SpaceUserInfo {
        return SpaceUserInfo(
            username = this.username,
            avatar = this.avatar,
            is_vip = this.is_vip,
            family = this.family,
            master_username = this.master_username,
            uid_org = this.uid_org,
            expire_time = this.expire_time,
            quota_used = this.quota_used,
            quota_total = this.quota_total,
            quota_used_subscribe = this.quota_used_subscribe,
            quota_free = this.quota_free,
            quota_vip_2 = this.quota_vip_2,
            quota_extra = this.quota_extra,
            quota_extra_list = this.quota_extra_list?.map {
                // Each extra package keeps only its quota, add_time and end_time.
                SpaceExtraPackage(
                    quota = it.quota,
                    add_time = it.add_time,
                    end_time = it.end_time,
                )
            },
        )
    }
