/*
 * A view model that holds a share dialog's state for Compose, backed by one store scope built from
 * the five assisted arguments. The init block registers a link-update callback and then launches
 * hydrate. Each successful hydrate, and each link update, runs refreshState, which copies the
 * scope's values into the observable fields below. switchToRootFolderUi changes the scope and
 * hydrates again. removeFromMine reports its outcome through callbacks instead of state. The scope
 * lives exactly as long as the view model and is closed in onCleared.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharedialog

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.share.api.bridge.ShareDialogLinkItem
import com.soltetec.diskpanda.feature.share.api.bridge.ShareDialogMemberItem
import com.soltetec.diskpanda.feature.share.api.bridge.ShareDialogNavArgs
import com.soltetec.diskpanda.feature.share.api.bridge.ShareDialogStore
import kotlinx.coroutines.launch
import javax.inject.Inject

/** 分享对话框状态，数据来自 [ShareDialogStore.Scope]。*/
class ShareDialogViewModel @AssistedInject constructor(
    private val shareDialogStore: ShareDialogStore,
    @Assisted("fileModelJson") fileModelJson: String,
    @Assisted("parentFileModelJson") parentFileModelJson: String,
    @Assisted("shareFid") shareFid: String,
    @Assisted("fromUid") fromUid: String,
    @Assisted("isFromShare") isFromShare: Int,
) : ViewModel() {

    /**
     * Property initializers run before init in declaration order, so the scope already exists when
     * init registers the callback and calls hydrate.
     */
    private val storeScope: ShareDialogStore.Scope =
        shareDialogStore.createScope(
            fileModelJson,
            parentFileModelJson,
            shareFid,
            fromUid,
            isFromShare,
        )

    /**
     * Each field keeps the scope's value as of the last refreshState call; only listsLoading and
     * loadError are written elsewhere, inside the launched loads.
     */
    var listsLoading by mutableStateOf(false)
    var titleText by mutableStateOf("")
    var showRestrictedBanner by mutableStateOf(false)
    var canSwitchToBannerRoot by mutableStateOf(false)
    var memberSectionVisible by mutableStateOf(false)
    var members by mutableStateOf<List<ShareDialogMemberItem>>(emptyList())
    var memberOverflowTotal by mutableStateOf<Int?>(null)
    var linkCount by mutableStateOf(0)
    var linkPreview by mutableStateOf<List<ShareDialogLinkItem>>(emptyList())
    var inviteVisible by mutableStateOf(false)
    var actionsLocked by mutableStateOf(false)
    var sendCopyEnabled by mutableStateOf(false)
    var showUnshare by mutableStateOf(false)
    var blockBulkRemoveConfirm by mutableStateOf(false)
    var loadError by mutableStateOf<String?>(null)

    val navArgs: ShareDialogNavArgs get() = storeScope.navArgs

    init {
        // Registered before the first hydrate, so link changes reported at any later point also
        // reach the UI fields.
        storeScope.setOnLinksUpdated { refreshState() }
        viewModelScope.launch {
            listsLoading = true
            storeScope.hydrate()
                .onSuccess { refreshState() }
                .onFailure { loadError = it.message }
            listsLoading = false
        }
    }

    /**
     * Closing the scope here ties its lifetime to this view model; any launched work in
     * viewModelScope is cancelled along with it.
     */
    override fun onCleared() {
        storeScope.close()
        super.onCleared()
    }

    /**
     * Copies thirteen values in one pass; titleText reads titleFileName, and listsLoading and
     * loadError are left untouched.
     */
    private fun refreshState() {
        titleText = storeScope.titleFileName
        showRestrictedBanner = storeScope.showRestrictedBanner
        canSwitchToBannerRoot = storeScope.canSwitchToBannerRoot
        memberSectionVisible = storeScope.memberSectionVisible
        members = storeScope.members
        memberOverflowTotal = storeScope.memberOverflowTotal
        linkCount = storeScope.linkCount
        linkPreview = storeScope.linkPreview
        inviteVisible = storeScope.inviteVisible
        actionsLocked = storeScope.actionsLocked
        sendCopyEnabled = storeScope.sendCopyEnabled
        showUnshare = storeScope.showUnshare
        blockBulkRemoveConfirm = storeScope.blockBulkRemoveConfirm
    }

    fun switchToRootFolderUi() {
        // The switch is applied synchronously, before the launch, so the following hydrate loads
        // data for the root folder.
        storeScope.switchToRootFolderUi()
        viewModelScope.launch {
            listsLoading = true
            storeScope.hydrate()
                .onSuccess { refreshState() }
                .onFailure { loadError = it.message }
            // Runs after success or failure; a failed reload keeps the previous lists and, as in
            // init, reports the error through loadError.
            listsLoading = false
        }
    }

    /**
     * The outcome goes to the callers' lambdas rather than to state; a failure whose message is
     * null passes an empty string to onError.
     */
    fun removeFromMine(onSuccess: () -> Unit, onError: (String) -> Unit) {
        viewModelScope.launch {
            storeScope.removeFromMine()
                .onSuccess { onSuccess() }
                .onFailure { onError(it.message.orEmpty()) }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("fileModelJson") fileModelJson: String,
            @Assisted("parentFileModelJson") parentFileModelJson: String,
            @Assisted("shareFid") shareFid: String,
            @Assisted("fromUid") fromUid: String,
            @Assisted("isFromShare") isFromShare: Int,
        ): ShareDialogViewModel
    }
}
