/*
 * Hosts the app's main tab area and builds the navigation state, the system UI policy and the
 * floating chrome from the current back stack. MainTabNav3Host forwards to a private composable.
 * That composable registers the navigator with the activity, resolves the entries for each key,
 * and picks insets and padding from the resolved policy. It then wraps MainTabNavShellDisplay in a
 * Scaffold with the music FAB and an overlaid bottom chrome. The shell display renders the stack
 * through NavDisplay with sheet and dialog scene strategies, and gives top-level tab switches no
 * animation while pushes and pops slide horizontally.
 */
package com.soltetec.diskpanda.compose.navigation.nav3

import android.content.res.Configuration
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material.Scaffold
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.scene.DialogSceneStrategy
import androidx.navigation3.scene.Scene
import androidx.navigation3.scene.SinglePaneSceneStrategy
import androidx.navigation3.ui.NavDisplay
import com.android.resources.R
import com.bradetro.videoplayer.listener.VideoPlayerEngineHostRegistry
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.soltetec.diskpanda.compose.MainAction
import com.soltetec.diskpanda.compose.MainActivityViewModel
import com.soltetec.diskpanda.compose.MediaPlayUiState
import com.soltetec.diskpanda.compose.toMusicPlayChromeUiState
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.NavigationType
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.EndSheetAnimatedDismissRegistry
import com.soltetec.diskpanda.core.navigation.EndSheetLifecycleListener
import com.soltetec.diskpanda.core.navigation.EndSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.LocalEndSheetLifecycleListener
import com.soltetec.diskpanda.core.navigation.LocalMainTabBottomBarSuppression
import com.soltetec.diskpanda.core.navigation.LocalNavigator
import com.soltetec.diskpanda.core.navigation.MainTabBottomBarSuppression
import com.soltetec.diskpanda.core.navigation.NavigationState
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.navigation.SystemUiPolicy
import com.soltetec.diskpanda.core.navigation.SystemUiPolicyConfig
import com.soltetec.diskpanda.core.navigation.effective
import com.soltetec.diskpanda.core.navigation.rememberNavigationState
import com.soltetec.diskpanda.core.navigation.toEntries
import com.soltetec.diskpanda.core.ui.TrackDisposableJank
import com.soltetec.diskpanda.core.ui.getActivity
import com.soltetec.diskpanda.feature.home.api.model.HomeNavigation
import com.soltetec.diskpanda.feature.main.api.bridge.ExternalImportNavigationReadyHost
import com.soltetec.diskpanda.feature.main.api.navigation.LocalMediaOverlayNavigator
import com.soltetec.diskpanda.feature.main.api.navigation.MainTabNavRoot
import com.soltetec.diskpanda.feature.main.api.navigation.toMainTabNavRoot
import com.soltetec.diskpanda.feature.main.api.navigation.toNavigationType
import com.soltetec.diskpanda.feature.main.api.navigation.usesScaffoldContentPadding
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayChromeHostPort
import com.soltetec.diskpanda.platform.navigationDispatchPort

/**
 * Length in milliseconds of the tween behind each horizontal push slide; the pop slide uses its
 * own constant below.
 */
private const val PUSH_DURATION = 300
private const val POP_DURATION = 300

/**
 * Tab roots passed to rememberNavigationState as the top-level keys; the same set backs the
 * scene-key check for skipping transitions.
 */
private val mainTabTopLevelKeys: Set<NavKey> = MainTabNavRoot.allRoots
/**
 * String forms of the tab roots, compared against Scene.key, so a scene counts as top-level only
 * when its key equals a root's toString().
 */
private val mainTabTopLevelContentKeys: Set<Any> =
    mainTabTopLevelKeys.map { it.toString() }.toSet()

/**
 * Public entry point that passes every argument unchanged to the private implementation; isCompact
 * is only forwarded.
 */
@Composable
fun MainTabNav3Host(
    navigationItems: List<HomeNavigation>,
    sharedTransitionScope: SharedTransitionScope,
    mainActivityViewModel: MainActivityViewModel,
    isCompact: Boolean = false,
    modifier: Modifier = Modifier,
) {
    MainTabNav3ModuleContent(
        navigationItems,
        sharedTransitionScope,
        mainActivityViewModel,
        isCompact,
        modifier,
    )
}

/**
 * Owns the per-host navigation state, starting on Home, and derives every chrome decision from the
 * current key and its system UI policy on each recomposition.
 */
@Composable
private fun MainTabNav3ModuleContent(
    navigationItems: List<HomeNavigation>,
    sharedTransitionScope: SharedTransitionScope,
    mainActivityViewModel: MainActivityViewModel,
    isCompact: Boolean,
    modifier: Modifier,
) {
    val mediaPlayUiState by mainActivityViewModel.mediaPlayUiState.collectAsStateWithLifecycle()
    val state = rememberNavigationState(MainTabNavRoot.Home, mainTabTopLevelKeys)
    // Keyed on state, so a new NavigationState always gets a fresh Navigator, and the effects
    // below re-run with it.
    val navigator = remember(state) { Navigator(state) }
    val activityContext = LocalContext.current

    // Re-keyed on navigator and context, so the activity's port always holds the live navigator;
    // onDispose unregisters it when the host leaves composition or either key changes.
    DisposableEffect(navigator, activityContext) {
        val port = activityContext.navigationDispatchPort()
        port.registerNavigator(navigator)
        onDispose { port.unregisterNavigator() }
    }

    // Runs once per entry into composition; the safe cast yields null for activities that don't
    // implement the ready host, and the call is then skipped.
    LaunchedEffect(Unit) {
        (activityContext.getActivity() as? ExternalImportNavigationReadyHost)?.markExternalImportNavigationReady()
    }

    val context = LocalContext.current
    val navEntriesRegisterPorts = mainActivityViewModel.navEntriesRegisterPorts
    // Both entry groups share one provider, which is rebuilt only when the navigator, the context
    // or the registration ports change, not on every recomposition.
    val entryProvider = remember(navigator, context, navEntriesRegisterPorts) {
        androidx.navigation3.runtime.entryProvider<NavKey> {
            mainTabShellEntries(navigator, context, navEntriesRegisterPorts)
            mainTabStackRouteEntries(navigator, context, navEntriesRegisterPorts)
        }
    }

    // Falls back to Home when the current top-level key is not a MainTabNavRoot, so the bottom bar
    // always has a tab to mark selected.
    val selectedMainTab = state.currentTopLevelKey as? MainTabNavRoot ?: MainTabNavRoot.Home
    val showScaffoldContentPadding = selectedMainTab.usesScaffoldContentPadding()
    val currentDetailRoute = state.currentKey
    // Keyed on the current route, so the tracker restarts each time the top of the stack changes;
    // its dispose block does nothing.
    TrackDisposableJank(currentDetailRoute) {
        onDispose { }
    }

    // The policy comes from the top key together with its resolved entry and the current sub
    // stack, so the entry provider is called here for the key on screen.
    val entryPolicy = resolveMainTabSystemUiPolicy(
        currentDetailRoute,
        entryProvider(currentDetailRoute),
        state.currentSubStack,
    )
    // True only when the top of the stack is itself a tab root listed in navigationItems; for
    // example, on Files with a detail pushed, currentKey is the detail and the chrome hides.
    val showMainTopLevelChrome = navigationItems.any {
        it.type.toMainTabNavRoot() == state.currentKey
    }
    // Plain remembered state that sits outside the keyed block below, so suppression survives a
    // policy-driven rebuild of the scaffold.
    var bottomBarSuppressed by remember { mutableStateOf(false) }
    // A new wrapper is built on each recomposition and carries the current value plus a setter
    // that descendants use to hide the bottom chrome.
    val mainTabBottomBarSuppression = MainTabBottomBarSuppression(bottomBarSuppressed) {
        bottomBarSuppressed = it
    }
    // Adjusts the entry's policy for the current orientation; suppression can still override the
    // result below.
    val entryPolicySafe = entryPolicy.effective(
        LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE,
    )
    // Suppression always forces Immersive, whatever the entry asked for.
    val effectivePolicy = if (bottomBarSuppressed) {
        SystemUiPolicyConfig(SystemUiPolicy.Immersive)
    } else {
        entryPolicySafe
    }
    // Read from the raw entry policy rather than the effective one, so an adaptive playback screen
    // still drops insets after the landscape adjustment.
    val isPlaybackOrientationAdaptive = entryPolicy.policy == SystemUiPolicy.PlaybackOrientationAdaptive
    // Insets are zero when suppressed, when playback is adaptive, or when the effective policy is
    // Immersive; every other policy reserves only the navigation bar inset.
    val contentWindowInsets = if (bottomBarSuppressed) {
        WindowInsets(0, 0, 0, 0)
    } else if (isPlaybackOrientationAdaptive) {
        WindowInsets(0, 0, 0, 0)
    } else if (effectivePolicy.policy == SystemUiPolicy.Immersive) {
        WindowInsets(0, 0, 0, 0)
    } else {
        WindowInsets.navigationBars
    }
    val systemUiController = rememberSystemUiController()
    ApplyMainTabSystemUiPolicy(systemUiController, effectivePolicy)

    // The cast mini chrome shows only on a tab root while the bottom bar is not suppressed.
    val shouldShowCastMiniChrome = showMainTopLevelChrome && !bottomBarSuppressed
    val density = LocalDensity.current
    // Measured height of the cast bar in dp; it offsets both the content's bottom padding and the
    // FAB.
    var castBarHeight by remember { mutableStateOf(0.dp) }
    // While suppressed, the bottom chrome is not composed, so onSizeChanged can no longer update
    // the height; resetting it here keeps a stale offset off the content and the FAB.
    LaunchedEffect(bottomBarSuppressed) {
        if (bottomBarSuppressed) castBarHeight = 0.dp
    }

    CompositionLocalProvider(LocalMainTabBottomBarSuppression provides mainTabBottomBarSuppression) {
        // A policy change rebuilds the whole scaffold host.
        key(entryPolicy.policy.mainTabNavDisplayHostKey()) {
            // Uses the material Scaffold with empty top and bottom bars, because the bottom chrome
            // is overlaid inside the content Box instead.
            Scaffold(
                contentWindowInsets = contentWindowInsets,
                modifier = modifier,
                topBar = {},
                bottomBar = {},
                floatingActionButton = {
                    if (!bottomBarSuppressed) {
                        MainTabNav3MusicFab(
                            mediaPlayUiState,
                            mainActivityViewModel,
                            navEntriesRegisterPorts.musicPlayChrome,
                            castBarHeight,
                        )
                    }
                },
                backgroundColor = MaterialTheme.colorScheme.background,
            ) { paddingValues ->
                Box(
                    if (bottomBarSuppressed) {
                        // Any of the four branches before the last leaves the content edge to
                        // edge; only a tab that uses scaffold padding under a non-immersive,
                        // non-adaptive policy gets the scaffold's padding.
                        Modifier.fillMaxSize()
                    } else if (!showScaffoldContentPadding) {
                        Modifier.fillMaxSize()
                    } else if (isPlaybackOrientationAdaptive) {
                        Modifier.fillMaxSize()
                    } else if (effectivePolicy.policy == SystemUiPolicy.Immersive) {
                        Modifier.fillMaxSize()
                    } else {
                        Modifier.fillMaxSize().padding(paddingValues)
                    },
                ) {
                    // Bottom padding equals the cast bar height, so stack content ends above the
                    // cast bar instead of under it.
                    MainTabNavShellDisplay(
                        sharedTransitionScope = sharedTransitionScope,
                        tabNavigator = navigator,
                        entryProvider = entryProvider,
                        state = state,
                        onBack = { navigator.goBack() },
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(bottom = if (bottomBarSuppressed) 0.dp else castBarHeight),
                    )
                    var castMiniChromeShown by remember { mutableStateOf(showMainTopLevelChrome) }
                    LaunchedEffect(shouldShowCastMiniChrome) {
                        if (castMiniChromeShown != shouldShowCastMiniChrome) {
                            castMiniChromeShown = shouldShowCastMiniChrome
                        }
                    }
                    if (!bottomBarSuppressed) {
                        // The effective policy equals entryPolicySafe here because this branch
                        // runs only when not suppressed. Tabs without scaffold padding need the
                        // system bar inset because their Box is unpadded, and StatusBarOverlay
                        // adds the navigation bar inset.
                        val bottomBarPadding: PaddingValues = when {
                            !showScaffoldContentPadding -> WindowInsets.systemBars.asPaddingValues()
                            entryPolicySafe.policy == SystemUiPolicy.Immersive -> PaddingValues(0.dp)
                            entryPolicySafe.policy == SystemUiPolicy.PlaybackPortrait -> PaddingValues(0.dp)
                            entryPolicySafe.policy == SystemUiPolicy.StatusBarOverlay ->
                                WindowInsets.navigationBars.asPaddingValues()
                            else -> PaddingValues(0.dp)
                        }
                        // Always composed while not suppressed, and only the bar section animates
                        // with visible, so the cast bar can stay on screen during detail routes.
                        MainTabBottomChrome(
                            visible = showMainTopLevelChrome,
                            bottomPadding = bottomBarPadding,
                            modifier = Modifier.align(Alignment.BottomCenter).then(Modifier),
                            onCastBarSizeChanged = { size ->
                                castBarHeight = with(density) { size.height.toDp() }
                            },
                            castBar = {
                                navEntriesRegisterPorts.castMiniController.Bar(Modifier.fillMaxWidth())
                            },
                            bottomBar = {
                                navEntriesRegisterPorts.mainTabBottomBar.BottomBar(
                                    navigationItems,
                                    selectedMainTab.toNavigationType(),
                                    { navigation: HomeNavigation ->
                                        val root = navigation.type.toMainTabNavRoot()
                                        // Every tap on Account refreshes the notice before
                                        // navigating, including a tap on the tab already selected.
                                        if (root == MainTabNavRoot.Account) {
                                            mainActivityViewModel.refreshNotice()
                                        }
                                        navigator.navigate(root)
                                    },
                                    Modifier,
                                )
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Stacks the cast bar above the gradient-backed bottom bar and reports the cast bar's pixel size
 * to the caller so it can pad other content.
 */
@Composable
internal fun MainTabBottomChrome(
    visible: Boolean,
    bottomPadding: PaddingValues,
    modifier: Modifier = Modifier,
    animateVisibility: Boolean = true,
    onCastBarSizeChanged: ((IntSize) -> Unit)? = null,
    castBar: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Box(
            Modifier
                .fillMaxWidth()
                .then(if (onCastBarSizeChanged != null) Modifier.onSizeChanged(onCastBarSizeChanged) else Modifier),
        ) {
            castBar()
        }
        // The gradient fades from transparent to 80% of the background colour, behind 20dp side
        // and bottom margins. The caller's bottomPadding is applied inside those margins.
        val bottomContent: @Composable () -> Unit = {
            Box(
                Modifier
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color.Transparent,
                                MaterialTheme.colorScheme.background.copy(alpha = 0.8f),
                            ),
                        ),
                    )
                    .padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
            ) {
                Box(Modifier.padding(bottomPadding)) {
                    TransparentShadowBox(
                        Modifier,
                        28.dp,
                        MaterialTheme.colorScheme.background.copy(alpha = 0.85f),
                        5.dp,
                    ) {
                        bottomBar()
                    }
                }
            }
        }
        // With animation off, the bar is simply added or removed; with it on, it slides and fades
        // even when visible starts true.
        if (animateVisibility) {
            MainTabNav3AnimateBottom(visible, content = bottomContent)
        } else if (visible) {
            bottomContent()
        }
    }
}

@Composable
private fun MainTabNav3AnimateBottom(
    visible: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Each slide offset lambda returns the full height, so the bar rises from just below its
    // resting place and sinks back there. The spring's one-pixel threshold ends the motion once it
    // is within a pixel.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = slideInVertically(spring(stiffness = 200f, visibilityThreshold = IntOffset(1, 1))) { it } + fadeIn(),
        exit = slideOutVertically(spring(stiffness = 200f, visibilityThreshold = IntOffset(1, 1))) { it } + fadeOut(),
    ) {
        content()
    }
}

@Composable
private fun MainTabNav3MusicFab(
    mediaPlayUiState: MediaPlayUiState,
    mainActivityViewModel: MainActivityViewModel,
    musicPlayChrome: MusicPlayChromeHostPort,
    castBarHeight: Dp = 0.dp,
) {
    // Keeps the floating chrome 70dp above the bottom plus the cast bar height; a 56dp cast bar,
    // for example, lifts it to 126dp.
    Box(Modifier.padding(PaddingValues(bottom = 70.dp + castBarHeight))) {
        // The three callbacks map, in order, to the play, stop and play/pause actions defined
        // below.
        musicPlayChrome.FloatChrome(
            mediaPlayUiState.toMusicPlayChromeUiState(),
            { sendMusicPlayAction(mainActivityViewModel) },
            { stopMediaPlay(mainActivityViewModel) },
            { togglePlayPause(mainActivityViewModel) },
            Modifier,
        )
    }
}

/**
 * Each of these three helpers sends exactly one MainAction to the view model, with no local state
 * change.
 */
internal fun sendMusicPlayAction(mainActivityViewModel: MainActivityViewModel) {
    mainActivityViewModel.sendAction(MainAction.MusicPlayAction)
}

internal fun stopMediaPlay(mainActivityViewModel: MainActivityViewModel) {
    mainActivityViewModel.sendAction(MainAction.StopMediaPlay)
}

internal fun togglePlayPause(mainActivityViewModel: MainActivityViewModel) {
    mainActivityViewModel.sendAction(MainAction.TogglePlayPause)
}

/**
 * Renders the navigation state with sheet and dialog scenes, gives descendants the tab navigator,
 * and routes back presses through any open end sheet first.
 */
@Composable
fun MainTabNavShellDisplay(
    sharedTransitionScope: SharedTransitionScope,
    tabNavigator: Navigator,
    entryProvider: (NavKey) -> NavEntry<NavKey>,
    state: NavigationState,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered once per composition, so the same listener instance is supplied to descendants;
    // each callback is a no-op while the registry has no host.
    val endSheetLifecycleListener = remember {
        object : EndSheetLifecycleListener {
            override fun onClosed() {
                VideoPlayerEngineHostRegistry.host?.onRightDialogClosed()
            }

            override fun onDisposed() {
                VideoPlayerEngineHostRegistry.host?.onRightDialogDisposed()
            }

            override fun onOpened() {
                VideoPlayerEngineHostRegistry.host?.onRightDialogOpened()
            }
        }
    }
    // The same navigator instance is supplied under both navigator locals, so media overlays push
    // onto the tab stack.
    CompositionLocalProvider(
        LocalNavigator provides tabNavigator,
        LocalMediaOverlayNavigator provides tabNavigator,
        LocalEndSheetLifecycleListener provides endSheetLifecycleListener,
    ) {
        // Entries are rebuilt from the state through the shared provider on each recomposition.
        // The sheet and dialog strategies are listed ahead of the single-pane one.
        NavDisplay(
            entries = state.toEntries(entryProvider),
            modifier = modifier,
            sceneStrategies = listOf(
                EndSheetSceneStrategy(),
                BottomSheetSceneStrategy(),
                DialogSceneStrategy(),
                SinglePaneSceneStrategy(),
            ),
            sharedTransitionScope = sharedTransitionScope,
            transitionSpec = {
                if (targetState.isMainTabTopLevelScene()) {
                    mainTabNoTransition()
                } else {
                    mainTabStackPushTransition()
                }
            },
            popTransitionSpec = { mainTabStackPopTransition() },
            predictivePopTransitionSpec = { mainTabStackPopTransition() },
            onBack = {
                // An open end sheet animates its own dismissal before the stack pops.
                val dismiss = EndSheetAnimatedDismissRegistry.dismiss
                if (dismiss != null) {
                    dismiss()
                } else {
                    onBack()
                }
            },
        )
    }
}

/**
 * Matches only when the scene's key equals a root's string form, as built in
 * mainTabTopLevelContentKeys.
 */
private fun Scene<*>.isMainTabTopLevelScene(): Boolean =
    mainTabTopLevelContentKeys.contains(key)

/**
 * Neither scene animates, so a tab switch swaps content in a single frame.
 */
private fun mainTabNoTransition(): ContentTransform =
    EnterTransition.None togetherWith ExitTransition.None

/**
 * The new scene starts one full width to the right and the old one leaves to the left. At 1080px
 * wide, the offsets run from +1080 to 0 and from 0 to -1080 over 300ms.
 */
private fun AnimatedContentTransitionScope<*>.mainTabStackPushTransition(): ContentTransform {
    val duration = PUSH_DURATION
    return slideInHorizontally(tween(duration)) { it } togetherWith
            slideOutHorizontally(tween(duration)) { -it }
}

/**
 * Mirror of the push: the revealed scene comes in from the left and the popped one leaves to the
 * right over POP_DURATION.
 */
private fun AnimatedContentTransitionScope<*>.mainTabStackPopTransition(): ContentTransform {
    val duration = POP_DURATION
    return slideInHorizontally(tween(duration)) { -it } togetherWith
            slideOutHorizontally(tween(duration)) { it }
}

/**
 * Builds a five-tab list for previews; Home and Account are marked fixed, and the constructor
 * receives fixed both as given and negated.
 */
internal fun previewMainTabNavigationItems(): List<HomeNavigation> {
    fun item(
        type: NavigationType,
        icon: Int,
        selectedIcon: Int,
        title: Int,
        fixed: Boolean = false,
    ): HomeNavigation = HomeNavigation(true, title, fixed, icon, selectedIcon, type, !fixed)

    return listOf(
        item(NavigationType.HOME, R.mipmap.ic_tab_home, R.mipmap.ic_tab_home_selected, R.string.navigation_home, true),
        item(NavigationType.FILES, R.mipmap.ic_tab_files, R.mipmap.ic_tab_files_selected, R.string.navigation_files),
        item(
            NavigationType.THEATER,
            R.mipmap.ic_tab_theater,
            R.mipmap.ic_tab_theater_selected,
            R.string.navigation_theater,
        ),
        item(
            NavigationType.PHOTO,
            R.mipmap.ic_tab_pictures,
            R.mipmap.ic_tab_pictures_selected,
            R.string.navigation_photo,
        ),
        item(NavigationType.ACCOUNT, R.mipmap.ic_tab_user, R.mipmap.ic_tab_user_selected, R.string.navigation_account, true),
    )
}

/**
 * Renders the chrome visible with empty cast and bar slots and no inset, leaving only the
 * gradient, the margins and the shadow box to show.
 */
@Preview
@Composable
private fun MainTabWithCastBarPreview() {
    FebTheme {
        MainTabBottomChrome(
            visible = true,
            bottomPadding = PaddingValues(0.dp),
            castBar = {},
            bottomBar = {},
        )
    }
}
