/*
 * Builds a music detail screen in which a large collapsing top app bar sits over a full-width
 * background area, plus a variant that fills the screen with a list of offline music files.
 * MusicScaffold draws bgContent in a Box behind a transparent Scaffold. The Box and the
 * LargeTopAppBar both read one exit-until-collapsed scroll state, so when the caller's content
 * scrolls, the background fades and slides up while the bar shrinks to 48dp. The expanded bar
 * stacks the title, an optional subtitle, the caller's description, an artist row from
 * ArtistContent and the play and shuffle buttons from ActionButtons. Every user action leaves
 * through a callback parameter. MusicWithFilesScaffold fills the content slot with a
 * LoadingContainer over a Result of files, and its list can open with a continue-playing entry.
 */
@file:JvmName("MusicScaffoldKt")
package com.soltetec.diskpanda.compose.ui.music.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.rememberAsyncImagePainter
import com.android.resources.R
import com.soltetec.diskpanda.compose.base.LabelMainText
import com.soltetec.diskpanda.compose.base.LabelSecondText
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.LoadingContainer
import com.soltetec.diskpanda.core.ui.PopupActions
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistEntity
import java.util.ArrayList

/**
 * Places the background Box and the Scaffold as siblings in one outer Box, so the background is
 * drawn first and the transparent bar and content paint over it. content receives the Scaffold's
 * inner padding and is expected to scroll, because its nested scroll events drive the collapse.
 * enableNestedScroll only decides whether the display-type and sort buttons appear, and
 * addComposable only decides whether the overflow menu appears.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MusicScaffold(
    artistList: List<MusicArtistEntity>,
    isLoadingFiles: Boolean,
    type: LazyMusicItemsType,
    title: String,
    secondTitle: String,
    descContent: @Composable () -> Unit,
    bgContent: @Composable () -> Unit,
    playClick: () -> Unit,
    randomPlayClick: () -> Unit,
    displayTypeClick: () -> Unit,
    artistClick: (MusicArtistEntity) -> Unit,
    moreArtistClick: (ArrayList<MusicArtistEntity>) -> Unit,
    sortClick: () -> Unit,
    backClick: () -> Unit,
    modifier: Modifier = Modifier,
    addComposable: Boolean = true,
    enableNestedScroll: Boolean = true,
    sort: List<String> = emptyList(),
    colsCount: (String, Int) -> Unit = { _, _ -> },
    content: @Composable (PaddingValues) -> Unit
) {
    // Created once and shared by the background Box, the Scaffold's nestedScroll modifier and the
    // LargeTopAppBar. With exit-until-collapsed, an upward scroll shrinks the bar to its collapsed
    // height, and the bar expands again only once the content is back at its top.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        contentAlignment = Alignment.TopStart
    ) {
        // Width and height come from the current configuration in dp, so a rotation recomposes
        // this layout with new orientation and size values.
        val configuration = LocalConfiguration.current

        val screenWidth = configuration.screenWidthDp

        val screenHeight = configuration.screenHeightDp

        // 判断是横屏还是竖屏
        val isLandscape = screenWidth > screenHeight

        // In portrait this is the width-to-height ratio of the header. For example, a 400x900 dp
        // screen gives 800 <= 900, so 1f and a 400dp square header. A 400x700 dp screen gives 800
        // > 700, so 2f and a 200dp header. In landscape the value is 1f, but the fixed 300dp
        // height is used instead.
        val heightFraction = when {
            isLandscape -> 1f      // 横屏
            screenWidth * 2 <= screenHeight -> 1f      // 竖屏且高宽比不小于2
            else -> 2f                // 竖屏且高宽比小于2
        }
        // Sized by the same rules as expandedHeight in the top bar, so the background covers the
        // area of the expanded bar. Alpha is 1 minus collapsedFraction, so a bar one quarter
        // collapsed gives 0.75. heightOffset is zero when expanded and grows negative while
        // collapsing, which shifts the background up together with the bar. Both values are read
        // inside the graphicsLayer and offset lambdas, so scrolling updates drawing and placement
        // without recomposing this Box.
        Box(
            modifier = Modifier
                .then(
                    if (isLandscape) {
                        Modifier
                            .fillMaxWidth()
                            .height(300.dp) // 横屏高度300dp
                    } else {
                        // aspectRatio is width divided by height, so together with fillMaxWidth
                        // the height becomes screen width / heightFraction.
                        Modifier
                            .fillMaxWidth()
                            .aspectRatio(heightFraction) // 保持比例
                    }
                )
                .graphicsLayer {
                    // 根据滚动状态动态控制透明度
                    alpha = 1f - scrollBehavior.state.collapsedFraction
                }.offset {
                    // 根据滚动偏移动态调整背景位置，实现折叠效果
                    IntOffset(
                        x = 0,
                        y = scrollBehavior.state.heightOffset.toInt()
                    )
                }, contentAlignment = Alignment.TopStart
        ) {
            // The caller's background is drawn first, and the gradient Spacer below is layered on
            // top of it.
            bgContent()
            // Fills the whole Box with a gradient that runs from the transparent color resource at
            // the top to 80% black at the bottom. This darkens the lower part of the background,
            // where the white title, artist names and buttons sit.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(
                                colorResource(com.soltetec.diskpanda.R.color.transparent),
                                Color.Black.copy(alpha = 0.8f)
                            )
                        )
                    )
                    .fillMaxSize()
            )
        }
        // nestedScroll passes the content's scroll deltas to scrollBehavior. The transparent
        // containerColor keeps the background Box visible behind both the bar and the content.
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                val isCollapsed by remember {
                    // derivedStateOf turns the continuous collapsedFraction into a Boolean, so the
                    // title color and icon tints recompose only when the bar crosses halfway, not
                    // on every scroll frame. Below 0.5 they are white over the image; from 0.5 up
                    // they use theme colors.
                    derivedStateOf { scrollBehavior.state.collapsedFraction >= 0.5f }
                }
                val colors = TopAppBarDefaults.largeTopAppBarColors(
                    containerColor = Color.Transparent,
                    scrolledContainerColor = Color.Transparent
                )
                val expandedHeight = if (isLandscape) {
                    // Kept equal to the background Box height: 300dp in landscape.
                    300.dp
                } else {
                    // Otherwise the screen width divided by heightFraction, for example 400dp / 2f
                    // = 200dp.
                    LocalConfiguration.current.screenWidthDp.dp / heightFraction
                }
                LargeTopAppBar(
                    title = {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(end = 16.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The row is 48dp, the same as collapsedHeight. The title has weight
                            // 1f and is cut to one line, so the subtitle sits at the row's right
                            // end.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(48.dp),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                Text(
                                    text = title, modifier = Modifier
                                        .weight(1f)
                                        .wrapContentHeight(Alignment.CenterVertically),
                                    maxLines = 1,
                                    style = TextStyle(
                                        color = if (isCollapsed) MaterialTheme.colorScheme.primary else Color.White,
                                        fontSize = 20.sp,
                                        fontWeight = FontWeight.Bold
                                    )
                                )
                                // 显示次要标题（如果有）
                                if (secondTitle.isNotBlank()) {
                                    Spacer(modifier = Modifier.width(5.dp))
                                    Text(
                                        text = secondTitle,
                                        color = Color.White.copy(alpha = 0.5f),
                                        fontSize = 12.sp
                                    )
                                }
                            }
                            // The caller's description is placed under the title row and above the
                            // artists and the buttons.
                            descContent()
                            // An empty artist list drops the artist row and both of its spacers.
                            if (artistList.isNotEmpty()) {
                                Spacer(modifier = Modifier.height(8.dp))
                                ArtistContent(artistList, moreArtistClick, artistClick)
                                Spacer(modifier = Modifier.height(16.dp))
                            }
                            ActionButtons(playClick, randomPlayClick)
                            // The last spacer is 16dp plus the status bar's top inset. With a 24dp
                            // status bar it is 40dp, and it adds to the height of the title
                            // column.
                            val paddingValues = WindowInsets.statusBars.asPaddingValues()
                            Spacer(modifier = Modifier.height(16.dp + paddingValues.calculateTopPadding()))
                        }
                    },
                    navigationIcon = {
                        IconButton(onClick = {
                            backClick()
                        }) {
                            // Coil loads the icon from a mipmap resource id. Its tint follows
                            // isCollapsed, like the other action icons.
                            Icon(
                                painter = rememberAsyncImagePainter(com.soltetec.diskpanda.R.mipmap.ic_back),
                                "back",
                                modifier = Modifier.size(20.dp),
                                tint = if (isCollapsed) MaterialTheme.colorScheme.onBackground else Color.White
                            )
                        }
                    },
                    actions = {
                        if (enableNestedScroll) {
                            // The icon reflects the current type: the thumb-mode image for THUMB
                            // and the list-mode image for NORMAL. A click only reports through
                            // displayTypeClick, and the caller is expected to pass a new type back
                            // in.
                            IconButton(onClick = { displayTypeClick() }) {
                                Icon(
                                    painter = rememberAsyncImagePainter(
                                        model = when (type) {
                                            LazyMusicItemsType.THUMB -> {
                                                com.soltetec.diskpanda.R.mipmap.ic_music_file_thumb_mode
                                            }

                                            LazyMusicItemsType.NORMAL -> {
                                                com.soltetec.diskpanda.R.mipmap.ic_music_file_list_mode
                                            }
                                        }
                                    ),
                                    contentDescription = null,
                                    modifier = Modifier.size(20.dp),
                                    tint = if (isCollapsed) MaterialTheme.colorScheme.onBackground else Color.White
                                )
                            }
                            IconButton(onClick = { sortClick() }) {
                                Icon(
                                    painter = rememberAsyncImagePainter(
                                        if (!isLoadingFiles) {
                                            com.soltetec.diskpanda.R.mipmap.ic_sort
                                        } else {
                                            com.soltetec.diskpanda.R.mipmap.ic_review_sort_time
                                        }
                                    ),
                                    contentDescription = null,
                                    modifier = Modifier.size(16.dp),
                                    tint = if (isCollapsed) MaterialTheme.colorScheme.onBackground else Color.White
                                )
                            }
                        }
                        if (addComposable) {
                            // The menu flag is remembered inside the addComposable branch. If that
                            // branch leaves the composition, the flag is dropped and starts again
                            // as false.
                            var showSortMenu by remember {
                                mutableStateOf(false)
                            }
                            Column {
                                IconButton(onClick = { showSortMenu = true }) {
                                    Icon(
                                        painter = rememberAsyncImagePainter(model = com.soltetec.diskpanda.R.mipmap.ic_white_horizontal_more),
                                        contentDescription = null,
                                        modifier = Modifier.size(20.dp),
                                        tint = if (isCollapsed) MaterialTheme.colorScheme.onBackground else Color.White
                                    )
                                    // The popup is shown while the flag is set, and the dismiss
                                    // lambda clears it. A selection calls colsCount with the text
                                    // first and the index second. The selection lambda does not
                                    // clear showSortMenu itself.
                                    if (showSortMenu) {
                                        PopupActions(
                                            sort,
                                            true,
                                            { showSortMenu = false }
                                        ) { index, text ->
                                            colsCount(text, index)
                                        }
                                    }
                                }
                            }
                        }
                    },
                    collapsedHeight = 48.dp,
                    expandedHeight = expandedHeight,
                    colors = colors,
                    scrollBehavior = scrollBehavior
                )
            },
            containerColor = Color.Transparent
        ) {
            // The padding passed on from the Scaffold includes the top bar's current height, so
            // the content must apply it to start below the bar.
            content(it)
        }
    }
}

/**
 * Shows artists in a FlowRow limited to one line, with 12dp between them. Artists that do not fit
 * on that line are not shown. In that case the expand indicator adds an underlined "more" label,
 * which appears only when items overflow.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ArtistContent(
    artistList: List<MusicArtistEntity>,
    moreArtistClick: (ArrayList<MusicArtistEntity>) -> Unit,
    artistClick: (MusicArtistEntity) -> Unit
) {
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        maxLines = 1,
        overflow = FlowRowOverflow.expandIndicator {
            val text = stringResource(id = R.string.more)
            val modifier = Modifier.align(Alignment.CenterVertically)
            LabelMainText(
                text,
                modifier = modifier
                    .debouncedClickable {
                        // Passes a new ArrayList copy of the full list, including the artists
                        // already visible, rather than only the hidden ones.
                        moreArtistClick(ArrayList(artistList))
                    },
                style = TextStyle(textDecoration = TextDecoration.Underline)
            )
        }
    ) {
        artistList.forEach {
            // Keying each entry by artist id lets Compose match an entry to the same artist when
            // the list changes order or size.
            key(it.id) {
                Row(
                    modifier = Modifier.debouncedClickable {
                        artistClick(it)
                    },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The avatar gets the artist's name and cover, drawn at 20dp to fit the 12sp
                    // name beside it.
                    UserAvatar(
                        it.name,
                        it.cover,
                        Modifier.size(20.dp)
                    )
                    Spacer(modifier = Modifier.width(5.dp))
                    Text(
                        text = it.name,
                        color = Color.White.copy(alpha = 0.6f),
                        fontSize = 12.sp,
                        maxLines = 1
                    )
                }
            }
        }
    }
}

/**
 * Lays out two buttons of equal width, play and shuffle, with a 12dp gap. Each passes its callback
 * to onClick unchanged.
 */
@Composable
private fun ActionButtons(
    playClick: () -> Unit,
    randomPlayClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both buttons share this 30% white container color, so the background stays partly
        // visible through them.
        val buttonBackground = Color.White.copy(alpha = 0.3f)
        // weight(1f) on each button splits the row width that remains after the 12dp spacer into
        // equal halves.
        Button(
            onClick = playClick,
            modifier = Modifier
                .weight(1f)
                .height(40.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(buttonBackground),
        ) {
            Icon(
                painter = rememberAsyncImagePainter(com.soltetec.diskpanda.R.mipmap.ic_play),
                contentDescription = "play",
                modifier = Modifier.size(20.dp),
                tint = Color.White
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = stringResource(id = R.string.play_all),
                color = Color.White,
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        Button(
            onClick = randomPlayClick,
            modifier = Modifier
                .weight(1f)
                .height(40.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(buttonBackground),
        ) {
            Icon(
                painter = rememberAsyncImagePainter(com.soltetec.diskpanda.R.mipmap.ic_shuffle),
                contentDescription = "shuffle",
                modifier = Modifier.size(20.dp),
                tint = Color.White
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = stringResource(id = R.string.shuffle),
                color = Color.White,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun MusicScaffoldPreview() {
    FebTheme {

    }
}


/**
 * Wraps MusicScaffold and fills its content slot with a loading-aware list of offline music files.
 * addComposable is not forwarded, so its default of true always shows the overflow menu here.
 */
@Composable
fun MusicWithFilesScaffold(
    artistList: List<MusicArtistEntity>,
    lastPlayFilename: String,
    isLoadingFiles: Boolean,
    type: LazyMusicItemsType,
    files: Result<List<OfflineMusicFile>>,
    title: String,
    secondTitle: String,
    descContent: @Composable () -> Unit,
    bgContent: @Composable () -> Unit,
    playClick: () -> Unit,
    randomPlayClick: () -> Unit,
    moreClick: (OfflineMusicFile) -> Unit,
    fileItemClick: (OfflineMusicFile) -> Unit,
    displayTypeClick: () -> Unit,
    continueClick: () -> Unit,
    sortClick: () -> Unit,
    backClick: () -> Unit,
    artistClick: (MusicArtistEntity) -> Unit,
    moreArtistClick: (ArrayList<MusicArtistEntity>) -> Unit,
    modifier: Modifier = Modifier,
    sort: List<String> = emptyList(),
    colsCount: (String, Int) -> Unit = { _, _ -> },
    loadMoreMusicFiles: () -> Unit = {},
    enableNestedScroll: Boolean = true
) {
    // Arguments up to modifier are positional and must keep MusicScaffold's parameter order. The
    // rest are named.
    MusicScaffold(
        artistList,
        isLoadingFiles,
        type,
        title,
        secondTitle,
        descContent,
        bgContent,
        playClick,
        randomPlayClick,
        displayTypeClick,
        artistClick,
        moreArtistClick,
        sortClick,
        backClick,
        modifier,
        enableNestedScroll = enableNestedScroll,
        sort = sort,
        colsCount = colsCount,
    ) {
        // LoadingContainer receives the files Result and the load-more callback. The Scaffold
        // padding is applied here, so the list's first item starts below the expanded bar.
        LoadingContainer(
            files, loadMoreMusicFiles,
            Modifier
                .fillMaxSize()
                .padding(it)
        ) { success ->
            val filesSuccess = success.data
            // The success branch passes the file data, the display type, a header lambda, the more
            // and item click callbacks and a plain Modifier to LazyMusicItems2.
            LazyMusicItems2(
                type,
                filesSuccess,
                {
                    // 有上次播放的文件时，在列表顶部显示“继续播放”入口
                    if (lastPlayFilename.isNotEmpty()) {
                        // maxLineSpan makes the header take a whole grid row for any column count.
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            Box(modifier = Modifier.fillMaxWidth()) {
                                // The Row wraps its own width and is aligned to the start of a
                                // full-width Box, so the pill is only as wide as its text. The
                                // click modifier comes before background and padding, so the
                                // padded pill area reacts to clicks.
                                Row(
                                    modifier = Modifier
                                        .debouncedClickable {
                                            continueClick()
                                        }
                                        .wrapContentWidth()
                                        .background(FebTheme.colors.container, RoundedCornerShape(12.dp))
                                        .padding(horizontal = 12.dp, vertical = 5.dp)
                                        .align(Alignment.CenterStart),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        stringResource(id = R.string.continue_text),
                                        style = TextStyle(
                                            color = MaterialTheme.colorScheme.primary,
                                            fontSize = 14.sp,
                                            textDecoration = TextDecoration.Underline
                                        )
                                    )
                                    Spacer(modifier = Modifier.width(3.dp))
                                    // The last played filename is cut to one line beside the
                                    // continue label.
                                    LabelSecondText(lastPlayFilename, maxLines = 1)
                                }
                            }
                        }
                    }
                },
                moreClick,
                fileItemClick,
                Modifier
            )

        }
    }
}
