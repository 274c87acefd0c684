/*
 * Builds the main tabbed screen: a navigation host whose home tabs are switched through a bottom
 * bar or, when the app state asks for a navigation rail, a floating rounded bar, plus a media
 * playback button. MainTabScreen reads the navigation items and the notice flag from two view
 * models and marks the account tab with the notice. It passes the tab list and one shared
 * NavHostController to the bar slots and to MainContent, which hosts the destination graph inside
 * a shared-transition layout. The current destination decides whether the bars are visible, which
 * system bars are shown and whether safe-drawing padding is applied. Helper composables animate
 * the bars, draw a shadowed rounded container and decide whether the screen counts as a tablet.
 */
package com.soltetec.diskpanda.compose.ui.main

import android.app.Activity
import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.media3.common.util.UnstableApi
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.bottomsheet.spec.DestinationStyleBottomSheet
import com.ramcosta.composedestinations.generated.NavGraphs
import com.ramcosta.composedestinations.generated.destinations.MusicPlayBottomScreenDestination
import com.ramcosta.composedestinations.navigation.dependency
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.utils.currentDestinationAsState
import com.ramcosta.composedestinations.utils.rememberDestinationsNavigator
import com.ramcosta.composedestinations.utils.startDestination
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.MainAction
import com.soltetec.diskpanda.compose.MainActivityViewModel
import com.soltetec.diskpanda.compose.animation.EmptyNavHostAnimatedDestinationStyle
import com.soltetec.diskpanda.compose.animation.FullscreenDestinationStyle
import com.soltetec.diskpanda.compose.animation.FullscreenSlideDestinationStyle
import com.soltetec.diskpanda.compose.animation.SlideNavHostAnimatedDestinationStyle
import com.soltetec.diskpanda.compose.model.AppState
import com.soltetec.diskpanda.compose.model.HomeNavigation
import com.soltetec.diskpanda.compose.model.NavigationType
import com.soltetec.diskpanda.compose.ui.common.composables.MediaActionButton
import com.soltetec.diskpanda.compose.ui.common.composables.MediumBottomBar
import com.soltetec.diskpanda.compose.ui.common.composables.MyBottomBar
import com.soltetec.diskpanda.model.MusicFiles

/**
 * Shows or hides content with a vertical slide plus a fade; the offset lambda returns the full
 * height, so content enters from below its own bounds and leaves the same way.
 */
@Composable
private fun AnimateBottom(
    show: Boolean, modifier: Modifier = Modifier, content: @Composable () -> Unit
) {
    // Stiffness 200 is much softer than the default spring, so the slide is slow; the IntOffset
    // threshold matches the offset type that the slide animates.
    val animConfig = spring(stiffness = 200f, visibilityThreshold = IntOffset.VisibilityThreshold)
    AnimatedVisibility(
        modifier = modifier,
        visible = show,
        enter = slideInVertically(animConfig) { it } + fadeIn(),
        exit = slideOutVertically(animConfig) { it } + fadeOut(),
    ) {
        content()
    }
}

/**
 * Hosts the root destination graph. The layout's SharedTransitionScope and the given
 * AnimatedVisibilityScope reach descendants through composition locals, and the scope and the
 * activity view model are also registered as navigation dependencies, so destinations can take
 * them as parameters.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Suppress("LongParameterList")
@Composable
private fun MainContent(
    showNavigationRail: Boolean,
    mainActivityViewModel: MainActivityViewModel,
    animatedVisibilityScope: AnimatedVisibilityScope,
    homeNavigationItems: List<HomeNavigation>,
    controller: NavHostController,
    modifier: Modifier = Modifier,
) {
    SharedTransitionLayout(
        modifier = modifier
    ) {
        CompositionLocalProvider(
            LocalSharedTransitionScope provides this
        ) {
            CompositionLocalProvider(
                LocalNavAnimatedVisibilityScope provides animatedVisibilityScope
            ) {
                // Starts at the first home item, so the list must not be empty; both callers check
                // isNotEmpty before composing this. With a navigation rail no default transition
                // is used; otherwise destinations slide.
                DestinationsNavHost(
                    navGraph = NavGraphs.root,
                    modifier = Modifier.fillMaxSize(),
                    start = homeNavigationItems.first().destination,
                    defaultTransitions = if (showNavigationRail) EmptyNavHostAnimatedDestinationStyle else {
                        SlideNavHostAnimatedDestinationStyle
                    },
                    navController = controller,
                    dependenciesContainerBuilder = {
                        dependency(this@SharedTransitionLayout)
                        dependency(mainActivityViewModel)
                    },
                    manualComposableCallsBuilder = {
                        // Home tabs switch without animation
                        homeNavigationItems.forEach {
                            it.destinationSpec.animateWith(DestinationStyle.Animated.None)
                        }
                    }
                )
            }
        }
    }
}

/**
 * Wires navigation, view model state, immersion and system bar handling into MainScaffold, then
 * picks a rail or non-rail layout for the main content.
 */
@androidx.annotation.OptIn(UnstableApi::class)
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun MainTabScreen(
    animatedVisibilityScope: AnimatedVisibilityScope, mainActivityViewModel: MainActivityViewModel
) {
    // The same controller drives the host and the navigator the bars and the media button use, so
    // bar clicks change what the host shows.
    val navigationController = rememberNavController()
    LaunchedEffect(navigationController) {
        navigationController.currentBackStackEntryFlow.collect {

        }
    }
    val navigator = navigationController.rememberDestinationsNavigator()
    val context = LocalContext.current
    // Scopes the view model to the current ViewModelStoreOwner; if none is provided, checkNotNull
    // throws IllegalStateException with this message.
    val viewModel = hiltViewModel<MainViewModel>(checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    })
    val mediaPlayUiState by mainActivityViewModel.mediaPlayUiState.collectAsStateWithLifecycle()
    // The size class is computed from the hosting Activity, so LocalContext must be an Activity
    // here; rememberAppState rebuilds AppState only when the size class changes.
    val state = rememberAppState(
        windowSizeClass = calculateWindowSizeClass(context as Activity),
    )
    val navigationItems by viewModel.navigationItems.collectAsStateWithLifecycle()
    val newNotice by mainActivityViewModel.newNotice.collectAsStateWithLifecycle()
    // remember without keys is enough because derivedStateOf tracks reads of the two collected
    // State values and recomputes when either changes. Example: with newNotice true, only the
    // ACCOUNT item is copied with newMsg = true; every other item passes through unchanged.
    val homeNavigationItems by remember {
        derivedStateOf {
            // The account tab carries the new-notice flag
            navigationItems.map {
                if (it.type == NavigationType.ACCOUNT) it.copy(newMsg = newNotice) else it
            }
        }
    }
    //显示还是不显示沉浸式状态栏
    var isImmersionState by remember { mutableStateOf(false) }
    // When immersion is on, the modifier adds safe-drawing inset padding; otherwise it adds
    // nothing. Keyed on the flag, so a new modifier is built only when it flips.
    val modifier = remember(isImmersionState) {
        if (isImmersionState) {
            Modifier
                .safeDrawingPadding()
        } else {
            Modifier
        }
    }
    val systemUiController = rememberSystemUiController()
    //检测配置
    val configuration = LocalConfiguration.current
    //检测是否是平板
    val tablet = isTablet()
    //是否是水平布局
    val isLandscape by remember(configuration.orientation) {
        // Only non-tablet screens in landscape count. Example: a phone rotated to landscape gives
        // true; a tablet in landscape gives false because isTablet returns true. Keyed on
        // orientation, so rotation recomputes it.
        mutableStateOf(!tablet && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
    }
    //显示或隐藏系统界面
    val systemBars: () -> Unit = remember(isLandscape) {
        {
            if (isLandscape) {
                systemUiController.isStatusBarVisible = false
                systemUiController.isNavigationBarVisible = false
                systemUiController.isSystemBarsVisible = false
                systemUiController.isNavigationBarContrastEnforced = false
            } else {
                systemUiController.isStatusBarVisible = true
                systemUiController.isNavigationBarVisible = true
                systemUiController.isSystemBarsVisible = true
                systemUiController.isNavigationBarContrastEnforced = true
            }
        }
    }
    // The lambda taking a destination sets immersion and system bars and draws the bottom bar, the
    // parameterless lambda draws the media button, and the trailing lambda lays out the navigation
    // host.
    MainScaffold(
        homeNavigationItems,
        navigationController,
        { },
        { destination ->
            if (isLandscape) {
                isImmersionState = false
            } else {
                isImmersionState = destination.style !is FullscreenDestinationStyle
                        && destination.style !is DestinationStyleBottomSheet
                        && destination.style !is FullscreenSlideDestinationStyle
            }
            // Runs during composition of this slot, so system bar visibility is applied again each
            // time the slot recomposes for a new destination.
            systemBars()
            // A destination counts as a home tab when some item's spec has the same base route;
            // the bar slides in only for home tabs.
            val current = homeNavigationItems
                .firstOrNull {
                    it.destinationSpec.baseRoute == destination.baseRoute
                } != null
            var bottomBarVisible by remember { mutableStateOf(current) }
            LaunchedEffect(current) { bottomBarVisible = current }
            // The bottom bar is composed only when the app state asks for one, and then slides in
            // or out according to whether a home tab is current.
            if (state.shouldShowBottomBar) {
                AnimateBottom(show = current) {
                    MyBottomBar(
                        homeNavigationItems,
                        destination,
                        { direction ->
                            navigator.navigate(direction) {
                                // Pops back to the root graph while saving the popped tab's state,
                                // launchSingleTop avoids stacking a second copy of the target, and
                                // restoreState brings back the target tab's saved state if it has
                                // one.
                                popUpTo(NavGraphs.root) { saveState = true }
                                launchSingleTop = true
                                restoreState = true
                            }
                        },
                        Modifier.background(
                            color = colorResource(R.color.mainColor).copy(alpha = 0.5f),
                        ),
                    )
                }
            }
        },
        {
            // currentDestinationAsState yields null before the graph is set, so the root's start
            // destination is used instead.
            val currentDestination = navigationController.currentDestinationAsState().value
                ?: NavGraphs.root.startDestination
            val current = homeNavigationItems
                .firstOrNull {
                    it.destinationSpec.baseRoute == currentDestination.baseRoute
                } != null
            // Example: with a navigation rail on a home tab, the button sits 60dp above the bottom
            // to clear the floating bar; otherwise it gets 20dp on every side when immersive, or
            // the system bar insets when not.
            val padding = if (state.shouldShowNavRail && current) {
                PaddingValues(bottom = 60.dp)
            } else {
                if (isImmersionState) {
                    PaddingValues(20.dp)
                } else {
                    WindowInsets.systemBars.asPaddingValues()
                }
            }
            Box(
                modifier = Modifier.padding(padding),
                contentAlignment = Alignment.TopStart
            ) {
                // Opening the player navigates to the player destination with MusicFiles.Empty();
                // the stop and play/pause callbacks send actions to the activity view model.
                MediaActionButton(
                    mediaPlayUiState,
                    { navigator.navigate(MusicPlayBottomScreenDestination(MusicFiles.Empty())) },
                    { mainActivityViewModel.sendAction(MainAction.StopMediaPlay) },
                    { mainActivityViewModel.sendAction(MainAction.TogglePlayPause) },
                    Modifier
                )
            }
        },
        modifier
    ) { paddingValues, currDis ->
        if (state.shouldShowNavRail) {
            // Rail layout: the host fills the box and the bar floats over it at the bottom centre
            // instead of taking height from it.
            Box(modifier = Modifier.fillMaxSize()) {
                //主要内容
                if (homeNavigationItems.isNotEmpty()) {
                    MainContent(
                        showNavigationRail = state.shouldShowNavRail,
                        mainActivityViewModel = mainActivityViewModel,
                        animatedVisibilityScope = animatedVisibilityScope,
                        homeNavigationItems = homeNavigationItems,
                        controller = navigationController,
                    )
                }
                // Computed here from the controller, apart from the bottom-bar slot, to decide
                // whether the floating bar is visible.
                val currentDestination = navigationController.currentDestinationAsState().value
                    ?: NavGraphs.root.startDestination
                val current = homeNavigationItems
                    .firstOrNull {
                        it.destinationSpec.baseRoute == currentDestination.baseRoute
                    } != null
                var bottomBarVisible by remember { mutableStateOf(current) }
                LaunchedEffect(current) { bottomBarVisible = current }
                AnimateBottom(show = current, modifier = Modifier.align(Alignment.BottomCenter)) {
                    // 20dp margins at the sides and bottom; the inner box adds system bar insets
                    // only when immersion is off.
                    Box(modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 20.dp)) {
                        Box(
                            modifier = Modifier.padding(
                                if (isImmersionState) {
                                    PaddingValues(0.dp)
                                } else {
                                    WindowInsets.systemBars.asPaddingValues()
                                }
                            )
                        ) {
                            // A 28dp rounded container at 80% of the background colour, so content
                            // behind the bar shows through.
                            TransparentShadowBox(
                                cornerRadius = 28.dp,
                                backgroundColor = MaterialTheme.colorScheme.background.copy(alpha = 0.8f),
                                elevation = 5.dp
                            ) {
                                MediumBottomBar(
                                    homeNavigationItems,
                                    currentDestination,
                                    { direction ->
                                        navigator.navigate(direction) {
                                            // Same tab-switch options as the bottom bar, so both
                                            // bars save and restore each tab's back stack alike.
                                            popUpTo(NavGraphs.root) { saveState = true }
                                            launchSingleTop = true
                                            restoreState = true
                                        }
                                    },
                                    Modifier
                                )
                            }
                        }
                    }
                }
            }
        } else {
            // Without a rail, only horizontal safe-drawing insets are applied here, and the host
            // takes all remaining height through weight(1f).
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal))
            ) {
                //主要内容
                if (homeNavigationItems.isNotEmpty()) {
                    MainContent(
                        showNavigationRail = state.shouldShowNavRail,
                        mainActivityViewModel = mainActivityViewModel,
                        animatedVisibilityScope = animatedVisibilityScope,
                        homeNavigationItems = homeNavigationItems,
                        controller = navigationController,
                        modifier = Modifier.weight(1f)
                    )
                }
            }
        }
    }
}

/**
 * Draws a rounded box with a shadow outside its edges and content clipped inside. Order matters:
 * the shadow is drawn with clip = false before the graphics layer clips to the same rounded shape,
 * so the shadow stays visible outside the clip while the background and content are cut to the
 * corners.
 */
@Composable
fun TransparentShadowBox(
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 16.dp,
    backgroundColor: Color = Color.White.copy(alpha = 0.9f),
    elevation: Dp = 12.dp,
    content: @Composable BoxScope.() -> Unit
) {
    Box(
        modifier = modifier
            .shadow(elevation, RoundedCornerShape(cornerRadius), clip = false)
            .graphicsLayer {
                alpha = 1f
                clip = true
                shape = RoundedCornerShape(cornerRadius)
            }
            .background(backgroundColor)
    ) {
        content()
    }
}

/**
 * app是不是平板屏幕比例
 */
@Composable
fun isTablet(): Boolean {
    // The width limit depends on orientation: landscape needs more than 1000dp, portrait more than
    // 600dp. Example: 900dp wide in landscape is not a tablet, while 700dp wide in portrait is.
    val configuration = LocalConfiguration.current
    //是否是水平布局
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    return if (isLandscape) configuration.screenWidthDp > 1000 else configuration.screenWidthDp > 600
}

@Composable
fun rememberAppState(
    windowSizeClass: WindowSizeClass
): AppState {
    // Keeps one AppState per window size class and creates a new one only when the class changes,
    // so callers get the same object across recompositions.
    return remember(
        windowSizeClass
    ) {
        AppState(
            windowSizeClass = windowSizeClass
        )
    }
}
