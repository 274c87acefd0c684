/*
 * Builds the account manager screen's state and handles its edit, delete, add, upgrade and switch
 * actions. uiState merges the store's session data with three local flows (edit mode, a busy flag
 * and a pending delete uid) into one state wrapped in Result. It starts as Loading and runs while
 * the UI is subscribed. One-off navigation and toast events go through a buffered channel exposed
 * as effects. Add and switch read uiState.value, so they do nothing until a Success has been
 * emitted.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.accountmanager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.resources.R
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.core.common.WhileUiSubscribed
import com.soltetec.diskpanda.core.common.asResult
import com.soltetec.diskpanda.feature.account.api.bridge.AccountManagerStore
import com.soltetec.diskpanda.feature.account.api.bridge.AccountSessionMissingException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class AccountManagerViewModel @Inject constructor(
    private val store: AccountManagerStore,
) : ViewModel() {

    private val editMode = MutableStateFlow(false)
    private val operationLoading = MutableStateFlow(false)
    /**
     * Holds the uid awaiting delete confirmation, and null means no confirmation is pending.
     */
    private val deleteConfirmUid = MutableStateFlow<String?>(null)

    /**
     * The buffer lets events queue while no collector is active, and receiveAsFlow delivers each
     * event to only one collector.
     */
    private val effectChannel = Channel<AccountManagerEffect>(Channel.BUFFERED)
    val effects: Flow<AccountManagerEffect> = effectChannel.receiveAsFlow()

    /**
     * A change in any of the four sources rebuilds the whole state from the latest values of all
     * of them.
     */
    val uiState: StateFlow<Result<AccountManagerUiState>> =
        combine(
            store.sessionDataFlow,
            editMode,
            operationLoading,
            deleteConfirmUid,
        ) { data, edit, loading, deleteUid ->
            AccountManagerUiState(
                accounts = data.accounts,
                editMode = edit,
                showEditButton = data.showEditButton,
                canAddAccount = data.canAddAccount,
                showVipDesc = data.showVipDesc,
                showUpgradeLink = data.showUpgradeLink,
                operationLoading = loading,
                deleteConfirmUid = deleteUid,
            )
        }.asResult()
            .stateIn(
                viewModelScope,
                WhileUiSubscribed,
                Result.Loading,
            )

    fun toggleEditMode() {
        editMode.update { !it }
    }

    fun requestDeleteAccount(uid: String) {
        deleteConfirmUid.value = uid
    }

    fun dismissDeleteConfirm() {
        deleteConfirmUid.value = null
    }

    fun confirmDeleteAccount(uid: String) {
        // The dialog is cleared before the coroutine starts. Failures from removeAccount are
        // swallowed by runCatching, and no effect is sent for them.
        deleteConfirmUid.value = null
        viewModelScope.launch {
            operationLoading.value = true
            runCatching { store.removeAccount(uid) }
            operationLoading.value = false
        }
    }

    fun onAddAccountClick() {
        // Checks the last cached state, so a click during Loading or Error, or when canAddAccount
        // is false, is ignored.
        val current = (uiState.value as? Result.Success)?.data
        if (current == null || !current.canAddAccount) return
        viewModelScope.launch {
            effectChannel.send(AccountManagerEffect.NavigateAddAccount)
        }
    }

    fun onUpgradeClick() {
        viewModelScope.launch {
            effectChannel.send(AccountManagerEffect.NavigatePayDialog)
        }
    }

    fun switchAccount(uid: String) {
        val current = (uiState.value as? Result.Success)?.data ?: return
        val list = current.accounts ?: return
        val target = list.find { it.uid == uid }
        // Unknown uids and the account that is already selected return early, without calling the
        // store or setting the busy flag.
        if (target == null || target.isSelected) return

        viewModelScope.launch {
            operationLoading.value = true
            // An expired session shows a fixed message. Any other error passes e.message, which
            // may be null, into the formatted string.
            runCatching { store.switchAccount(uid) }
                .onFailure { e ->
                    effectChannel.send(
                        when (e) {
                            is AccountSessionMissingException ->
                                AccountManagerEffect.Toast(R.string.login_information_is_expired)

                            else ->
                                AccountManagerEffect.Toast(R.string.switch_account_failed_s, e.message)
                        },
                    )
                }
            // The busy flag is cleared after any toast is sent, whether the switch succeeded or
            // failed.
            operationLoading.value = false
        }
    }
}
