/*
 * Hosts the cloud-download task list, connecting the Hilt view model to the stateless screen and
 * the caller's navigation callbacks. The paged tasks are refreshed when a task is created, on a
 * fixed timer and after a successful delete. One-shot effects from the view model pass through
 * handleEffect to the caller's callbacks.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.cloudTaskDownloadingColorSet
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.cloudTaskDownloadingIconSet
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdownloading.CloudTaskDownloadingEffect
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDownloadingItem
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdownloading.CloudTaskDownloadingScreen
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdownloading.CloudTaskDownloadingUiState
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdownloading.CloudTaskDownloadingViewModel
import kotlinx.coroutines.delay

@Composable
fun CloudTaskDownloadingHost(
    onOpenCompleteClick: () -> Unit,
    onOpenDetailClick: (String) -> Unit,
    onAddCloudDownloadClick: () -> Unit,
    onStartPay: () -> Unit,
    onShowToast: (String) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: CloudTaskDownloadingViewModel = hiltViewModel(),
) {
    val pagingItems = viewModel.tasks.collectAsLazyPagingItems()
    // Each emitted effect is forwarded to handleEffect along with the caller's callbacks.
    ObserveAsEvents(viewModel.effects) { effect ->
        handleEffect(onAddCloudDownloadClick, onStartPay, onShowToast, effect)
    }

    // Keyed on the notifier and the paging items, so collection restarts if either instance
    // changes, and every task-created signal reloads the list.
    LaunchedEffect(viewModel.cloudTaskCreatedNotifier, pagingItems) {
        viewModel.cloudTaskCreatedNotifier.observeCloudTaskCreated().collect {
            pagingItems.refresh()
        }
    }
    // Periodically refresh the task list while the screen is shown
    LaunchedEffect(pagingItems) {
        while (true) {
            // Waits 10 seconds between refreshes; the loop ends only when this effect is
            // cancelled, on leaving composition or when pagingItems changes.
            delay(10_000)
            pagingItems.refresh()
        }
    }

    // The add button calls the view model, not the host callback, so the caller's
    // onAddCloudDownloadClick runs only when the view model emits OpenAddCloudDownload. The UI
    // state is rebuilt from the two counts on each recomposition.
    CloudTaskDownloadingScreen(
        iconSet = cloudTaskDownloadingIconSet(),
        colorSet = cloudTaskDownloadingColorSet(),
        uiState = CloudTaskDownloadingUiState(viewModel.downloadingCount, viewModel.completedCount),
        pagingItems = pagingItems,
        onOpenCompleteClick = onOpenCompleteClick,
        onOpenDetailClick = onOpenDetailClick,
        onAddCloudDownloadClick = viewModel::onAddCloudDownloadClick,
        onDeleteClick = {
            viewModel.deleteTask(
                id = it,
                onSuccess = { pagingItems.refresh() },
                onError = { message -> onShowToast(message) },
            )
        },
        loading = viewModel.loading,
        onDismissLoading = { viewModel.setLoading(false) },
        modifier = modifier,
    )
}

/**
 * Maps each effect to exactly one caller callback; Toast passes its message through unchanged.
 */
internal fun handleEffect(
    onAddCloudDownloadClick: () -> Unit,
    onStartPay: () -> Unit,
    onShowToast: (String) -> Unit,
    effect: CloudTaskDownloadingEffect,
) {
    when (effect) {
        CloudTaskDownloadingEffect.OpenAddCloudDownload -> onAddCloudDownloadClick()
        CloudTaskDownloadingEffect.StartPay -> onStartPay()
        is CloudTaskDownloadingEffect.Toast -> onShowToast(effect.message)
    }
}
