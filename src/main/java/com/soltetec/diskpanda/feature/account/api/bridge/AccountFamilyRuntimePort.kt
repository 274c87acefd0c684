/*
 * Supplies the current user's family value and organizer uid, which may be null, along with
 * success messages, authority resource ids and join-time formatting; it also shows toasts, reloads
 * user info and reports family member changes.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

interface AccountFamilyRuntimePort {
    fun currentUserFamily(): Int
    fun currentUserUidOrg(): String?

    fun getQuitFamilySuccessMessage(): String
    fun getRemoveMemberSuccessMessage(): String

    fun memberAuthorityResId(): Int
    fun organizerAuthorityResId(): Int

    fun formatJoinTime(epochMillis: Long): String
    fun getAcceptInviteMessage(accepted: Boolean): String

    fun showInviteSuccessToast()
    fun showShortToast(message: String)

    fun loadUserInfo()
    fun notifyFamilyMemberChanged()
}
