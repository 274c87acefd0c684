/*
 * Backs the cloud task downloading page with a cached, paged task list from the store, the
 * downloading and completed counts that the pager reports, a loading flag and a stream of one-shot
 * effects. The counts and the loading flag live in Compose state, so UI code that reads the
 * getters recomposes when they change. Deleting a task sets loading around the store call and
 * reports either success or an error message through callbacks. Tapping add checks VIP status,
 * then emits either a toast followed by a pay effect, or an effect to open the add screen.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdownloading

import android.content.Context

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn

import com.android.resources.R
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskCreatedNotifier
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDownloadingStore

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class CloudTaskDownloadingViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val store: CloudTaskDownloadingStore,
    private val userProfileStore: UserProfileStore,
    val cloudTaskCreatedNotifier: CloudTaskCreatedNotifier,
) : ViewModel() {
    private val downloadingCountState: MutableIntState = mutableIntStateOf(0)
    private val completedCountState: MutableIntState = mutableIntStateOf(0)
    private val loadingState: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Buffered, so sends from the click coroutine do not wait for the UI to collect; receiveAsFlow
     * gives each effect to only one collector, so it is consumed once.
     */
    private val effectChannel: Channel<CloudTaskDownloadingEffect> = Channel(Channel.BUFFERED)

    val completedCount: Int get() = completedCountState.intValue

    val downloadingCount: Int get() = downloadingCountState.intValue

    val effects = effectChannel.receiveAsFlow()
    val loading: Boolean get() = loadingState.value

    fun setLoading(loading: Boolean) {
        loadingState.value = loading
    }

    // The pager reports the downloading and completed counts back to this view model.
    val tasks = store.activeTasksPager { downloading, completed ->
        setDownloadingCount(downloading)
        setCompletedCount(completed)
    }
        .cachedIn(viewModelScope)

    fun deleteTask(id: String?, onSuccess: () -> Unit, onError: (String) -> Unit) {
        // A null id returns before anything is launched, so neither callback runs.
        val taskId = id ?: return
        viewModelScope.launch {
            setLoading(true)
            // runCatching turns any failure other than cancellation into the error path instead
            // of crashing the coroutine.
            val error: Throwable? = runCatching {
                store.deleteTask(taskId)
            }.exceptionOrNull()
            // Cancellation is rethrown so the coroutine still ends as cancelled; neither callback
            // runs in that case.
            if (error is CancellationException) throw error
            setLoading(false)
            if (error == null) {
                onSuccess()
            } else {
                // A failure whose message is null falls back to a fixed text.
                onError(error.message ?: "Delete failed")
            }
        }
    }

    fun onAddCloudDownloadClick() {
        viewModelScope.launch {
            if (!CloudDownloadAddRules.canAdd(userProfileStore.isVip())) {
                // The toast is sent before StartPay, so a collector sees the message first.
                effectChannel.send(CloudTaskDownloadingEffect.Toast(context.getString(R.string.feature_for_vip)))
                effectChannel.send(CloudTaskDownloadingEffect.StartPay)
                return@launch
            }
            effectChannel.send(CloudTaskDownloadingEffect.OpenAddCloudDownload)
        }
    }

    private fun setDownloadingCount(downloadingCount: Int) {
        downloadingCountState.intValue = downloadingCount
    }

    private fun setCompletedCount(completedCount: Int) {
        completedCountState.intValue = completedCount
    }
}
