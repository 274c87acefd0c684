/*
 * Renders a cast mini-controller bar in Compose and hosts classic Android views inside it, so a
 * separate controller object can drive those views. The bar composable builds a holder for the
 * views and creates the controller once per activity and asset set. It starts and disposes the
 * controller with the composition, and binds the holder once the holder reports it is ready. Each
 * AndroidView factory below stores the view it creates in the holder and then asks the holder to
 * check readiness, so binding waits until the views exist. The stateless layout composable draws
 * the same bar with default pieces, which the live bar replaces through slots.
 */
package com.soltetec.diskpanda.feature.playback.impl.components.cast

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.colorResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.android.resources.R
import com.soltetec.diskpanda.feature.playback.api.bridge.CastMiniControllerAssets
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackNavLauncherPort
import com.soltetec.diskpanda.feature.playback.impl.navigation.CastPlayListRouter
import com.soltetec.diskpanda.feature.playback.impl.pages.PlaybackPortsAccessViewModel
import com.soltetec.diskpanda.feature.playback.impl.pages.cast.CastPlayListSession

/**
 * Compact mini-controller. Visibility, content, and click wiring live in [CastMiniControllerController].
 */
@Composable
fun CastMiniControllerBar(
    assets: CastMiniControllerAssets,
    modifier: Modifier = Modifier,
    onQueue: ((CastPlayListSession) -> Unit)? = null,
) {
    val context = LocalContext.current
    // Outside a ComponentActivity nothing is drawn, because the controller is built from the
    // activity.
    val activity = context as? ComponentActivity ?: return
    // The ports view model is scoped to this owner, so composing without one throws instead of
    // falling back.
    val owner = LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val scope = rememberCoroutineScope()
    val access = hiltViewModel<PlaybackPortsAccessViewModel>(viewModelStoreOwner = owner)
    val navLauncherPort = access.compositionPorts.navLauncherPort

    // The holder sets viewsReady to whatever value it reports, and because this is Compose state a
    // change restarts the binding effect below.
    var viewsReady by remember { mutableStateOf(false) }
    // The holder is remembered with no key, so the same views survive when the controller is
    // rebuilt.
    val views = remember {
        CastMiniControllerViews { viewsReady = it }
    }

    // The controller is rebuilt only when the activity or assets change, so the queue lambda keeps
    // the onQueue and navLauncherPort values from the composition that created it.
    val controller = remember(activity, assets) {
        CastMiniControllerController(
            activity = activity,
            scope = scope,
            assets = assets,
            onOpenQueue = { session ->
                if (onQueue != null) {
                    onQueue(session)
                } else {
                    // With no onQueue callback, the queue opens through the router, which uses the
                    // activity and the navigation port.
                    CastPlayListRouter.show(
                        context = activity,
                        session = session,
                        navLauncherPort = navLauncherPort,
                    )
                }
            },
        )
    }

    // When the key changes, the old controller is disposed before the new one starts, and it is
    // disposed again when the bar leaves composition.
    DisposableEffect(controller) {
        controller.start()
        onDispose { controller.dispose() }
    }

    // The effect reruns on readiness or on a new controller, so a rebuilt controller is bound to
    // the existing views; nothing is bound while viewsReady is false.
    LaunchedEffect(viewsReady, controller) {
        if (viewsReady) {
            controller.bind(views)
        }
    }

    // These are delegated reads of the controller's state holders, so any change to them
    // recomposes the bar.
    val visible by controller.isVisible
    val title by controller.title
    val info by controller.info

    // When hidden, the column collapses to zero height but stays composed, so the hosted views
    // keep existing and stay bound, and clipToBounds keeps children from drawing outside the
    // collapsed area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clipToBounds()
            .then(if (visible) Modifier else Modifier.height(0.dp)),
    ) {
        // Zero-size host for the controller's visibility root view.
        AndroidView(
            factory = { ctx -> createControllerRootView(views, ctx) },
            modifier = Modifier.size(0.dp),
        )
        // Progress is fixed at zero because the secondary slot replaces the default line that
        // would read it; real progress goes to the hosted ProgressBar.
        CastMiniControllerBarStaticContent(
            title = title,
            info = info,
            assets = assets,
            progress = 0f,
            onQueueClick = { controller.openQueue() },
            artwork = {
                CastMiniControllerArtwork(views)
            },
            primary = {
                CastMiniControllerPrimary(views)
            },
            secondary = {
                AndroidView(
                    factory = { ctx ->
                        ProgressBar(ctx, null, android.R.attr.progressBarStyleHorizontal).apply {
                            // The controller's progress values use a 0 to 1000 scale, so a value
                            // of 500 fills half of the 2dp line.
                            max = 1000
                            progressDrawable = ctx.getDrawable(assets.progressDrawable)
                            views.progressBar = this
                            views.notifyMaybeReady()
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(2.dp),
                )
            },
        )
    }
}

/**
 * Layout of the mini controller bar; the slots replace the default artwork, play/pause control and progress line.
 */
@Composable
fun CastMiniControllerBarStaticContent(
    title: String,
    info: String,
    assets: CastMiniControllerAssets,
    progress: Float,
    modifier: Modifier = Modifier,
    onQueueClick: () -> Unit = {},
    artwork: (@Composable () -> Unit)? = null,
    primary: (@Composable () -> Unit)? = null,
    secondary: (@Composable () -> Unit)? = null,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = Color(0x0D000000),
        )

        // The 60dp box stacks the content row and the bottom strip; the strip is aligned to the
        // bottom edge and is drawn over the row.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .background(colorResource(R.color.mainColor)),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The default placeholder uses the same 96 by 58 dp size and background as the
                // hosted artwork, so swapping the slot does not shift the layout.
                if (artwork != null) {
                    artwork()
                } else {
                    Box(
                        modifier = Modifier
                            .size(96.dp, 58.dp)
                            .background(colorResource(R.color.action_bg_color)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            painter = painterResource(assets.placeholderArtwork),
                            contentDescription = null,
                            modifier = Modifier.size(40.dp),
                            tint = Color.Unspecified,
                        )
                    }
                }

                // The text column takes all width left after the fixed-size artwork and buttons,
                // and each line is cut to one line with an ellipsis.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 15.dp, end = 10.dp),
                ) {
                    Text(
                        text = title,
                        modifier = Modifier.padding(top = 10.dp),
                        color = colorResource(R.color.main_text_color),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    Text(
                        text = info,
                        modifier = Modifier.padding(bottom = 10.dp),
                        color = colorResource(R.color.second_main_text_color),
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }

                IconButton(onClick = onQueueClick, modifier = Modifier.size(50.dp)) {
                    miniControllerAssetsIcon(assets)
                }

                if (primary != null) {
                    primary()
                } else {
                    // The default primary button has an empty click handler and only shows the
                    // pause icon.
                    IconButton(onClick = {}, modifier = Modifier.size(50.dp)) {
                        miniControllerAssetsLabel(assets)
                    }
                }
            }

            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(2.dp),
            ) {
                if (secondary != null) {
                    secondary()
                } else {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(2.dp)
                            .background(Color(0x1A000000)),
                    ) {
                        // The fill width is the clamped progress fraction: 0.25 fills a quarter,
                        // while 1.4 becomes 1 and -0.2 becomes 0.
                        Box(
                            modifier = Modifier
                                .fillMaxHeight()
                                .fillMaxWidth(progress.coerceIn(0f, 1f))
                                .background(colorResource(R.color.mainBlue)),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Builds a fixed asset set from bundled resources, with the same pause image passed in the second
 * and third positions.
 */
fun previewCastMiniControllerAssets(): CastMiniControllerAssets =
    CastMiniControllerAssets(
        R.mipmap.ic_blue_play,
        R.mipmap.ic_blue_pause,
        R.mipmap.ic_blue_pause,
        R.mipmap.ic_list,
        R.mipmap.ic_file_type_video_big,
        R.drawable.cast_progress_shape,
    )

/**
 * A plain empty View is stored as the holder's visibility root.
 */
internal fun createControllerRootView(views: CastMiniControllerViews, ctx: Context): View =
    View(ctx).also { views.visibilityRoot = it; views.notifyMaybeReady() }

/**
 * The FrameLayout is stored as the container, and the center-cropped ImageView fills it
 * completely; the holder is only told to check readiness after both are set.
 */
internal fun createControllerArtworkView(views: CastMiniControllerViews, ctx: Context): FrameLayout =
    FrameLayout(ctx).also { layout ->
        views.container = layout
        val iv = ImageView(ctx).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            )
        }
        views.ivTvImage = iv
        layout.addView(views.ivTvImage)
        views.notifyMaybeReady()
    }

/**
 * The bare ImageView is stored for the controller to fill with play or pause images.
 */
internal fun createControllerPlayPauseView(views: CastMiniControllerViews, ctx: Context): ImageView =
    ImageView(ctx).also {
        views.ivPlayAndPause = it
        views.notifyMaybeReady()
    }

/**
 * This is a default-style spinner tinted with the app blue, stored as the loading view.
 */
internal fun createControllerLoadingView(views: CastMiniControllerViews, ctx: Context): ProgressBar =
    ProgressBar(ctx).apply {
        indeterminateTintList = ColorStateList.valueOf(ctx.getColor(R.color.mainBlue))
        views.loading = this
        views.notifyMaybeReady()
    }

@Composable
internal fun CastMiniControllerArtwork(views: CastMiniControllerViews) {
    AndroidView(
        factory = { ctx -> createControllerArtworkView(views, ctx) },
        modifier = Modifier
            .size(96.dp, 58.dp)
            .background(colorResource(R.color.action_bg_color)),
    )
}

@Composable
internal fun CastMiniControllerPrimary(views: CastMiniControllerViews) {
    Box(modifier = Modifier.size(50.dp)) {
        // Both views fill the same 50dp box. The 15dp padding leaves a 20dp icon, and the 12dp
        // padding below leaves a 26dp spinner that surrounds it.
        AndroidView(
            factory = { ctx -> createControllerPlayPauseView(views, ctx) },
            modifier = Modifier
                .matchParentSize()
                .padding(15.dp),
        )
        AndroidView(
            factory = { ctx -> createControllerLoadingView(views, ctx) },
            modifier = Modifier
                .matchParentSize()
                .padding(12.dp),
        )
    }
}

@Composable
internal fun miniControllerAssetsIcon(assets: CastMiniControllerAssets) {
    // Tint is Unspecified, so the queue icon keeps its own colors.
    Icon(
        painter = painterResource(assets.queueIcon),
        contentDescription = null,
        tint = Color.Unspecified,
    )
}

@Composable
internal fun miniControllerAssetsLabel(assets: CastMiniControllerAssets) {
    // This draws the assets' pause icon untinted and is used only by the default primary button.
    Icon(
        painter = painterResource(assets.pauseIcon),
        contentDescription = null,
        tint = Color.Unspecified,
    )
}
