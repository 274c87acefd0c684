/*
 * Holds composable lambdas as single shared instances for the artist detail screen: two button
 * bodies that pair a white icon with a localized label for play and random play, and a nested
 * chain that renders MusicArtistDetailContent with fixed sample data. In the chain,
 * lambda1156835955 opens a SharedTransitionLayout, whose content lambda1856684533 places
 * lambda1440686621 inside an always-visible AnimatedVisibility. That way the sample content runs
 * with both a SharedTransitionScope and an AnimatedVisibilityScope available. Each lambda is a val
 * on an object, so it is built once and the same instance is reused on every use.
 */
@file:JvmName("ComposableSingletonsMusicArtistDetailScreenKt")
package com.soltetec.diskpanda.feature.music.impl.pages.artistdetail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.w_2
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.rememberAsyncImagePainter
import com.android.resources.R
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistAlbumItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistDetailData
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistDetailUiState
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistFileItem

/**
 * The opt-in is required because SharedTransitionLayout and SharedTransitionScope are experimental
 * Compose animation APIs used below.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
object ComposableSingletonsMusicArtistDetailScreenKt {

    internal val lambda580262453: @Composable () -> Unit = { }

    internal val lambdaMinus378430287: @Composable () -> Unit = { }

    /**
     * The RowScope receiver lets this lambda be passed as the row content slot of a button. The
     * inner Row vertically centers the 20dp icon against the 14sp label.
     */
    internal val lambda685264876: @Composable RowScope.() -> Unit = {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon and the text share the same tint, so both halves of the button change color
            // together.
            Icon(
                painter = rememberAsyncImagePainter(R.mipmap.ic_white_play_btn),
                contentDescription = "play",
                modifier = Modifier.size(20.dp),
                tint = w_2.d,
            )
            // A fixed 5dp gap separates the icon from the label.
            Spacer(Modifier.width(5.dp))
            Text(
                text = stringResource(R.string.play),
                color = w_2.d,
                fontSize = 14.sp,
            )
        }
    }

    /**
     * Uses the same layout as lambda685264876; only the icon, content description and string
     * resource differ, so a size or color change made to one should be mirrored here.
     */
    internal val lambda2135697827: @Composable RowScope.() -> Unit = {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = rememberAsyncImagePainter(R.mipmap.ic_white_random),
                contentDescription = "random play",
                modifier = Modifier.size(20.dp),
                tint = w_2.d,
            )
            Spacer(Modifier.width(5.dp))
            Text(
                text = stringResource(R.string.random),
                color = w_2.d,
                fontSize = 14.sp,
            )
        }
    }

    /**
     * Every callback is an empty lambda, so taps, navigation, toasts and popups do nothing with
     * this sample state.
     */
    internal val lambda1440686621: @Composable AnimatedVisibilityScope.() -> Unit = {
        // Sample state with one song and one album
        val previewState = MusicArtistDetailUiState.Success(
            MusicArtistDetailData(
                "1",
                "",
                "Artist Name",
                0,
                10,
                2,
                listOf(
                    listOf(
                        MusicArtistFileItem(
                            "1",
                            "Song Title",
                            "song.mp3",
                            "",
                            "Artist Name",
                            "Album Name",
                            0,
                            0,
                        )
                    )
                ),
                listOf(
                    MusicArtistAlbumItem(
                        "1",
                        "Album Title",
                        "",
                        "Artist Name",
                        5,
                        emptyList(),
                        false,
                    )
                ),
            )
        )

        MusicArtistDetailContent(
            paddingValues = this,
            uiState = previewState,
            isCategoryLoading = false,
            playButtonCallback = {},
            randomPlayButtonCallback = {},
            onItemClick = {},
            hideActionCallback = {},
            gotoPage = {},
            makeToast = {},
            openBottomPopupSheet = { _, _ -> },
            showCollectionSelector = {},
        )
    }

    /**
     * With visible fixed to true the content is shown at once, and AnimatedVisibility supplies the
     * AnimatedVisibilityScope receiver that lambda1440686621 requires.
     */
    internal val lambda1856684533: @Composable SharedTransitionScope.() -> Unit = {
        AnimatedVisibility(
            visible = true,
            content = lambda1440686621,
        )
    }

    /**
     * Object properties initialize in declaration order, so this val must stay below
     * lambda1856684533, just as that one must stay below lambda1440686621; moving either above the
     * lambda it references would make it read a not yet initialized value.
     */
    internal val lambda1156835955: @Composable () -> Unit = {
        SharedTransitionLayout(
            content = lambda1856684533,
        )
    }
}
