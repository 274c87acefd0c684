/*
 * Builds the music player screen in Compose. It draws a blurred poster background and a row of
 * tabs, then shows one of three bodies: the play queue, the track now playing, or a list of
 * similar tracks. MusicPlayScreen collects the view model's uiState and dialog state, passes
 * one-shot navigation events to its callbacks, and sends user actions on to model.onAction. The
 * selected tab is held in a MutableIntState that the caller of musicPlayContentBody owns; picking
 * a similar track or replacing the queue also changes that tab. RotationPoster drives an
 * Animatable angle, and RotateImage reads it inside graphicsLayer so the spin redraws only the
 * layer.
 */
@file:JvmName("MusicPlayScreenKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.feature.music.impl.pages.musicplay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.LoadingContainer
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.core.ui.RemoteBlurImage
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayBtnState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.ui.unit.sp
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayMode
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaySpeed
import com.soltetec.diskpanda.feature.music.impl.composable.AudioFileItem
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.text.style.TextAlign

@Composable
internal fun musicPlayContentBody(state: MusicPlayUiState, list: List<String>, onAction: (MusicPlayAction) -> Unit, tabState: MutableIntState, ) {
    // Blurred poster background with a dark overlay
    Box(modifier = Modifier.fillMaxSize()) {
        RemoteBlurImage(data = state.poster, modifier = Modifier.fillMaxSize())
        Spacer(modifier = Modifier.fillMaxSize().background(Color(0xA3333333)))
    }

    // The Column is a sibling of the background Box, not a child of it, so both are placed by
    // whatever layout calls this function and the overlap depends on that parent.
    Column(modifier = Modifier.fillMaxSize().systemBarsPadding()) {
        // The tab row reads tabState and writes the clicked index back into it, which recomposes
        // the when below with the new body.
        TabContent(
            labelList = list,
            selectedIndex = tabState.intValue,
            onTabClick = { tabState.intValue = it })

        // Index 0 is the queue, 1 is the player and 2 is the similar list; any other value shows
        // no body. The label list must have more entries than the selected index, because
        // TabContent indexes tabPositions with it.
        when (tabState.intValue) {
            // A repeat click carries the mode chosen by the list, while a shuffle click carries no
            // value and leaves the model to work out the new shuffle state.
            0 -> MusicListContent(
                isRandom = state.playState.shuffleMode,
                currentMode = state.playState.repeatMode,
                currentIndex = state.playingIndex,
                mediaItems = state.mediaList,
                onModeChanged = { onAction(MusicPlayAction.RepeatClick(it)) },
                onRandomModeChanged = { onAction(MusicPlayAction.ShuffleClick) },
                onIndexChanged = { onAction(MusicPlayAction.MusicClick(it)) },
                modifier = Modifier.fillMaxSize()
            )

            1 -> MusicContent(state = state, onAction = onAction)
            2 -> {
                // Retry asks again for the similar list of the current file id, state.fid. The
                // replace action hands over the whole loaded list and then jumps to tab 0 so the
                // new queue is on screen.
                LoadingContainer(result = state.similarList,
                    onRetry = {
                        onAction(
                            MusicPlayAction.LoadSimilarMusic(
                                state.fid
                            )
                        )
                    },
                    content = { result ->
                        SimilarList(
                        list = result.data,
                        itemContent = { index, item ->
                            AudioFileItem(
                                false,
                                false,
                                item.thumb,
                                item.fileName,
                                "",
                                "",
                                Modifier.fillMaxWidth().debouncedClickable {
                                    // The action carries the full similar list with the tapped
                                    // index and item. Only after it is sent does the tab switch to
                                    // 1, the player view.
                                    onAction(MusicPlayAction.SimilarClick(result.data, index, item))
                                    tabState.intValue = 1
                                },
                            )
                        },
                        onReplaceNextClick = {
                            onAction(MusicPlayAction.ReplaceClick(result.data))
                            tabState.intValue = 0
                        },
                        modifier = Modifier.fillMaxWidth()
                    ) })
            }
        }
    }
}

/**
 * The "Music" tab: the rotating poster, the track title and artist, and the play buttons, all
 * read from the view model's state.
 */
@Composable
private fun MusicContent(
    state: MusicPlayUiState,
    onAction: (MusicPlayAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The poster, the title and the bottom controls all read from this one snapshot of play state.
    val playState = state.playState
    Column(
        modifier = modifier.fillMaxSize().padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // Rotation runs only for PLAYING; LOADING, BUFFERING and PAUSE all hold the poster still.
        RotationPoster(
            img = state.poster,
            playing = playState.btnState == MusicPlayBtnState.PLAYING,
            showLabel = state.showMatchInfo,
            onLabelClick = { onAction(MusicPlayAction.MatchInfoClick) },
            modifier = Modifier.fillMaxWidth(0.8f),
        )
        Spacer(modifier = Modifier.height(24.dp))
        // A blank title, meaning empty or whitespace only, falls back to the file name, so the
        // line is never left empty.
        Text(
            text = state.title.ifBlank { state.filename },
            modifier = Modifier.fillMaxWidth().debouncedClickable { onAction(MusicPlayAction.TitleClick) },
            color = Color.White,
            fontSize = 18.sp,
            maxLines = 1,
            textAlign = TextAlign.Center,
        )
        // When the artist is blank the whole row is left out, so there is no empty clickable
        // strip.
        if (state.artistName.isNotBlank()) {
            Text(
                text = state.artistName,
                modifier = Modifier.fillMaxWidth().debouncedClickable { onAction(MusicPlayAction.MusicArtistClick) },
                color = Color.White.copy(alpha = 0.6f),
                fontSize = 14.sp,
                maxLines = 1,
                textAlign = TextAlign.Center,
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        // weight(1f) lets the bottom controls take all the column height left under the poster and
        // text.
        MusicContentBottom(playState, false, onAction, {}, { onAction(MusicPlayAction.MatchLyricClick) }, Modifier.fillMaxWidth().weight(1f))
    }
}

/**
 * Only the two previews use this state: blank strings, an empty queue with index -1, paused, and
 * similarList already a Success with no items.
 */
private val previewUiState = MusicPlayUiState(
    fid = "",
    poster = "",
    title = "",
    artistName = "",
    artistAvatar = "",
    filename = "",
    playState = MusicPlayState(
        progress = 0L,
        duration = 0L,
        btnState = MusicPlayBtnState.PAUSE,
        hasPre = false,
        hasNext = false,
        shuffleMode = false,
        repeatMode = MusicPlayMode.ONCE_LOOP,
        timer = "",
        speed = MusicPlaySpeed.SPEED_1,
        favorite = false,
        lyricFile = null,
    ),
    mediaList = emptyList(),
    playingIndex = -1,
    showMatchInfo = false,
    showSearchLyric = false,
    similarList = Result.Success(emptyList()),
)

/**
 * Both previews render the same fixed state through the same theme.
 */
@Preview
@Composable
private fun MusicPlayContentPreview() {
    FebTheme {
        MusicPlayContent(state = previewUiState, onAction = {})
    }
}

@Preview
@Composable
private fun MusicPlayContentPreviewPortail() {
    FebTheme {
        MusicPlayContent(state = previewUiState, onAction = {})
    }
}

// region 入口

@Composable
fun MusicPlayScreen(
    model: MusicPlayViewModel,
    onBack: () -> Unit = {},
    onShare: () -> Unit = {},
    onArtist: (String) -> Unit = {},
    onDetail: (String) -> Unit = {},
    onEdit: (String) -> Unit = {},
    onSearch: (name: String, artist: String) -> Unit = { _, _ -> },
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // updates pause in the background.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val dialogState by model.showDifferentDialog.collectAsStateWithLifecycle()

    // Each one-shot event maps to one navigation callback. ReplacedQueue is taken in here but
    // triggers nothing.
    com.soltetec.diskpanda.core.ui.ObserveAsEvents(model.eventChannelFlow) { event ->
        when (event) {
            is MusicPlayEvent.NavigateArtistDetail -> {
                onArtist(event.artist.id)
            }

            is MusicPlayEvent.NavigateToMusicDetail -> onDetail(event.id)
            is MusicPlayEvent.NavigateToEdit -> onEdit(event.id)
            is MusicPlayEvent.NavigateSearchInfo -> onSearch(event.title, event.artist)
            MusicPlayEvent.ReplacedQueue -> Unit
        }
    }

    // While the dialog state is Show, the confirm dialog takes the place of the whole player.
    // Confirming sends ConfirmPlay, and cancelling calls onBack rather than just closing the
    // dialog.
    if (dialogState is SwitchMusicFromState.Show)
        SwitchMusicConfirmContent(
            showDialog = dialogState,
            confirmClick = { model.onAction(MusicPlayAction.ConfirmPlay) },
            cancelClick = onBack,
            modifier = Modifier.padding(16.dp)
        )
    else
        MusicPlayContent(state = uiState, onAction = {
            if (it is MusicPlayAction.TimerClick) {
                // A TimerClick also calls onShare, and the action still reaches the model
                // afterwards.
                onShare()
            }
            model.onAction(it)
        })
}

// endregion

@Composable
internal fun PlayBtnContent(
    state: MusicPlayBtnState,
    showPlay: Boolean,
    showSecondary: Boolean,
    onPlay: () -> Unit,
    onSecondary: () -> Unit,
    onExtra: () -> Unit,
    modifier: Modifier=Modifier
) {
    // The previous button, the centre play button and the next button are spread evenly across the
    // row.
    Row(modifier, horizontalArrangement = Arrangement.SpaceAround, verticalAlignment = Alignment.CenterVertically) {
        // onPlay is wired to the previous-track icon. When showPlay is false a gray icon with a
        // no-op click keeps the slot, so the layout does not shift.
        if (showPlay){
            IconButton(onClick = onPlay, modifier = Modifier) {
                Icon(painterResource(R.mipmap.ic_music_prev), contentDescription = null, tint = Color.White)
            }
        }else{
            // disabled look: clicking does nothing
            IconButton(onClick = {}, modifier = Modifier) {
                Icon(painterResource(R.mipmap.ic_music_prev), contentDescription = null, tint = Color.Gray)
            }
        }
        // The fixed 48dp box keeps the row still as the centre switches between a spinner and an
        // icon button.
        Box(modifier = Modifier.size(48.dp),contentAlignment = Alignment.Center) {
            when(state){
                // LOADING and BUFFERING both show a spinner and give no click target.
                MusicPlayBtnState.LOADING-> CircularProgressIndicator(Modifier.size(32.dp), color = Color.White, strokeWidth = 3.dp)
                // PLAYING and PAUSE both call onExtra; only the icon differs, so the caller
                // decides what a toggle does.
                MusicPlayBtnState.PLAYING-> IconButton(onClick = { onExtra() }, modifier = Modifier) {
                    Icon(painterResource(R.mipmap.ic_music_pause), contentDescription = null, tint = Color.White)
                }
                MusicPlayBtnState.PAUSE-> IconButton(onClick = { onExtra() }, modifier = Modifier) {
                    Icon(painterResource(R.mipmap.ic_music_play), contentDescription = null, tint = Color.White)
                }
                MusicPlayBtnState.BUFFERING-> CircularProgressIndicator(Modifier.size(32.dp), color = Color.White, strokeWidth = 3.dp)
            }
        }
        // onSecondary is wired to the next-track icon, with the same gray no-op fallback when
        // showSecondary is false.
        if (showSecondary){
            IconButton(onClick = onSecondary, modifier = Modifier) {
                Icon(painterResource(R.mipmap.ic_music_next), contentDescription = null, tint = Color.White)
            }
        }else{
            // disabled look: clicking does nothing
            IconButton(onClick = {}, modifier = Modifier) {
                Icon(painterResource(R.mipmap.ic_music_next), contentDescription = null, tint = Color.Gray)
            }
        }
    }
}

@Composable
internal fun RotationPoster(
    img: String?,
    playing: Boolean,
    showLabel:Boolean,
    onLabelClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember keeps the angle across recompositions, so a pause followed by a resume continues
    // from the angle where the poster stopped.
    val rotationAngle = remember { Animatable(0f) }
    // The key flips whenever playing changes, which cancels the running coroutine and launches a
    // new one; that cancellation is what ends the spin loop.
    LaunchedEffect(!playing) {
        if (playing) {
            while (true) {
                // The target is measured from the current angle, so resuming at 90 degrees spins
                // toward 450. The linear 30000 ms tween gives one full turn every 30 seconds, and
                // with infiniteRepeatable the call only ends when cancelled.
                rotationAngle.animateTo(
                    targetValue = rotationAngle.value + 360,
                    animationSpec = infiniteRepeatable(
                        animation = tween(30 * 1000, easing = LinearEasing),
                        repeatMode = RepeatMode.Restart
                    )
                )
            }
        } else {
            // stop() holds the angle at its current value instead of snapping back to 0.
            rotationAngle.stop()
        }
    }
    Box(modifier = modifier) {
        RotateImage(
            img,
            onRotation = { rotationAngle.value },
            modifier = Modifier)
        // The match-info label sits over the poster, 30dp above its bottom edge, and appears only
        // when showLabel is true.
        if (showLabel){
            Box(modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 30.dp)){
                LabelClickText(stringResource(R.string.match_online_info), onLabelClick)
            }
        }
    }
}

@Composable
private fun RotateImage(
    img: String?,
    onRotation: () -> Float,
    modifier: Modifier = Modifier
) {
    // aspectRatio makes the image square and the circle clip crops it round. graphicsLayer comes
    // last, so the rotation applies to the clipped image content inside the border.
    RemoteImage(img, modifier = modifier
        .aspectRatio(1f)
        .clip(CircleShape)
        .border(5.dp, FebTheme.colors.container.copy(0.5f), CircleShape)
        .shadow(3.dp)
        .graphicsLayer {
            // The angle is read inside the layer block, so each animation frame updates only the
            // layer, with no recomposition.
            rotationZ = onRotation()
        }, placeholder = R.mipmap.ic_default_album)
}

@Composable
private fun TabContent(
    labelList: List<String>,
    selectedIndex: Int,
    onTabClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // The transparent colours, the zero-height indicator and the empty divider leave the text
    // colour as the only sign of which tab is selected.
    TabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier,
        containerColor = Color.Transparent,
        contentColor = Color.Transparent,
        indicator = { tabPositions ->
            TabRowDefaults.SecondaryIndicator(
                Modifier.tabIndicatorOffset(tabPositions[selectedIndex]),
                height = 0.dp
            )
        },
        divider = {},
        tabs = {
            labelList.forEachIndexed { index, label ->
                Tab(
                    selected = index == selectedIndex,
                    onClick = { onTabClick(index) },
                    modifier = modifier,
                    enabled = true,
                    text = {
                        Text(
                            label,
                            color = if (index == selectedIndex) Color.White else Color.White.copy(alpha = 0.6f),
                            fontSize = 14.sp
                        )
                    }
                )
            }
        }
    )
}
