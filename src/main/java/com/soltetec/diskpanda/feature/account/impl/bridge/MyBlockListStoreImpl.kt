/*
 * Adapts the block-list repository to the account feature's store interface. pagerFlow converts
 * each paged repository entry into a BlockedUserUi. unblock runs the repository call in a
 * coroutine on the caller's scope, reports the outcome through the feedback port, and drives a
 * shared loading flag. That flag is the class's only state: it is set true when an unblock starts
 * and reset when that unblock ends.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.account.model.BlockListEntry
import com.soltetec.diskpanda.core.data.account.repository.BlockListRepository
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFeedbackPort
import com.soltetec.diskpanda.feature.account.api.bridge.BlockedUserUi
import com.soltetec.diskpanda.feature.account.api.bridge.MyBlockListStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject

class MyBlockListStoreImpl @Inject constructor(
    private val blockListRepository: BlockListRepository,
    private val accountFeedbackPort: AccountFeedbackPort,
) : MyBlockListStore {

    /**
     * Only unblock writes this flag; outside callers see it through the read-only loading view.
     */
    private val _loading = MutableStateFlow(false)
    override val loading: StateFlow<Boolean> = _loading.asStateFlow()

    private fun BlockListEntry.toUi(): BlockedUserUi = BlockedUserUi(
        uid = uid,
        username = username,
        avatar = avatar,
    )

    override fun pagerFlow(scope: CoroutineScope): Flow<PagingData<BlockedUserUi>> {
        return blockListRepository
            .getBlockListPager(scope)
            .map { pagingData -> pagingData.map { (it as BlockListEntry).toUi() } }
    }

    override fun unblock(scope: CoroutineScope, uid: String?, onSuccess: () -> Unit) {
        scope.launch {
            _loading.value = true
            try {
                // A null uid reaches the repository as an empty string. onSuccess runs only if
                // this call and the message both return without throwing.
                blockListRepository.unblockUser(uid.orEmpty())
                accountFeedbackPort.showShortMessage("Unblocked")
                onSuccess()
            } catch (e: Exception) {
                // Any exception is reported with this message and is not
                // rethrown, so the launched coroutine never fails from it.
                accountFeedbackPort.showShortMessage("Unblock failed:${e.message}")
            } finally {
                // This runs after success and failure alike, so the flag is cleared even when the
                // repository throws.
                _loading.value = false
            }
        }
    }
}
