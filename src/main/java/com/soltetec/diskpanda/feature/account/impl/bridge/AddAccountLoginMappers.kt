/*
 * Converts an AddAccountLoginUser into a form whose uidOrg has been resolved by
 * FebBoxUidOrgResolver.requireNumericUidOrg from the user's uidOrg and uidV2.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.core.model.AddAccountLoginUser
import com.soltetec.diskpanda.core.model.UserInfoModel
import com.soltetec.diskpanda.core.network.client.FebBoxUidOrgResolver

fun AddAccountLoginUser.toUserInfoModel(): UserInfoModel {
    val safeUidOrg = FebBoxUidOrgResolver.requireNumericUidOrg(
        uidOrg = uidOrg,
        uidV2 = uidV2
    )
    return UserInfoModel().apply {
        this.uid_v2 = uidV2
        this.uid_org = safeUidOrg
        this.username = this@toUserInfoModel.username
        this.email = this@toUserInfoModel.email
        this.avatar = this@toUserInfoModel.avatar
        this.region = this@toUserInfoModel.region
        this.login_token = loginToken
    }
}

fun AddAccountLoginUser.withNumericUidOrg(): AddAccountLoginUser {
    val safeUidOrg = FebBoxUidOrgResolver.requireNumericUidOrg(
        uidOrg = uidOrg,
        uidV2 = uidV2
    )
    // Returns the same instance when the resolved uidOrg equals the original, so a copy is made
    // only when the value actually changes.
    return if (safeUidOrg == uidOrg) this else copy(uidOrg = safeUidOrg)
}
