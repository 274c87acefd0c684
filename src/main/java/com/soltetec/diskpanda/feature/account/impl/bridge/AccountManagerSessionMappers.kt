/*
 * Builds the account-manager screen data from the stored accounts and the current profile. The
 * main-account flag and VIP status decide which actions show. toAccountManagerItem maps each
 * account and borrows from the live profile only when its uid matches. Accounts are listed only
 * while the session is LoggedIn.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.android.resources.R
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.core.data.session.AccountSessionState
import com.soltetec.diskpanda.core.model.UserInfoModel
import com.soltetec.diskpanda.feature.account.api.bridge.AccountManagerAccountItem
import com.soltetec.diskpanda.feature.account.api.bridge.AccountManagerSessionData

private const val REGION_CHINA = "china"

private const val REGION_WORLD = "world"

private const val REGION_TEST = "soltetec"

/**
 * Prefers uid_org, then uid_v2, and skips blank values: uid_org " " with uid_v2 "42" gives "42",
 * and two blank values give null.
 */
private fun accountUid(userInfo: UserInfoModel): String? = userInfo.uid_org?.takeIf { it.isNotBlank() }
    ?: userInfo.uid_v2?.takeIf { it.isNotBlank() }

internal fun buildAccountManagerSessionData(
    session: AccountSessionState,
    userProfileStore: UserProfileStore,
    storedAccounts: List<UserInfoModel>,
): AccountManagerSessionData {
    val currentUser = userProfileStore.currentUserInfo()
    val currentUid = userProfileStore.originalUid()
    // Unlike accountUid, this can pass on a blank uid_v2, so the non-blank check below stops a
    // blank uid from matching.
    val mainUid = storedAccounts.firstOrNull { it.mainAccount == true }?.let { user ->
        user.uid_org?.takeIf { it.isNotBlank() } ?: user.uid_v2
    }
    val currentUidVip = !mainUid.isNullOrBlank() && mainUid == currentUid
    // The main account is either the signed-in user or the stored main account matching the original uid
    val enableReLogin = if (currentUser?.mainAccount == true) {
        true
    } else {
        currentUidVip
    }
    val isVip = userProfileStore.isVip()
    // With no stored accounts, only the signed-in user is listed, and nothing is listed if that
    // user is null. Any other session state lists no accounts.
    val isSwitch = if (session is AccountSessionState.LoggedIn) {
        storedAccounts.ifEmpty { listOfNotNull(currentUser) }
    } else {
        emptyList()
    }.map { item ->
        item.toAccountManagerItem(currentUid, currentUser)
    }
    // Adding accounts and the edit button are for a main account with VIP; otherwise the plan
    // description shows, with the upgrade link for a main account without VIP.
    return AccountManagerSessionData(
        accounts = isSwitch,
        canAddAccount = enableReLogin && isVip,
        showVipDesc = !enableReLogin || !isVip,
        showUpgradeLink = enableReLogin && isVip.not(),
        showEditButton = enableReLogin && isVip,
    )
}

/**
 * The stored avatar wins, and the live one is only a fallback for the same uid. Two profiles that
 * both lack a uid also count as the same. A path already containing version= is kept; otherwise
 * "a.png" with avatarVersion 3 becomes "a.png?version=3".
 */
private fun UserInfoModel.resolveAvatarUrl(liveUser: UserInfoModel?): String? {
    val liveAvatar = liveUser
        ?.takeIf { accountUid(this) == accountUid(it) }
        ?.avatar
        ?.takeIf { it.isNotBlank() }
    val path = avatar?.takeIf { it.isNotBlank() } ?: liveAvatar ?: return null
    return if ("version=" in path) {
        path
    } else {
        "$path?version=$avatarVersion"
    }
}

/**
 * Returns the first non-blank of: stored username, live username (same uid rule as the avatar),
 * nickname, then email. Returns "" if none is set.
 */
private fun UserInfoModel.resolveDisplayName(liveUser: UserInfoModel?): String {
    val liveUsername = liveUser
        ?.takeIf { accountUid(this) == accountUid(it) }
        ?.username
        ?.takeIf { it.isNotBlank() }
    return sequenceOf(username, liveUsername, nickname, email)
        .filterNotNull()
        .firstOrNull { it.isNotBlank() }
        ?: ""
}

private fun UserInfoModel.toAccountManagerItem(
    currentUid: String?,
    liveUser: UserInfoModel?,
): AccountManagerAccountItem {
    // An account without a usable uid gets "". It never takes the live profile's flags, and it is
    // selected only if currentUid is "" too.
    val uid = accountUid(this).orEmpty()
    // Live profile flags are used only when it belongs to the same account
    val source = liveUser?.takeIf { uid.isNotBlank() && uid == accountUid(it) } ?: this
    return AccountManagerAccountItem(
        uid = uid,
        username = resolveDisplayName(liveUser),
        avatar = resolveAvatarUrl(liveUser),
        regionLabelRes = when (region) {
            // Only "china" gets the China label; every other region, null included, shows as
            // international.
            REGION_WORLD -> R.string.region_international
            REGION_CHINA -> R.string.region_china
            REGION_TEST -> R.string.region_international
            else -> R.string.region_international
        },
        isVip = source.is_vip == 1,
        isFamily = source.family != 0,
        isSelected = uid == currentUid,
    )
}
