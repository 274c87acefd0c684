/*
 * Holds the detail screen state for one share member. A store scope, built once from the folder
 * id, owner uid and member JSON, supplies the member and the permission flags, and four actions
 * run store calls in viewModelScope. Each action sets the shared loading flag. Where the store
 * returns a member, it replaces member; otherwise the caller's success callback runs. Exception
 * messages go to onError, and loading is cleared in finally. Screen code reads member and loading
 * as Compose state, so their updates trigger recomposition.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.resources.R
import com.soltetec.diskpanda.feature.share.api.bridge.ShareMemberDetailStore
import com.soltetec.diskpanda.feature.share.api.model.ShareMemberItem
import kotlinx.coroutines.launch
import javax.inject.Inject

class ShareMemberDetailViewModel @AssistedInject constructor(
    private val shareMemberDetailStore: ShareMemberDetailStore,
    @Assisted("fid") val fid: String,
    @Assisted("ownerUid") val ownerUid: String,
    @Assisted("memberJson") memberJson: String,
) : ViewModel() {
    /**
     * The scope is created during construction, so every later call works against the scope bound
     * to these three constructor values.
     */
    private val storeScope = shareMemberDetailStore.createScope(fid, ownerUid, memberJson)
    var member: ShareMemberItem by mutableStateOf(storeScope.memberItem)
        private set
    var loading: Boolean by mutableStateOf(false)
        private set
    val canManageMember: Boolean get() = storeScope.canManageMember
    val canChangePermission: Boolean get() = storeScope.canChangePermission
    val canEditSelfRemark: Boolean get() = storeScope.canEditSelfRemark
    fun isFolderOwner(): Boolean = storeScope.isFolderOwner()

    fun updateRemark(remark: String, onSuccess: () -> Unit, onError: (String) -> Unit) {
        // A blank remark returns before any work, so neither onSuccess nor onError is called and
        // loading stays unchanged.
        if (remark.isBlank()) return
        loading = true
        viewModelScope.launch {
            try {
                member = storeScope.updateRemark(remark)
                // onSuccess runs only after member has been replaced, so the caller sees the
                // updated remark.
                onSuccess()
            } catch (e: Exception) {
                // A null exception message is passed on as an empty string.
                onError(e.message.orEmpty())
            } finally {
                // loading is one flag shared by all four actions, so whichever call finishes first
                // resets it.
                loading = false
            }
        }
    }

    fun updatePermission(readOnly: Int, onError: (String) -> Unit) {
        loading = true
        viewModelScope.launch {
            try {
                member = storeScope.updatePermission(readOnly)
            } catch (e: Exception) {
                onError(e.message.orEmpty())
            } finally {
                loading = false
            }
        }
    }

    fun removeMember(keepCopy: Boolean, onFinished: () -> Unit, onError: (String) -> Unit) {
        loading = true
        viewModelScope.launch {
            try {
                storeScope.removeMember(keepCopy)
                onFinished()
            } catch (e: Exception) {
                onError(e.message.orEmpty())
            } finally {
                loading = false
            }
        }
    }

    fun makeOwner(onFinished: () -> Unit, onError: (String) -> Unit) {
        loading = true
        viewModelScope.launch {
            try {
                storeScope.makeOwner()
                onFinished()
            } catch (e: Exception) {
                onError(e.message.orEmpty())
            } finally {
                loading = false
            }
        }
    }

    fun permissionLabelRes(member: ShareMemberItem): Int {
        return when {
            // Owner is checked first, so owner = 1 with readOnly = 1 still gives the owner label;
            // any readOnly value other than 1 gives can_edit.
            member.owner == 1 -> R.string.owner
            member.readOnly == 1 -> R.string.can_view
            else -> R.string.can_edit
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted("fid") fid: String, @Assisted("ownerUid") ownerUid: String, @Assisted("memberJson") memberJson: String): ShareMemberDetailViewModel
    }
}
