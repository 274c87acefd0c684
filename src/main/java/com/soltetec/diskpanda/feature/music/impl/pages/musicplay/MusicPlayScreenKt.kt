/*
 * Builds the Compose pieces of the music playback screen: the lyrics pane, the seek bar and its
 * thumb, the play and bottom action rows, the queue and similar lists, and the sheet that confirms
 * switching the play list. Data flows one way. Callers pass state objects such as MusicPlayState,
 * or plain values, down into these composables. User choices go back up through callbacks, most of
 * them wrapped in a MusicPlayAction and handed to onAction. Short-lived UI state, such as a drag
 * in progress, a pending seek target or an open speed menu, lives in remember blocks inside the
 * composable that owns it and is never passed back out.
 */
@file:JvmName("MusicPlayScreenKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.feature.music.impl.pages.musicplay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil3.compose.rememberAsyncImagePainter
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.PopupActionsT
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaySpeed
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextDecoration
import com.soltetec.diskpanda.core.ui.RemoteImage
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.viewinterop.AndroidView
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayBtnState
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayQueuePreviewItem
import com.soltetec.diskpanda.feature.music.impl.composable.AudioFileItem
import com.zlm.hp.lyrics.LyricsReader
import com.zlm.hp.lyrics.widget.ManyLyricsView
import java.io.File
import kotlin.math.sign
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.tooling.preview.Preview
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayMediaItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayMode
import androidx.activity.ComponentActivity
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.PrimaryColorBtn
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayFileItem
import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.text.style.TextAlign
import com.soltetec.diskpanda.core.common.stringForTime
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.SliderColors
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.core.ui.touchDelegate

/**
 * Lays out the timer, playback-speed and repeat-mode controls evenly in one row. It only reports
 * choices through its three callbacks. The one piece of state it keeps is whether the speed menu
 * is open.
 */
@Composable
private fun BottomActionsContent(
    state: MusicPlayState,
    onTimerClick: () -> Unit,
    onModeClick: () -> Unit,
    onSpeedSelected: (MusicPlaySpeed) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Timer icon with the remaining time shown beside it when a timer is set
        ConstraintLayout(modifier = Modifier.debouncedClickable { onTimerClick() }) {
            // The 1dp spacer sits between the icon and the text so the three form a chain: icon,
            // then spacer, then text, each linked end-to-start and top-to-top. The text reference
            // is created even when no timer text is drawn.
            val (iconRef, timerRef, spacerRef) = createRefs()
            ImmutableImage(
                R.mipmap.ic_play_timer,
                Modifier.constrainAs(iconRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
            )
            Spacer(
                Modifier
                    .width(1.dp)
                    .constrainAs(spacerRef) {
                        start.linkTo(iconRef.end)
                        top.linkTo(iconRef.top)
                    },
            )
            // An empty or whitespace-only timer string draws no text, so only the icon shows. A
            // non-blank value is drawn to the right of the icon in 10sp, capped at 100dp wide with
            // 5dp padding on each side.
            if (!state.timer.isBlank()) {
                Text(
                    text = state.timer,
                    modifier = Modifier
                        .widthIn(max = 100.dp)
                        .padding(horizontal = 5.dp)
                        .constrainAs(timerRef) {
                            start.linkTo(spacerRef.end)
                            top.linkTo(spacerRef.top)
                        },
                    color = Color(0x99FFFFFF),
                    fontSize = 10.sp,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                )
            }
        }

        // This flag is local to the row. Tapping the speed button sets it, and the popup's dismiss
        // callback clears it. The chosen speed is not stored here; it goes straight to
        // onSpeedSelected, and the label only changes once the caller updates state.speed.
        var showSpeedMenu by remember { mutableStateOf(false) }

        Column {
            IconButton(onClick = { showSpeedMenu = true }) {
                // The label is the current speed followed by "x", so a speed value of 1.5 reads
                // "1.5x". The popup labels every MusicPlaySpeed entry in the same format.
                Text(text = "${state.speed.speed}x")
            }
            if (showSpeedMenu) {
                // The popup is composed only while the flag is true and also receives the flag
                // itself. A pick forwards the chosen speed entry and ignores the first callback
                // argument.
                PopupActionsT(
                    MusicPlaySpeed.entries,
                    { "${it.speed}x" },
                    showSpeedMenu,
                    { showSpeedMenu = false },
                ) { _, speed -> onSpeedSelected(speed) }
            }
        }

        // The icon comes from the current repeat mode. This click does not change the mode itself;
        // the caller decides the next one, and MusicContentBottom sends repeatMode.next().
        IconButton(onClick = onModeClick) {
            Icon(painter = rememberAsyncImagePainter(state.repeatMode.iconRes()), contentDescription = null)
        }
    }
}

/**
 * Rounded toggle tile. When selected it draws a gray background with a black icon. When unselected
 * it draws a translucent light-gray background with a gray icon. The 8dp padding around a 20dp
 * icon makes the tile at least 36dp on each side.
 */
@Composable
internal fun ActionBtn(
    selected: Boolean,
    iconRes: Int,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .background(
                if (selected) Color.Gray else Color(0x29D8D8D8),
                shape = RoundedCornerShape(8.dp),
            )
            .padding(8.dp),
    ) {
        Icon(
            painter = rememberAsyncImagePainter(iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .align(Alignment.Center),
            tint = if (selected) Color.Black else Color.Gray,
        )
    }
}

/**
 * Small underlined text chip with debounced clicks. Because the clickable modifier comes before
 * the background and padding, the padded area is part of the tap target. The text is drawn in 30%
 * white, so the label stays faint.
 */
@Composable
internal fun LabelClickText(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
  Box(
    modifier = modifier.debouncedClickable { onClick() }
      .background(Color(0x66D8D8D8), RoundedCornerShape(4.dp))
      .padding(horizontal = 3.dp, vertical = 3.dp)
  ) {
    Text(
      text = text,
      modifier = Modifier,
      color = Color.White.copy(alpha = 0.3f),
      fontSize = 12.sp,
      textDecoration = TextDecoration.Underline,
      style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
    )
  }
}

/**
 * A row of a 60dp rounded cover, the title with an optional artist line, and an optional trailing
 * arrow. The text column takes weight 1, so it fills all the width between the cover and the
 * arrow. Long names are cut to one line instead of pushing the arrow off screen.
 */
@Composable
internal fun LightMusicNameContent(
  musicCover: String,
  musicName: String,
  musicArtist: String,
  modifier: Modifier = Modifier,
  showArrow: Boolean = true
) {
  Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
    RemoteImage(musicCover, Modifier.size(60.dp).clip(RoundedCornerShape(8.dp)))
    Spacer(modifier = Modifier.width(8.dp))
    Column(modifier = Modifier.weight(1f)) {
      Text(text = musicName, modifier = Modifier.fillMaxWidth(), color = Color.White, fontSize = 16.sp, maxLines = 1)
      // A blank artist skips the second line entirely, so the title alone is centered vertically
      // against the cover.
      if (musicArtist.isNotBlank()) {
        Text(
          text = musicArtist,
          modifier = Modifier.fillMaxWidth(),
          color = Color.White.copy(alpha = 0.6f),
          fontSize = 14.sp,
          maxLines = 1
        )
      }
    }
    if (showArrow) {
      Icon(
        painter = rememberAsyncImagePainter(R.mipmap.ic_right_arrow),
        contentDescription = null,
        modifier = Modifier.size(14.dp),
        tint = Color.White.copy(alpha = 0.6f)
      )
    }
  }
}

/**
 * Hosts a ManyLyricsView inside Compose. The view is created once and remembered. Three effects
 * keep it in sync: one for the large-lyric flag, one for the file path, and one for the play
 * state. Taps on a lyric line are reported as a seek position through onLrcClick, and taps
 * elsewhere on the view go to onClick.
 */
@Composable
private fun LyricViewContent(
    file: File,
    largeLyricMode: Boolean,
    state: MusicPlayBtnState,
    position: Long,
    onLrcClick: (Long) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val density = LocalDensity.current

    val lyricsView = remember {
        ManyLyricsView(context).apply {
            // 26sp is converted to pixels with the current density and font scale, then truncated
            // to an Int. At density 2.0 and font scale 1.0 that gives 52px. The same size is used
            // for the indicator, the main lines and the extra lines.
            val fontSize = with(density) { 26.sp.toPx() }.toInt()
            setIndicatorFontSize(fontSize)
            setFontSize(fontSize.toFloat())
            setSpaceLineHeight(40.0f, false)
            setExtraLrcFontSize(fontSize.toFloat())
            // The view reports the tapped line's progress. It is widened to Long and forwarded;
            // MusicContentBottom turns it into a SeekTo action.
            setOnLrcClickListener { progress ->
                onLrcClick(progress.toLong())
            }
            setScrollLyricEnabled(false)
            setOnClickListener {
                onClick()
            }
        }
    }

    // Manual lyric scrolling starts disabled when the view is built. This effect runs on first
    // composition and again whenever the flag flips, so scrolling is enabled only while the large
    // mode is on.
    LaunchedEffect(largeLyricMode) {
        lyricsView.setScrollLyricEnabled(largeLyricMode)
    }

    // Reloads when the path changes. The view is released before the new reader is attached
    // so no old lines remain.
    LaunchedEffect(file.path) {
        lyricsView.release()

        val lyricsReader = LyricsReader()
        // The lyric file is decoded as UTF-8. The same load sequence is repeated in the LOADING
        // branch below.
        lyricsReader.loadLrc(file, "UTF-8")
        lyricsView.setLyricsReader(lyricsReader)
    }

    // Runs when the state changes, not when the position changes, so playback resumes from the
    // position seen at that moment. The loading state clears the view and reattaches the current
    // file's lyrics instead of pausing it.
    LaunchedEffect(state) {
        if (state == MusicPlayBtnState.PLAYING) {
            lyricsView.play(position.toInt())
        } else if (state == MusicPlayBtnState.LOADING) {
            lyricsView.release()
            val lyricsReader = LyricsReader()
            lyricsReader.loadLrc(file, "UTF-8")
            lyricsView.setLyricsReader(lyricsReader)
        } else {
            lyricsView.pause()
        }
    }

    // Hands vertical scrolls to the lyrics view while it can still scroll in that direction
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // The sign of the vertical delta is -1, 0 or 1; for example, available.y = -12.5
                // gives -1. The view is asked whether it can still scroll that way. If it can, the
                // whole offset is passed to it with its sign flipped and fully consumed, so
                // nothing reaches the parent. If it cannot, returning Offset.Zero leaves the delta
                // for ancestors.
                val direction = sign(available.y).toInt()
                if (lyricsView.canScrollY(direction)) {
                    lyricsView.scrollLyricsBy(-available.y.toInt())
                    return available
                }
                return Offset.Zero
            }
        }
    }

    // The scrollable modifier gives this element its own vertical drag handling. Each drag is
    // first offered through nested scroll to the connection above. When the connection consumes
    // it, the scroll state itself never moves; its value is not read anywhere.
    val scrollState = rememberScrollState()

    // The factory returns the remembered view, so the same instance, with its reader and listeners
    // already attached, is placed in the layout rather than a new one.
    AndroidView(
        factory = { lyricsView },
        modifier = modifier
            .nestedScroll(nestedScrollConnection)
            .scrollable(
                scrollState,
                Orientation.Vertical,
                enabled = true,
                reverseDirection = false,
                interactionSource = remember { MutableInteractionSource() },
            ),
    )
}

/**
 * Stacks the queue preview items vertically. There is a 10dp gap between items and none after the
 * last one, and an empty list produces an empty column.
 */
@Composable
private fun MultiMusic(
    books: List<MusicPlayQueuePreviewItem>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {

        books.forEachIndexed { index, book ->


            AudioFileItem(
                false,
                false,
                book.thumb,
                book.title,
                book.artist,
                "",
                Modifier.fillMaxWidth(),
            )


            if (index != books.lastIndex) {
                Spacer(modifier = Modifier.height(10.dp))
            }
        }

    }
}

/**
 * Builds the queue page: a header for the current track, a row of mode tiles with a divider, then
 * every media item. In the list, the arrow flag is currentIndex == index, so only the current row
 * shows an arrow. Tapping any row reports that row's index to onIndexChanged.
 */
@Composable
internal fun MusicListContent(
    isRandom: Boolean,
    currentMode: MusicPlayMode,
    currentIndex: Int,
    mediaItems: List<MusicPlayMediaItem>,
    onModeChanged: (MusicPlayMode) -> Unit,
    onRandomModeChanged: () -> Unit,
    onIndexChanged: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // 当前播放的歌曲信息
        val mediaItem = mediaItems.getOrNull(currentIndex)
        // getOrNull makes the header appear only for a valid index. With 3 items, currentIndex 3
        // or -1 gives null, so the header is skipped while the mode row and list still show.
        if (mediaItem != null) {
            item {
                LightMusicNameContent(
                    musicCover = mediaItem.thumb,
                    musicName = mediaItem.title,
                    musicArtist = mediaItem.artist,
                    modifier = Modifier.fillMaxWidth(),
                    false,
                )
            }
        }
        //显示播放模式
        item {
            //播放模式
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The row holds one tile per MusicPlayMode entry plus a random tile, all with
                // equal weight. A mode tile is selected when it equals currentMode. The random
                // tile depends only on isRandom, so it can show as selected alongside any mode.
                for (mode in MusicPlayMode.entries) {
                    ActionBtn(
                        currentMode == mode,
                        iconRes = mode.iconRes(),
                        modifier = Modifier
                            .weight(1f)
                            .debouncedClickable { onModeChanged(mode) },
                    )
                }
                // 随机播放
                ActionBtn(
                    isRandom, R.mipmap.ic_random_play,
                    modifier = Modifier
                        .weight(1f)
                        .debouncedClickable {
                            // The random tile sends no value; the caller decides what toggling
                            // means.
                            onRandomModeChanged()
                        }
                )
            }
            // The divider sits in the same lazy item as the mode row, so the two always scroll
            // together.
            LineLight()
        }
        //音频列表
        itemsIndexed(mediaItems) { index, item ->
            LightMusicNameContent(
                item.thumb,
                item.title,
                item.artist,
                Modifier
                    .fillMaxWidth()
                    .debouncedClickable { onIndexChanged(index) },
                currentIndex == index,
            )
        }
    }
}

/**
 * With an empty media list, getOrNull returns null, so the preview shows only the mode tiles and
 * the divider.
 */
@Preview
@Composable
private fun MusicListContentPreview() {
    FebTheme {
        MusicListContent(
            isRandom = false,
            currentMode = MusicPlayMode.entries.first(),
            currentIndex = 0,
            mediaItems = emptyList(),
            onModeChanged = {},
            onRandomModeChanged = {},
            onIndexChanged = {},
        )
    }
}

@Composable
internal fun MusicPlayContent(
    state: MusicPlayUiState,
    onAction: (MusicPlayAction) -> Unit,
) {
    // Three fixed tab titles. The selected index starts at 1, so the "Music" page opens first.
    val tabs = remember { listOf("Next", "Music", "Similar") }
    // Index of the selected tab
    val tabState = remember { mutableIntStateOf(1) }
    val currIndex by tabState

    // Runs on first composition and again whenever the file id changes. It requests similar music
    // no matter which tab is selected.
    LaunchedEffect(state.fid) {
        onAction(MusicPlayAction.LoadSimilarMusic(state.fid))
    }
    // Runs on first composition and on every tab change, but only selecting index 0 ("Next") sends
    // LoadMusicList. Because the screen opens on index 1, the list is not requested until that tab
    // is picked. Leaving the tab and coming back requests it again.
    LaunchedEffect(currIndex) {
        if (currIndex == 0) {
            onAction(MusicPlayAction.LoadMusicList)
        }
    }

    Surface(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // The tab row and the selected tab's page, over the blurred poster.
        musicPlayContentBody(state, tabs, onAction, tabState)
    }
}

/**
 * Shows a lazy list whose rows are drawn by the caller-supplied itemContent, which receives each
 * row's index and item. A floating chip sits 24dp in from the bottom-end corner, over the list.
 */
@Composable
internal fun SimilarList(
    list: List<MusicPlayFileItem>,
    itemContent: @Composable (index: Int, item: MusicPlayFileItem) -> Unit,
    onReplaceNextClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier) {
        // The list fills the Box, so the chip's BottomEnd alignment places it over the list's
        // lower corner rather than after the list.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            itemsIndexed(list) { index, item ->
                itemContent(index, item)
            }
        }
        // The "replace the next" chip floats over the list only when there is something to pick from
        if (list.isNotEmpty()) {
            Box(
                Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 24.dp, bottom = 24.dp)
            ) {
                Row(
                    modifier = Modifier
                        .debouncedClickable { onReplaceNextClick() }
                        .background(Color.White.copy(alpha = 0.2f), MaterialTheme.shapes.medium)
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ImmutableImage(R.mipmap.ic_replace_music, Modifier.size(14.dp))
                    Spacer(Modifier.width(8.dp))
                    Text(
                        "Replace The Next",
                        color = Color.White,
                        fontSize = 12.sp,
                    )
                }
            }
        }
    }
}

/**
 * Sheet that asks the user to confirm replacing the play list. It shows the track now playing,
 * then a horizontally paged preview of the incoming files, then confirm and cancel buttons that
 * only call back.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun SwitchMusicConfirmContent(
    showDialog: SwitchMusicFromState,
    confirmClick: () -> Unit,
    cancelClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(modifier = Modifier.fillMaxWidth()) {
        Column(modifier.fillMaxWidth()) {
            // The content reads the current track and the grouped files from the Show variant, so
            // this sheet is meant to be composed only while the state is Show.
            val show = showDialog as SwitchMusicFromState.Show
            val current = show.current
            BodyText(stringResource(R.string.now_playing))
            Spacer(Modifier.height(12.dp))
            AudioFileItem(
                false,
                false,
                current.thumb,
                current.title,
                current.artist,
                "",
                Modifier
                    .fillMaxWidth()
                    .background(
                        MaterialTheme.colorScheme.primary.copy(alpha = 0.05f),
                        RoundedCornerShape(8.dp)
                    )
                    .padding(horizontal = 12.dp),
            )
            Spacer(Modifier.height(16.dp))
            BodyText(stringResource(R.string.now_playing_list))
            val listState = rememberLazyListState()
            // The screen width in dp comes from the configuration and is the input for the column
            // width below.
            val screenWidthDp = LocalConfiguration.current.screenWidthDp
            // When the context is not a ComponentActivity, no size class is computed. The null
            // then falls into the non-compact branch below.
            val activity = LocalContext.current as? ComponentActivity
            val windowSizeClass = activity?.let { calculateWindowSizeClass(it) }
            // Compact screens show one wide page at a time; larger ones fit several narrower columns
            val itemWidth = remember(windowSizeClass) {
                // Worked numbers: a compact 400dp screen gives 400 × 0.85 = 340dp per column. A
                // non-compact 900dp screen gives 900/3 + 900/8 = 300 + 112 = 412dp, using integer
                // division. Only a change of size class recomputes this value.
                if (windowSizeClass?.widthSizeClass == WindowWidthSizeClass.Compact) {
                    (screenWidthDp * 0.85).dp
                } else {
                    (screenWidthDp / 3 + screenWidthDp / 8).dp
                }
            }
            // weight(1f, fill = false) lets the row take no more than the height left over, while
            // still shrinking to its content, which keeps the buttons below visible. The vertical
            // scroll lets a tall group be scrolled. The snap fling behavior makes a horizontal
            // fling stop on an item boundary.
            LazyRow(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .verticalScroll(rememberScrollState()),
                state = listState,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                flingBehavior = rememberSnapFlingBehavior(listState),
            ) {
                // Each element of show.files is a group drawn as one column of the computed width,
                // and the groups sit side by side with 10dp spacing.
                items(show.files) { group ->
                    Column(Modifier.width(itemWidth)) {
                        group.forEach { item ->
                            AudioFileItem(
                                false,
                                false,
                                item.thumb,
                                item.title,
                                item.artist,
                                "",
                                Modifier.fillMaxWidth(),
                            )
                        }
                    }
                }
            }
            Spacer(Modifier.height(16.dp))
            // Confirm goes through debouncedClickable, while cancel uses the TextButton's own
            // onClick.
            PrimaryColorBtn(
                stringResource(R.string.confirm_switch),
                Modifier
                    .fillMaxWidth()
                    .debouncedClickable { confirmClick() },
            )
            TextButton(
                onClick = { cancelClick() },
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
            ) {
                Text(stringResource(R.string.cancel_switch))
            }
        }
    }
}

// Factory for the lyrics view host: returns the already created view instead of building a new one.
private fun lyricViewContent(view: ManyLyricsView, context: Context): ManyLyricsView {
    return view
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MusicProgressContent(
    progress: Long,
    duration: Long,
    onAction: (Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    // 管理拖动状态
    var isDragging by remember { mutableStateOf(false) }
    // The slider starts at the current progress, converted from Long to Float because Slider works
    // in floats.
    var sliderPosition by remember { mutableFloatStateOf(progress.toFloat()) }

    // 记录用户松手后的目标位置
    var pendingSeekTo by remember { mutableStateOf<Float?>(null) }

    // 同步播放器进度
    LaunchedEffect(progress) {
        // Worked example: the user releases at 30000, so SeekTo(30000) is sent and 30000 becomes
        // the pending target. A progress of 12000 arriving next does not match, so the thumb stays
        // at 30000 instead of jumping back. When progress 30000 arrives, it matches the target's
        // whole-number part, the target is cleared, and the slider follows playback again.
        if (pendingSeekTo != null) {
            // 如果正在等待 ViewModel 更新，检查进度是否已经追上了目标位置
            if (progress == pendingSeekTo?.toLong()) {
                pendingSeekTo = null
            }
        }
        if (pendingSeekTo == null && !isDragging) {
            // 只有在没拖动且没有 pending 任务时，才同步实时进度
            sliderPosition = progress.toFloat()
        }
    }

    // The text is recomputed only when the slider position changes. During a drag it shows the
    // dragged time, not the playing time.
    val currentText = remember(sliderPosition) { stringForTime(sliderPosition.toLong()) }
    val totalText = remember(duration) { stringForTime(duration) }
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = currentText,
            modifier = Modifier.width(50.dp),
            color = Color(0xFF999999),
            fontSize = 11.sp,
            textAlign = TextAlign.Center,
        )
        // onValueChange marks a drag so that incoming progress leaves the thumb under the finger.
        // On release, the seek is sent and the target is recorded in the same callback. The range
        // is 0 to the duration; for example, duration 180000 gives 0f..180000f. A duration of 0 or
        // less falls back to 0f..1f and disables the slider.
        Slider(
            value = sliderPosition,
            onValueChange = { value ->
                isDragging = true
                sliderPosition = value
            },
            onValueChangeFinished = {
                isDragging = false
                onAction.invoke(sliderPosition.toLong())
                // 松手时锁定目标位置
                pendingSeekTo = sliderPosition
            },
            valueRange = if (duration <= 0) 0f..1f else 0f..duration.toFloat(),
            enabled = duration > 0,
            colors = SliderDefaults.colors(
                thumbColor = Color.White,
                activeTrackColor = Color.White.copy(alpha = 0.8f),
                activeTickColor = Color.White.copy(alpha = 0.8f),
                inactiveTrackColor = Color(0x4DFFFFFF),
                inactiveTickColor = Color(0x4DFFFFFF),
            ),
            interactionSource = interactionSource,
            // 自定义滑块槽位
            thumb = { Thumb(interactionSource, Modifier.alignByBaseline()) },
            // 自定义轨道槽位
            track = { sliderState ->
                SliderDefaults.Track(
                    sliderState = sliderState,
                    modifier = Modifier.height(4.dp).alignByBaseline(),
                    enabled = true,
                    colors = SliderDefaults.colors(
                        thumbColor = Color.White,
                        activeTrackColor = Color.White.copy(alpha = 0.7f),
                        activeTickColor = Color.White.copy(alpha = 0.7f),
                        inactiveTrackColor = Color(0x4DFFFFFF),
                        inactiveTickColor = Color(0x4DFFFFFF),
                    ),
                    drawStopIndicator = { },
                    thumbTrackGapSize = 0.dp, // 拇指和轨道之间的间隙
                )
            },
            modifier = Modifier.weight(1f),
        )
        Text(
            text = totalText,
            modifier = Modifier.width(50.dp),
            color = Color(0xFF999999),
            fontSize = 11.sp,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Draws the seek-bar thumb as a white circle. It is 10dp by default and grows 1.5 times while the
 * slider is pressed or dragged. The outer Box is fixed at 16dp, so the larger 15dp circle fits
 * without shifting the track.
 */
@Composable
fun Thumb(
    interactionSource: MutableInteractionSource,
    modifier: Modifier = Modifier,
    colors: SliderColors = SliderDefaults.colors(),
    thumbSize: DpSize = DpSize(10.dp, 10.dp)
) {
    // Interactions that are still in progress; the thumb grows while any is active.
    val interactions = remember { mutableStateListOf<Interaction>() }
    LaunchedEffect(interactionSource) {
        // Each end or cancel event removes the start event it refers to. A press followed by a
        // drag therefore keeps the thumb large until both have ended. Any other interaction type,
        // such as hover, matches no branch and leaves the list unchanged.
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> interactions.add(interaction)
                is PressInteraction.Release -> interactions.remove(interaction.press)
                is PressInteraction.Cancel -> interactions.remove(interaction.press)
                is DragInteraction.Start -> interactions.add(interaction)
                is DragInteraction.Stop -> interactions.remove(interaction.start)
                is DragInteraction.Cancel -> interactions.remove(interaction.start)
            }
        }
    }
    // With the default 10dp×10dp size, any active interaction gives 15dp×15dp. Once the list is
    // empty, the size returns to 10dp.
    val size = if (interactions.isNotEmpty()) {
        DpSize(thumbSize.width * 1.5f, thumbSize.height * 1.5f)
    } else {
        thumbSize
    }
    Box(modifier = modifier.size(16.dp)) {
        Spacer(
            Modifier
                .size(size.width, size.height)
                .hoverable(interactionSource)
                .background(Color.White, CircleShape)
                .align(Alignment.Center)
        )
    }
}

/**
 * Stacks, from top to bottom, the lyrics or a match-lyrics label, the seek bar, the play buttons,
 * and the timer, speed and repeat row. Every user choice is turned into a MusicPlayAction, except
 * the lyric-view tap and the label tap, which go to their own callbacks.
 */
@Composable
internal fun MusicContentBottom(
    state: MusicPlayState,
    isFull: Boolean,
    onAction: (MusicPlayAction) -> Unit,
    onShowLyric: () -> Unit,
    onClickLabel: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
    ) {
        // Both branches give the upper area weight 1. With or without a lyric file, the seek bar
        // and the buttons stay pinned to the bottom. Only the lyric branch adds the 16dp gap.
        if (state.lyricFile != null) {
            LyricViewContent(
                file = state.lyricFile,
                largeLyricMode = isFull,
                state = state.btnState,
                position = state.progress,
                onLrcClick = {
                    onAction(MusicPlayAction.SeekTo(it))
                },
                onClick =onShowLyric,
                modifier = Modifier.fillMaxWidth().weight(1f)
            )
            Spacer(modifier = Modifier.height(16.dp))
        }else{
            Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                LabelClickText(
                    text = stringResource(R.string.match_online_lyrics),
                    onClick = onClickLabel,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }

        //控制进度
        MusicProgressContent(
            progress = state.progress,
            duration = state.duration,
            onAction = {
                onAction(MusicPlayAction.SeekTo(it))
            },
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(20.dp))
        // The mapping is positional. The first button's visibility comes from hasPre and sends
        // PreClick, the second comes from hasNext and sends NextClick, and the extra button
        // toggles play.
        PlayBtnContent(
            state = state.btnState,
            showPlay = state.hasPre,
            showSecondary = state.hasNext,
            onPlay = {
                onAction(MusicPlayAction.PreClick)
            },
            onSecondary = {
                onAction(MusicPlayAction.NextClick)
            },
            onExtra = {
                onAction(MusicPlayAction.TogglePlayClick)
            },
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(20.dp))

        // The repeat click reads state.repeatMode when it is tapped and asks for the mode after
        // it. Timer and speed choices are forwarded unchanged.
        BottomActionsContent(
            state= state,
            onTimerClick = {
                onAction(MusicPlayAction.TimerClick)
            },
            onModeClick = {
                onAction(MusicPlayAction.RepeatClick(state.repeatMode.next()))
            },
            onSpeedSelected = {
                onAction(MusicPlayAction.SpeedChoose(it))
            },
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(12.dp))
    }
}

/**
 * Draws the upper part of the player in one of two forms. In light mode it shows only the compact
 * name row. Otherwise it shows the rotating poster, then the title with an edit icon, then the
 * artist with an avatar.
 */
@Composable
private fun MusicContentTop(
    isPlaying: Boolean,
    cover: String,
    title: String,
    artist: String,
    avatar: String,
    isSpinning: Boolean,
    useWeight: Boolean,
    isLight: Boolean,
    onCoverClick: () -> Unit,
    onAvatarClick: () -> Unit,
    onTitleClick: () -> Unit,
    onEditClick: () -> Unit,
    onPosterClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // In light mode only onCoverClick is wired, to the whole column. The poster, title, edit and
    // avatar callbacks, and the playing and spinning flags, have no effect in this branch.
    if (isLight) {
        // Light mode: only the name block, the whole area is clickable
        Column(
            modifier = modifier
                .fillMaxWidth()
                .debouncedClickable { onCoverClick() },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LightMusicNameContent(
                cover,
                title,
                artist,
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )
        }
    } else {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // When useWeight is true, the poster takes all the height left in the column.
            // Otherwise it is sized to 75% of the available width.
            RotationPoster(
                cover,
                isSpinning,
                isPlaying,
                onPosterClick,
                if (useWeight) Modifier.weight(1f) else Modifier.fillMaxWidth(0.75f)
            )
            Spacer(Modifier.height(20.dp))
            Row(modifier = Modifier.padding(horizontal = 16.dp)) {
                // An empty title hides the whole row, including the edit icon. The title's weight
                // with fill = false lets a long title shrink and wrap, leaving room for the icon.
                if (title.isNotEmpty()) {
                    Text(
                        text = title,
                        modifier = Modifier
                            .weight(1f, fill = false)
                            .debouncedClickable { onTitleClick() },
                        color = Color.White,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.width(5.dp))
                    Icon(
                        painter = painterResource(R.drawable.edit_48px),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .touchDelegate { onEditClick() },
                        tint = Color.White.copy(alpha = 0.8f)
                    )
                }
            }
            // A blank artist removes the avatar row and the 8dp and 12dp gaps around it.
            if (artist.isNotBlank()) {
                Spacer(Modifier.height(8.dp))
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .debouncedClickable { onAvatarClick() },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    UserAvatar(artist, avatar, Modifier.size(18.dp))
                    Spacer(Modifier.width(8.dp))
                    Text(
                        text = artist,
                        color = Color.White.copy(alpha = 0.6f),
                        fontSize = 12.sp
                    )
                }
                Spacer(Modifier.height(12.dp))
            }
        }
    }
}

/**
 * Draws one track row with a 40dp cover and the name, plus the artist when it is not blank. The
 * playing row gets a faint white background, a darkened cover with an indicator icon on top, and a
 * bold name.
 */
@Composable
internal fun MusicItem(
    name: String,
    cover: String,
    artist: String,
    isPlaying: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(if (isPlaying) Color.White.copy(alpha = 0.12f) else Color.Transparent)
            .padding(horizontal = 8.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(8.dp))
        ) {
            // When the cover cannot be loaded, the built-in music-file image is shown instead.
            RemoteImage(cover, Modifier.fillMaxSize(), error = R.mipmap.ic_music_file)
            // Children of the Box are drawn in order, so the 35% black overlay and then the
            // indicator icon sit on top of the cover.
            if (isPlaying) {
                // Darken the cover and show the "playing" indicator on top
                Box(
                    Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.35f))
                )
                ImmutableImage(
                    R.mipmap.ic_music_playing,
                    Modifier
                        .size(24.dp)
                        .align(Alignment.Center)
                )
            }
        }
        Spacer(Modifier.width(8.dp))
        // The text column fills the width left after the cover and spacer, and each line is
        // limited to one line.
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = name,
                modifier = Modifier.fillMaxWidth(),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = if (isPlaying) FontWeight.Bold else FontWeight.Normal,
                maxLines = 1
            )
            if (artist.isNotBlank()) {
                Text(
                    text = artist,
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.White.copy(alpha = 0.6f),
                    fontSize = 12.sp,
                    maxLines = 1
                )
            }
        }
    }
}
