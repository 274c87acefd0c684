package com.soltetec.diskpanda.feature.account.api.bridge

import com.soltetec.diskpanda.core.model.FamilyMemberListResult
import com.soltetec.diskpanda.core.model.UserInfoModel
import com.soltetec.diskpanda.feature.account.api.model.SpaceFamilyMember
import kotlinx.coroutines.flow.Flow

/**
 * 空间支付页面所需的登录态与 UI 模型映射。
 */
interface AccountSpacePaymentUiPort {
    /** 会话中用户信息流。 */
    fun observeSpaceUserInfo(): Flow<UserInfoModel?>

    /** 当前用户 UID。 */
    fun currentUserUidOrg(): String?

    /**
     * 对家庭成员列表结果做领域模型映射。
     */
    fun mapFamilyMembers(result: FamilyMemberListResult): List<SpaceFamilyMember>

    /**
     * 当前会话是否具备家庭计划。
     */
    fun hasFamilyPlan(): Boolean
}
