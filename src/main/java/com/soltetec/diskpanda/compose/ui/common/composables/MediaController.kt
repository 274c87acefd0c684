/*
 * Two Compose views of the current media playback, each driven by one MediaPlayUiState and drawing
 * nothing while its enable flag is false. MediaController is a 64dp bar: a blurred thumbnail under
 * a colour overlay, then a round thumbnail, the title and optional description, a loading spinner
 * or next and play/pause buttons, and a close button. MediaActionButton is a 70 by 90dp card: a
 * circular progress ring around a thumbnail that spins while playback is not paused, with
 * play/pause and close icons below. Neither view holds playback state; every tap goes to a caller
 * lambda, and the caller must pass a new uiState for the view to change. A preview shows the
 * compact card with sample data.
 */
package com.soltetec.diskpanda.compose.ui.common.composables

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.MediaPlayUiState
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.CardBox
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.service.music.MusicProgress

/**
 * Wide mini-player bar; click fires for taps on the card itself, while the icon buttons report
 * through their own callbacks.
 */
@Composable
fun MediaController(
    click: () -> Unit,
    closeClick: () -> Unit,
    playPauseClick: () -> Unit,
    nextClick: () -> Unit,
    uiState: MediaPlayUiState,
    modifier: Modifier = Modifier
) {
    // Returning early composes nothing, so a disabled player takes no layout space and none of the
    // callbacks can fire.
    if (!uiState.enable) return

    // The card's onClick handles taps on the bar, while the icons below have their own clickable
    // modifiers and handle their own taps in place of click.
    CardBox(
        cornerRadius = 12.dp,
        elevation = 60.dp,
        onClick = click,
        modifier = modifier
            .height(64.dp)
    ) {
        // Background layer: the blurred thumbnail fills the card and a second Box paints
        // blur_holder_color over all of it.
        Box(modifier = Modifier.fillMaxSize()) {
            RemoteBlurImage(
                model = uiState.thumb,
                modifier = Modifier
                    .fillMaxSize()
            )
            Box(
                modifier =
                    Modifier
                        .background(colorResource(R.color.blur_holder_color))
                        .fillMaxSize()
            )
        }
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Round 40dp thumbnail from the same thumb model as the background, with a music
            // file-type icon passed as its placeholder.
            RemoteImage(
                model = uiState.thumb,
                modifier =
                    Modifier
                        .size(40.dp)
                        .clip(CircleShape),
                placeholderRes = R.mipmap.ic_file_type_music
            )
            Spacer(modifier = Modifier.width(16.dp))
            // 中间：标题和歌手，占据剩余空间
            Column(
                modifier =
                    Modifier
                        .weight(1f),
                horizontalAlignment = Alignment.Start
            ) {
                // The surrounding Column has weight 1f, so it takes whatever width the thumbnail
                // and buttons leave and the one-line title is cut to fit.
                BodyText(
                    modifier = Modifier,
                    text = uiState.title,
                    maxLines = 1
                )
                // The description row is left out when desc is empty or only whitespace, leaving
                // the title on its own.
                if (uiState.desc.isNotBlank()) {
                    LabelLightText(
                        text = uiState.desc,
                        modifier = Modifier,
                        maxLines = 1
                    )
                }
            }
            Spacer(modifier = Modifier.width(16.dp))
            // 右侧：播放/暂停按钮
            Row(
                modifier =
                    Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // While loading, the spinner replaces both the next and play/pause buttons; the
                // close button after this block is shown in either state.
                if (uiState.loading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = MaterialTheme.colorScheme.primary,
                        strokeWidth = 2.dp
                    )
                    // The spacer keeps the same 16dp gap before the close button that the
                    // play/pause branch leaves.
                    Spacer(modifier = Modifier.width(16.dp))
                } else {
                    // The next button appears only when uiState.next is true; with it hidden,
                    // play/pause moves up next to the text column.
                    if(uiState.next){
                        ImmutableImage(
                            resId = R.mipmap.ic_bottom_next,
                            modifier = Modifier
                                .clickable {
                                    nextClick()
                                }
                                .size(18.dp)
                        )
                        Spacer(modifier = Modifier.width(16.dp))
                    }


                    // A true pause flag means playback is paused, so the play icon is shown; both
                    // branches call the same playPauseClick, and the caller decides whether to
                    // play or pause.
                    if (uiState.pause) {
                        ImmutableImage(
                            resId = R.mipmap.ic_bottom_play,
                            modifier = Modifier
                                .clickable {
                                    playPauseClick()
                                }
                                .size(18.dp)
                        )
                        Spacer(modifier = Modifier.width(16.dp))
                    } else {
                        ImmutableImage(
                            resId = R.mipmap.ic_bottom_pause,
                            modifier = Modifier
                                .clickable {
                                    playPauseClick()
                                }
                                .size(18.dp)
                        )
                        Spacer(modifier = Modifier.width(16.dp))
                    }
                }

                // Close button, composed in every state, including while loading.
                ImmutableImage(
                    resId = R.mipmap.ic_bottom_close,
                    modifier =
                        Modifier
                            .clickable {
                                closeClick()
                            }
                            .size(18.dp)
                )
            }
        }
    }
}

/**
 * Compact floating player card; playPauseClick and closeClick are tied to the small icons, while
 * onClick receives taps on the card itself.
 */
@Composable
fun MediaActionButton(
    uiState: MediaPlayUiState,
    onClick: () -> Unit,
    closeClick: () -> Unit,
    playPauseClick: () -> Unit, // 暂停播放
    modifier: Modifier = Modifier
) {
    // Same rule as MediaController: a disabled state composes nothing.
    if(!uiState.enable) {
        return
    }
    CardBox(
        cornerRadius = 12.dp,
        modifier =
            modifier
                .width(70.dp)
                .height(90.dp),
        elevation = 12.dp,
        onClick = onClick
    ) {
        // matchParentSize makes the blur and its 50% onBackground overlay take the Box's size
        // without adding to its measured size.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            RemoteBlurImage(
                model = uiState.thumb,
                modifier = Modifier.matchParentSize()
            )
            // 背景
            Box(
                modifier = Modifier
                    .background(
                        MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f)
                    )
                    .matchParentSize()
            )
        }

        // 中间：圆形进度条 + 旋转头像
        Column(
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.Center
            ) {
                // The fraction is progress divided by duration, and a zero or negative duration
                // gives 0f so the division never happens; with progress 10 and duration 100 the
                // ring shows 0.1. The value is not clamped, and changes animate with the standard
                // progress spec instead of jumping.
                val progress by animateFloatAsState(
                    if (uiState.musicProgress.duration > 0) uiState.musicProgress.progress.toFloat() / uiState.musicProgress.duration else 0f,
                    animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec
                )
                // 圆形进度条
                CircularProgressIndicator(
                    progress = { progress },
                    modifier = Modifier
                        .background(Color.Transparent).size(53.dp), // 更大的圆形进度条
                    color = Color.White, // 进度条颜色
                    strokeWidth = 2.dp, // 粗一点的进度条
                    trackColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.4f), // 背景轨道颜色
                    gapSize = 0.dp
                )

                // 旋转的唱片图标（持续转动）
                val rotation = remember {
                    // The angle is remembered, so it is kept across recompositions and playback
                    // resumes turning from where it last stopped.
                    Animatable(0f)
                }
                // Keyed on the negated pause flag, so the effect restarts each time pause toggles
                // and the old coroutine is cancelled. When paused, stop() freezes the disc at its
                // current angle. When playing, it turns one full circle every 30000 ms at a
                // constant speed from the current angle, so a disc stopped at 90 degrees resumes
                // from 90 toward 450.
                LaunchedEffect(!uiState.pause) {
                    if (uiState.pause) {
                        rotation.stop()
                    } else {
                        while (true) {
                            val target = rotation.value + 360f
                            rotation.animateTo(
                                target, animationSpec =
                                    infiniteRepeatable(
                                        animation = tween(30000, easing = LinearEasing),
                                        repeatMode = RepeatMode.Restart
                                    )
                            )
                        }
                    }
                }
                // rotation.value is read here during composition, so the thumbnail is redrawn at
                // the new angle on every animation frame; graphicsLayer comes after clip and
                // shadow in the chain.
                RemoteImage(
                    model = uiState.thumb,
                    modifier = Modifier
                        .size(50.dp)
                        .clip(CircleShape)
                        .shadow(3.dp)
                        .graphicsLayer(rotationZ = rotation.value),
                    placeholderRes = R.mipmap.ic_default_album
                )
            }

            // Gap between the 53dp ring and the control row.
            Spacer(modifier = Modifier.height(6.dp))
            // One full-width Box holds both controls: play/pause is aligned CenterStart and close
            // CenterEnd, so they sit at opposite edges with 8dp padding.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 0.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // 箭头：暂停播放
                if (uiState.pause) {
                    // Paused shows the play icon and playing shows the pause icon; both call
                    // playPauseClick through debouncedClickable, not the plain clickable used in
                    // MediaController.
                    Icon(
                        painter = rememberAsyncImagePainter(R.mipmap.ic_bottom_play),
                        contentDescription = "start play",
                        modifier = Modifier
                            .size(12.dp)
                            .align(Alignment.CenterStart)
                            .debouncedClickable {
                                playPauseClick()
                            },
                        tint = Color.White,
                    )
                } else {
                    Icon(
                        painter = rememberAsyncImagePainter(R.mipmap.ic_music_pause),
                        contentDescription = "pause",
                        modifier = Modifier
                            .size(12.dp)
                            .align(Alignment.CenterStart)
                            .debouncedClickable {
                                playPauseClick()
                            },
                        tint = Color.White,
                    )
                }
                // x 隐藏播放
                Icon(
                    painter = rememberAsyncImagePainter(R.mipmap.ic_blue_close),
                    contentDescription = "close",
                    modifier = Modifier
                        .size(12.dp)
                        .align(Alignment.CenterEnd)
                        .debouncedClickable {
                            closeClick()
                        },
                    tint = Color.White,
                )
            }
        }
    }
}

/**
 * Design-time preview only.
 */
@Preview(showBackground = true)
@androidx.compose.runtime.Composable
private fun MediaActionButtonPreview() {
    // Renders the compact card in the light theme with fixed positional sample state and no-op
    // callbacks.
    FebTheme(darkTheme = false) {
        MediaActionButton(
            uiState = MediaPlayUiState("", "title", "desc", false, false, false, true, MusicProgress(10, 100)),
            onClick = {},
            closeClick = {},
            playPauseClick = {}
        )
    }
}
