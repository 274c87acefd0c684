/*
 * Holds the state of a share-members screen for one file, reading and writing everything through a
 * store scope built from the file JSON and the owner and sender uids. Compose state mirrors the
 * summary, the hide-email flag, the invite permission and the share rules, and a paged member list
 * follows the search text. When the scope sends a refresh notification, metadata and rules are
 * reloaded and the list is invalidated. The scope is cleared in onCleared.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharemembers

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.feature.share.api.bridge.ShareMembersStore
import com.soltetec.diskpanda.feature.share.api.model.ShareRulesData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
class ShareMembersViewModel : ViewModel {

    private val shareMembersStore: ShareMembersStore

    /**
     * Created once in the constructor. Every fid, readOnly and settings getter and every load or
     * write goes through it.
     */
    internal val storeScope: ShareMembersStore.Scope

    val ownerUid: String

    val fromUid: String

    val fileFid: String
        get() = storeScope.fileFid

    val memberListFid: String
        get() = storeScope.fidForApi

    val readOnly: Boolean
        get() = storeScope.readOnly

    val settingsEnabled: Boolean
        get() = storeScope.settingsEnabled

    /**
     * Shared by setHideEmail, changeInvitePermission and loadRules. Each sets it to true before
     * its call and back to false afterwards, whether the call succeeds or fails.
     */
    var loading by mutableStateOf(false)

    var totalCount by mutableIntStateOf(0)
        private set

    var invitePermission by mutableIntStateOf(0)
        private set

    var hideEmail by mutableStateOf(false)
        private set

    var fileRule by mutableStateOf<ShareRulesData?>(null)
        private set

    var searchBarVisible by mutableStateOf(false)
        private set

    /**
     * Raw text for the search field. The pager reads only the trimmed copy in searchKeyword.
     */
    var searchQuery by mutableStateOf("")
        private set

    private val searchKeyword = MutableStateFlow("")
    /**
     * The pager ignores the value itself. Each increment makes combine emit again, so the list
     * reloads with the same keyword.
     */
    private val pagerGeneration = MutableStateFlow(0)

    /**
     * Typing "a" and then "ab" within 500 ms starts only one query, for "ab". flatMapLatest drops
     * the previous pager, and a blank keyword is passed as null.
     */
    val membersPager = combine(
        searchKeyword.debounce(MEMBERS_SEARCH_DEBOUNCE_MS),
        pagerGeneration,
    ) { keyword, _ -> keyword }
        .flatMapLatest { keyword ->
            storeScope.shareMembersPager(keyword.ifBlank { null })
        }.cachedIn(viewModelScope)

    /** 工厂接口 */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("fileModelJson") fileModelJson: String,
            @Assisted("ownerUid") ownerUid: String,
            @Assisted("fromUid") fromUid: String,
            @Assisted("invitePermission") invitePermission: Int,
            @Assisted("totalCount") totalCount: Int,
        ): ShareMembersViewModel
    }

    /**
     * Reads the current invitePermission, so the result changes after a successful
     * changeInvitePermission.
     */
    val addVisible: Boolean
        get() = isShareMembersAddVisible(ownerUid, settingsEnabled, invitePermission)

    @AssistedInject
    constructor(
        shareMembersStore: ShareMembersStore,
        @Assisted("fileModelJson") fileModelJson: String,
        @Assisted("ownerUid") ownerUid: String,
        @Assisted("fromUid") fromUid: String,
        @Assisted("invitePermission") initialInvitePermission: Int,
        @Assisted("totalCount") initialTotalCount: Int,
    ) {
        this.shareMembersStore = shareMembersStore
        this.ownerUid = ownerUid
        this.fromUid = fromUid
        invitePermission = initialInvitePermission
        totalCount = initialTotalCount
        // Runs after the uid and initial count fields are set.
        storeScope = shareMembersStore.createScope(fileModelJson, ownerUid, fromUid)
        // Collects for the whole life of the view model, so refreshes are handled until it is
        // cleared.
        viewModelScope.launch {
            storeScope.refreshNotification.collect {
                refreshMetadata()
                loadRules()
                invalidateMembers()
            }
        }
        viewModelScope.launch {
            // Loads metadata and rules at start-up. The member list is not invalidated here,
            // because it loads when it is first collected.
            refreshMetadata()
            loadRules()
        }
    }

    override fun onCleared() {
        storeScope.clear()
        super.onCleared()
    }

    fun toggleSearchBar() {
        searchBarVisible = !searchBarVisible
        // Closing the search bar clears the query, which brings back the unfiltered list.
        if (!searchBarVisible) {
            updateSearchQuery("")
        }
    }

    fun updateSearchQuery(query: String) {
        searchQuery = query
        searchKeyword.value = query.trim()
    }

    fun invalidateMembers() {
        pagerGeneration.value++
    }

    suspend fun refreshMetadata() {
        // On failure, totalCount and hideEmail keep their earlier values, which may still be the
        // ones passed to the factory.
        runCatching { storeScope.getShareMembersSummary() }
            .onSuccess { summary ->
                totalCount = summary.total
                hideEmail = summary.hideEmail
            }
    }

    fun setHideEmail(
        enabled: Boolean,
        onError: (String) -> Unit,
    ) {
        // Returns without calling onError when settings are disabled.
        if (!settingsEnabled) return
        viewModelScope.launch {
            loading = true
            runCatching {
                storeScope.setHideMemberEmail(enabled)
            }.onSuccess {
                // Local state changes only after the store call succeeds.
                hideEmail = enabled
            }.onFailure {
                onError(it.message.orEmpty())
            }
            loading = false
        }
    }

    fun changeInvitePermission(
        permission: Int,
        onError: (String) -> Unit,
    ) {
        if (!settingsEnabled) return
        viewModelScope.launch {
            loading = true
            runCatching {
                storeScope.setShareFilePermission(permission)
            }.onSuccess {
                invitePermission = permission
            }.onFailure {
                onError(it.message.orEmpty())
            }
            loading = false
        }
    }

    fun isShared(): Boolean = storeScope.isShared()

    fun loadRules() {
        viewModelScope.launch {
            loading = true
            runCatching {
                // If this call fails, fileRule keeps its previous value and no error is reported.
                storeScope.fetchFileShareRulesForPreview()
            }.onSuccess { rules ->
                fileRule = rules
            }
            loading = false
        }
    }

    private companion object {
        private const val MEMBERS_SEARCH_DEBOUNCE_MS = 500L
    }
}
