/*
 * Builds the theater tab page by reading composition locals and handing TheaterTabRoute a set of
 * callbacks built from the navigator. One remembered TheaterTabFilterHost is shared by the movie
 * and TV filter callbacks and by the stack bindings given to the section entries. Because of that
 * sharing, any handler stored on that host is what the filter callbacks reach. The top-level
 * helpers each perform a single navigation or filter call.
 */
@file:JvmName("TheaterMainTabShellNavEntriesRegisterHostPortImplKt")
package com.soltetec.diskpanda.feature.theater.impl.bridge

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import com.soltetec.diskpanda.core.model.FileFolderType
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.navigation.IgnoredFileFolderNavKey
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TransferNavKey
import com.soltetec.diskpanda.feature.main.api.navigation.LocalMediaOverlayNavigator
import com.soltetec.diskpanda.feature.playlist.api.navigation.CreateMovieListNavKey
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterTabFilterHost
import com.soltetec.diskpanda.feature.theater.impl.navigation.theaterTabSectionEntries
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome.TheaterTabRoute

/**
 * Theater tab page; its sections are registered on the route's own entry scope
 * with the overlay navigator handed in by the route.
 */
@Composable
internal fun TheaterMainTabEntry(
    navigator: Navigator,
    context: Context,
    bindingsAssembler: TheaterStackNavBindingsAssembler,
    showBack: Boolean,
    type: String = "",
) {
    val mediaOverlay = LocalMediaOverlayNavigator.current
    val navUi = LocalNavAnimatedContentScope.current
    // Kept across recompositions, because a new host here would lose any handlers stored on the
    // previous one.
    val tabFilterHost = remember { TheaterTabFilterHost() }
    val actionIcons = theaterTabActionIcons()
    // Navigation callbacks are remembered per navigator and filter callbacks per host, so
    // TheaterTabRoute gets stable lambdas until those inputs change. The trailing section lambda
    // is not remembered. It calls theaterStackNavBindings each time it runs, with the overlay
    // navigator the route passes in.
    TheaterTabRoute(
        showBack,
        type,
        mediaOverlay,
        navUi,
        actionIcons,
        remember(navigator) { navigator::goBack },
        remember(navigator) { { navigateToTransfer(navigator) } },
        remember(tabFilterHost) { { invokeMovieFilter(tabFilterHost) } },
        remember(tabFilterHost) { { invokeTvFilter(tabFilterHost) } },
        remember(navigator) { { navigateToCreateMovieList(navigator) } },
        remember(navigator) { { navigateToIgnoredFiles(navigator) } },
        { overlayNav, outerScope ->
            theaterTabSectionEntries(
                overlayNav,
                bindingsAssembler.theaterStackNavBindings(
                    overlayNav,
                    context,
                    tabFilterHost,
                ),
                outerScope,
            )
        },
    )
}

internal fun navigateToTransfer(navigator: Navigator) = navigator.navigate(TransferNavKey())

/**
 * Does nothing while no movie filter handler is set on the host; invokeTvFilter behaves the same
 * way for the TV handler.
 */
internal fun invokeMovieFilter(tabFilterHost: TheaterTabFilterHost) = tabFilterHost.onMovieFilter?.invoke()

internal fun invokeTvFilter(tabFilterHost: TheaterTabFilterHost) = tabFilterHost.onTvFilter?.invoke()

internal fun navigateToCreateMovieList(navigator: Navigator) = navigator.navigate(CreateMovieListNavKey(null))

internal fun navigateToIgnoredFiles(navigator: Navigator) =
    navigator.navigate(IgnoredFileFolderNavKey(FileFolderType.MEDIA.serviceType))
