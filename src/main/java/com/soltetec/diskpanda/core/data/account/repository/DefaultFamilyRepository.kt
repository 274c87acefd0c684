package com.soltetec.diskpanda.core.data.account.repository

import com.soltetec.diskpanda.core.data.account.source.FamilyNetworkGateway
import com.soltetec.diskpanda.core.model.FamilyMemberListResult
import javax.inject.Inject

/**
 * EN: Default repository implementation for family management.
 * ZH: 家庭管理默认仓库实现。
 */
class DefaultFamilyRepository @Inject constructor(
    private val familyNetworkGateway: FamilyNetworkGateway
) : FamilyRepository {

    /**
     * EN: Get family member list.
     * ZH: 获取家庭成员列表。
     */
    override suspend fun getFamilyMemberList(): FamilyMemberListResult {
        // Fetched from the network on every call; nothing is cached here.
        return familyNetworkGateway.fetchFamilyMemberList()
    }

    /**
     * EN: Send family invite.
     * ZH: 发送家庭邀请。
     */
    override suspend fun sendInvite(email: String) {
        familyNetworkGateway.sendInvite(email)
    }

    /**
     * EN: Accept or reject invite.
     * ZH: 接受或拒绝邀请。
     */
    override suspend fun acceptInvite(masterUid: String, accept: Int) {
        // accept is an Int passed through as given; its accepted values are decided by the
        // gateway, not checked here.
        familyNetworkGateway.acceptInvite(masterUid, accept)
    }

    /**
     * EN: Remove member.
     * ZH: 移除成员。
     */
    override suspend fun removeMember(deleteUid: String, deleteEmail: String) {
        // Both uid and email are forwarded, and neither is checked for empty here.
        familyNetworkGateway.removeMember(deleteUid, deleteEmail)
    }

    /**
     * EN: Quit family.
     * ZH: 退出家庭。
     */
    override suspend fun quitFamily(deleteUid: String, deleteEmail: String) {
        // Takes the same arguments as removeMember but calls a different gateway endpoint; keep
        // the two calls separate.
        familyNetworkGateway.quitFamily(deleteUid, deleteEmail)
    }

    /**
     * The count comes fresh from the gateway on every call and is not derived from
     * getFamilyMemberList.
     */
    override suspend fun getActiveMemberCount(): Int? = familyNetworkGateway.getActiveMemberCount()
}
