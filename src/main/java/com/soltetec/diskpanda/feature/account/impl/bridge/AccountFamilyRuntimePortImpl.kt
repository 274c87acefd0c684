/*
 * Gives family-management screens the current user's family fields, localized messages, toasts and
 * the family-change signal. User data is read from AccountUserProfilePlatformPort on every call,
 * so values reflect whatever that port holds at the time, and loadUserInfo asks that port to
 * reload. notifyFamilyMemberChanged forwards to AccountFamilyMemberChangePlatformPort, which
 * passes the change on to its observers.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import android.content.Context
import com.android.resources.R
import com.soltetec.diskpanda.core.common.formatTime2
import com.soltetec.diskpanda.core.ui.toast.ToastUtils
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFamilyMemberChangePlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFamilyRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePlatformPort
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class AccountFamilyRuntimePortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userProfilePlatformPort: AccountUserProfilePlatformPort,
    private val familyMemberChangePlatformPort: AccountFamilyMemberChangePlatformPort,
) : AccountFamilyRuntimePort {

    /**
     * Returns 0 when there is no current user; currentUserUidOrg returns null in the same case.
     */
    override fun currentUserFamily(): Int = userProfilePlatformPort.currentUserInfo()?.family ?: 0

    override fun currentUserUidOrg(): String? = userProfilePlatformPort.currentUserInfo()?.uid_org

    override fun loadUserInfo() {
        userProfilePlatformPort.loadUserInfo()
    }

    override fun formatJoinTime(epochMillis: Long): String = formatTime2(epochMillis)

    /**
     * These return resource ids rather than resolved strings, so callers resolve them in their own
     * context.
     */
    override fun organizerAuthorityResId(): Int = R.string.family_member_detail_organizer

    override fun memberAuthorityResId(): Int = R.string.family_member_detail_member

    override fun getQuitFamilySuccessMessage(): String = context.getString(R.string.family_member_detail_quitted)

    override fun getRemoveMemberSuccessMessage(): String =
        context.getString(R.string.family_member_detail_removed)

    /**
     * A true value yields the accepted text and false yields the refused text.
     */
    override fun getAcceptInviteMessage(accepted: Boolean): String =
        if (accepted) {
            context.getString(R.string.accept_family_invite_accepted)
        } else {
            context.getString(R.string.accept_family_invite_refused)
        }

    override fun showShortToast(message: String) {
        ToastUtils.showShort(message)
    }

    override fun showInviteSuccessToast() {
        // Shows a fixed literal text instead of reading a string resource like the other messages
        // here.
        ToastUtils.showShort("Send successfully")
    }

    /**
     * Forwarding here lets every observer of the shared change flow refresh after a family action.
     */
    override fun notifyFamilyMemberChanged() {
        familyMemberChangePlatformPort.notifyFamilyMemberChanged()
    }
}
