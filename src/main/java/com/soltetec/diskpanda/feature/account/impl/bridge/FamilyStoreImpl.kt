/*
 * Connects the family-sharing screens to FamilyRepository and AccountFamilyRuntimePort. The three
 * actions (accepting an invite, removing or quitting, sending an invite) follow one pattern. Each
 * launches in the caller's scope and calls onStart before running the repository call. On success
 * it shows a toast, refreshes through the port where the action does so, and calls onSuccess; on
 * failure it passes the error message to onFail. getDetailUiState is synchronous and builds a
 * member's detail view from raw fields plus the current user's uid and family value, both read
 * from the port.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.core.data.account.repository.FamilyRepository
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFamilyRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.ActionInfo
import com.soltetec.diskpanda.feature.account.api.bridge.FamilyMemberDetailUiState
import com.soltetec.diskpanda.feature.account.api.bridge.FamilyStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class FamilyStoreImpl @Inject constructor(
    private val familyRepository: FamilyRepository,
    private val accountFamilyRuntimePort: AccountFamilyRuntimePort,
) : FamilyStore {
    override fun acceptInvite(
        scope: CoroutineScope,
        uid: String,
        accept: Int,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onFail: (String) -> Unit,
    ) {
        scope.launch {
            onStart()
            // Only the repository call is wrapped, so an exception thrown by the toast,
            // loadUserInfo or onSuccess in the success branch is not routed to onFail.
            runCatching {
                familyRepository.acceptInvite(uid, accept)
            }.onSuccess {
                // accept == 1 selects the accept wording, and any other value, such as 0, selects
                // the other wording.
                accountFamilyRuntimePort.showShortToast(accountFamilyRuntimePort.getAcceptInviteMessage(accept == 1))
                accountFamilyRuntimePort.loadUserInfo()
                onSuccess()
            }.onFailure {
                // A throwable whose message is null falls back to this fixed text.
                onFail(it.message ?: "Action failed")
            }
        }
    }

    override fun getDetailUiState(
        uid: String,
        username: String,
        email: String,
        avatar: String,
        isMaster: Int,
        updateTime: Long,
        usedSpace: String,
        status: Int,
    ): FamilyMemberDetailUiState {
        val organizer = isMaster == 1
        val selfUid = accountFamilyRuntimePort.currentUserUidOrg()
        val selectedSelf = uid == selfUid

        // Order matters: the organizer check comes first, so an organizer row never gets an
        // action, even when the current user's family value is 1. With family value 1, other
        // members' rows get Remove and the user's own row gets none; otherwise only the user's own
        // row gets Quit.
        val actionInfo = when {
            organizer -> null
            accountFamilyRuntimePort.currentUserFamily() == 1 -> if (selectedSelf) null else ActionInfo.Remove
            selectedSelf -> ActionInfo.Quit
            else -> null
        }

        return FamilyMemberDetailUiState(
            avatar = avatar,
            username = username,
            email = email,
            authorityResId = if (organizer) {
                accountFamilyRuntimePort.organizerAuthorityResId()
            } else {
                accountFamilyRuntimePort.memberAuthorityResId()
            },
            joinTime = if (organizer || updateTime == 0L) {
                null
            } else {
                accountFamilyRuntimePort.formatJoinTime(updateTime * 1000)
            },
            usedSpace = usedSpace.takeIf { status == 1 },
            actionInfo = actionInfo,
        )
    }

    override fun performDetailAction(
        scope: CoroutineScope,
        uid: String,
        email: String,
        actionInfo: ActionInfo,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onFail: (String) -> Unit,
    ) {
        scope.launch {
            onStart()
            runCatching {
                // This when is the lambda's result, so it must cover every ActionInfo case; a new
                // case needs handling here and in the message choice below.
                when (actionInfo) {
                    ActionInfo.Remove -> familyRepository.removeMember(uid, email)
                    ActionInfo.Quit -> familyRepository.quitFamily(uid, email)
                }
            }.onSuccess {
                val successMessage = when (actionInfo) {
                    ActionInfo.Remove -> accountFamilyRuntimePort.getRemoveMemberSuccessMessage()
                    ActionInfo.Quit -> accountFamilyRuntimePort.getQuitFamilySuccessMessage()
                }
                accountFamilyRuntimePort.showShortToast(successMessage)
                // After a remove or quit, the member list is signalled as changed, whereas
                // acceptInvite reloads user info instead.
                accountFamilyRuntimePort.notifyFamilyMemberChanged()
                onSuccess()
            }.onFailure {
                onFail(it.message ?: "Action failed")
            }
        }
    }

    override fun sendInvite(
        scope: CoroutineScope,
        email: String,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onFail: (String) -> Unit,
    ) {
        scope.launch {
            onStart()
            runCatching {
                familyRepository.sendInvite(email)
            }.onSuccess {
                accountFamilyRuntimePort.showInviteSuccessToast()
                onSuccess()
            }.onFailure {
                // This fallback text differs from the one the other two actions use.
                onFail(it.message ?: "Send failed")
            }
        }
    }
}
