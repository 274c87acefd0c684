/*
 * Implements the home tab's stack navigation host port by wiring injected platform and
 * offline-file ports into the home tab and new-message composables. HomeTabRoute gets a Hilt view
 * model and builds navigation bindings from the navigator, context and lifecycle owner. It turns
 * those bindings into callbacks and renders the home tab with NewMessageRoute as its card header.
 * NewMessageRoute loads new messages when it enters composition and sends file and notice openings
 * to NewMessageHostPort along with the current context.
 */
package com.soltetec.diskpanda.feature.home.impl.navigation

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabFileClickPlatformPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabNotificationPermissionPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabOfflineFileOpenHostPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabOfflineFileQueryPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabPlatformPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabStackNavEntriesHostPort
import com.soltetec.diskpanda.feature.home.api.bridge.NewMessageHostPort
import com.soltetec.diskpanda.core.model.ticket.TicketMessage
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabViewModel
import com.soltetec.diskpanda.feature.home.impl.pages.newmessage.NewMessageViewModel
import javax.inject.Inject

/**
 * Holds only injected ports; the context, navigator and view models are fetched inside each
 * composable call rather than stored.
 */
internal class HomeTabStackNavEntriesHostPortImpl @Inject constructor(
    private val newMessageHostPort: NewMessageHostPort,
    private val fileClickPlatformPort: HomeTabFileClickPlatformPort,
    private val notificationPermissionPort: HomeTabNotificationPermissionPort,
    private val platformPort: HomeTabPlatformPort,
    private val offlineFileQueryPort: HomeTabOfflineFileQueryPort,
    private val offlineFileOpenHostPort: HomeTabOfflineFileOpenHostPort,
) : HomeTabStackNavEntriesHostPort {

    @Composable
    override fun HomeTabRoute(
        navigator: Navigator,
        animatedVisibilityScope: AnimatedVisibilityScope,
        isTopLevel: Boolean,
        onBackClick: () -> Unit,
    ) {
        val context = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current
        // hiltViewModel scopes the model to the nearest ViewModelStoreOwner, so the same instance
        // survives recomposition.
        val model: HomeTabViewModel = hiltViewModel()
        // Bindings are rebuilt only when the navigator, context or lifecycle owner changes; the
        // injected ports are fixed for this instance, so they are not keys.
        val bindings = remember(navigator, context, lifecycleOwner) {
            assembleHomeTabNavBindings(
                navigator = navigator,
                context = context,
                lifecycleOwner = lifecycleOwner,
                fileClickPlatformPort = fileClickPlatformPort,
                notificationPermissionPort = notificationPermissionPort,
                platformPort = platformPort,
                offlineFileQueryPort = offlineFileQueryPort,
                offlineFileOpenHostPort = offlineFileOpenHostPort,
            )
        }
        // A new model or a new set of bindings gives a fresh callback set; otherwise the same
        // callbacks are reused across recompositions.
        val callbacks = remember(bindings, model) {
            bindings.buildHomeTabCallbacks(model)
        }

        // The card header nests NewMessageRoute and passes it the home tab's own callbacks, so
        // directory, ticket and chat clicks in the header go through the same handlers as the tab.
        // isTopLevel is forwarded as isActive.
        HomeTabEntryContent(
            animatedVisibilityScope = animatedVisibilityScope,
            callbacks = callbacks,
            navigator = navigator,
            isActive = isTopLevel,
            onBackClick = onBackClick,
            homeCardHeader = {
                NewMessageRoute(
                    navigator = navigator,
                    onDirClick = { fid -> callbacks.onDirClick.invoke(fid) },
                    onTicketMessageClick = callbacks.onTicketMessageClick,
                    onChatClick = callbacks.onChatClick,
                )
            },
            modifier = Modifier,
        )
    }

    @Composable
    override fun NewMessageRoute(
        navigator: Navigator,
        onDirClick: (String) -> Unit,
        onTicketMessageClick: (TicketMessage) -> Unit,
        onChatClick: (String, String) -> Unit,
    ) {
        // Read here because the open callbacks below run outside composition, where LocalContext
        // cannot be read.
        val context = LocalContext.current
        val viewModel: NewMessageViewModel = hiltViewModel()
        // Keyed on Unit, the load runs once when this route enters composition, not on
        // recomposition. It runs again only if the route leaves and re-enters.
        LaunchedEffect(Unit) {
            viewModel.loadNewMessages()
        }
        // Own-file and shared-notice openings go to the host port with the captured context; only
        // the notice also receives the navigator.
        NewMessageEntryContent(
            model = viewModel,
            onDirClick = onDirClick,
            onTicketMessageClick = onTicketMessageClick,
            onChatClick = onChatClick,
            onOpenOwnFile = { openContext ->
                newMessageHostPort.openOwnFile(context, openContext)
            },
            onOpenSharedNotice = { noticeJson ->
                newMessageHostPort.openSharedNotice(context, noticeJson, navigator)
            },
        )
    }
}
