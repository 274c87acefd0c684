/*
 * Builds the home tab screen by linking a HomeTabViewModel to the screen's lifecycle, reading its
 * state flows, and passing the results to HomeTabScreenContent inside a loading dialog. Resume and
 * pause events are sent to the model. The traffic flow is requested once, and the paged list and
 * other flows are collected as Compose state. The screen decides whether to show the notification
 * permission header, and sends pull-to-refresh either through the model or straight to the paging
 * items, depending on cacheEnabled.
 */
@file:JvmName("HomeTabScreenKt")

package com.soltetec.diskpanda.feature.home.impl.pages.hometab

import android.Manifest
import android.os.Build
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState

import com.soltetec.diskpanda.core.navigation.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabUiCallbacks

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun HomeTabScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    callbacks: HomeTabUiCallbacks,
    navigator: Navigator,
    showAddServerButton: Boolean = false,
    onOpenFileList: () -> Unit = {},
    modifier: Modifier = Modifier,
    onAction: @Composable () -> Unit = {},
    model: HomeTabViewModel = hiltViewModel(),
) {
    // Exposes the navigation animation scope as a composition local, so nested composables can
    // read it without it being passed down explicitly.
    CompositionLocalProvider(LocalNavAnimatedVisibilityScope provides animatedVisibilityScope) {
        // Each ON_RESUME calls the model, and the matching ON_PAUSE below calls it again, so the
        // model is told every time the screen moves between the foreground and the background.
        LifecycleEventEffect(
            event = Lifecycle.Event.ON_RESUME,
        ) {
            model.onSurfaceResumed()
        }
        LifecycleEventEffect(
            event = Lifecycle.Event.ON_PAUSE,
        ) {
            model.onSurfacePaused()
        }
        // The Unit key makes this run once each time the screen enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) { model.getTrafficFlow() }
        val items = model.pager.collectAsLazyPagingItems()
        // These flows are collected only while the lifecycle is at least STARTED, so collection
        // stops in the background.
        val refreshUiState by model.refreshUiState.collectAsStateWithLifecycle()
        val showTrafficFlow by model.showTrafficFlow.collectAsStateWithLifecycle()
        val hideNotificationPermission by model.hideNotification.collectAsStateWithLifecycle()
        val transfer by model.transfer.collectAsStateWithLifecycle()
        val topInfo by model.topInfo.collectAsStateWithLifecycle()
        // POST_NOTIFICATIONS became a runtime permission in API 33 (TIRAMISU), so the state is
        // null on older versions.
        val permissionsState: PermissionState? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                rememberPermissionState(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                null
            }
        // The header is only shown on Android 13+ while notifications are not granted
        var showPermissionHeader = false
        // For example, on API 34 with the permission denied and hideNotification false, the header
        // is shown; if hideNotification is true, it stays hidden.
        if (!hideNotificationPermission && permissionsState != null &&
            permissionsState.status != PermissionStatus.Granted
        ) {
            showPermissionHeader = true
        }
        LoadingDialogContainer(
            loading = model.loading,
            onDismissRequest = noOp@{
                // Closing the dialog clears the loading flag on the model, which hides the dialog
                // on the next recomposition.
                model.loading = false
                return@noOp
            },
            modifier = modifier,
        )
        {
            HomeTabScreenContent(
                animatedVisibilityScope = animatedVisibilityScope,
                pagingData = items,
                showSpeedLimit = showTrafficFlow,
                showNotificationHint = showPermissionHeader,
                isTransferring = transfer,
                topInfo = topInfo,
                callbacks = callbacks,
                navigator = navigator,
                headerContent = onAction,
                enableRefresh = model.cacheEnabled,
                refreshUiState = refreshUiState,
                onRefresh = {
                    if (model.cacheEnabled) {
                        // With caching on, the refresh goes through the model; otherwise the
                        // paging source is reloaded directly.
                        model.pullRefresh()
                    } else {
                        items.refresh()
                    }
                },
                onConsumeRefreshWarning = model::consumeRefreshWarning
            )
        }
    }
}
