/*
 * Renders a music home feed. A Hilt-provided MusicHomeViewModel's state is collected, wrapped in a
 * loading-and-retry container with pull-to-refresh, and passed to MainContents. MainContents turns
 * a list of MusicHomeHubItem sections into one vertical lazy list, and most sections become a
 * horizontal LazyRow of tiles. Each tap, long press or more-icon press becomes a MusicHomeAction
 * handed to the caller's onAction callback, so the screen does no navigation itself. Tag, album,
 * music-list and artist tiles carry shared-element modifiers bound to the caller's
 * AnimatedVisibilityScope, and the small composables further down draw each card type.
 */
@file:JvmName("MusicHomeScreenKt")

package com.soltetec.diskpanda.feature.music.impl.pages.musichome

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.resources.R as resourcesR
import com.soltetec.diskpanda.core.common.formatCompactCount
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DefaultTextShadow
import com.soltetec.diskpanda.core.ui.FileIcon
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LazyColumnWithHeight
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingContainer
import com.soltetec.diskpanda.core.navigation.LocalSharedTransitionScope
import com.soltetec.diskpanda.core.navigation.currentSharedTransitionScope
import androidx.compose.ui.res.pluralStringResource
import com.soltetec.diskpanda.core.ui.MusicListCover
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.SearchFileTextField
import com.soltetec.diskpanda.core.ui.TitleText
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.core.ui.ignoreHorizontalParentPadding
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeAlbumItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeDiscoveryItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeDiscoveryType
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeHubItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeListItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTagItem
import com.soltetec.diskpanda.feature.music.api.bridge.lazyContentType
import com.soltetec.diskpanda.feature.music.api.bridge.lazyListKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicListSharedElementFrom
import com.soltetec.diskpanda.feature.music.impl.composable.AudioFileItem

private val soundScapeColors = listOf(
    "#F0E93E" to "#52A000",
    "#3191AC" to "#1F46AC",
    "#EDF03E" to "#AC5E1F",
    "#F0593E" to "#AC1F1F",
    "#3EB9F0" to "#1FACA0",
    "#F0A03E" to "#AE611E",
    "#5B6569" to "#245474",
    "#6D3EF0" to "#201FAC",
    "#F0AA3E" to "#AC4B1F",
    "#59A8A5" to "#234460",
    "#F83079" to "#201FAC",
    "#3EC6F0" to "#201FAC",
    "#D35AAD" to "#AC1F1F",
)

/**
 * 音乐首页屏幕。
 *
 * @param animatedVisibilityScope 共享元素过渡作用域。
 */
@Composable
fun MusicHomeScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    onAction: (MusicHomeAction) -> Unit = {},
) {
    // Public entry point that only forwards its arguments; with the default onAction every action
    // is dropped.
    TheaterHomeScreenContent(
        animatedVisibilityScope,
        onAction
    )
}

/**
 * 首页页面内容。
 *
 * @param animatedVisibilityScope 共享元素过渡作用域。
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun TheaterHomeScreenContent(
    animatedVisibilityScope: AnimatedVisibilityScope,
    onAction: (MusicHomeAction) -> Unit,
) {
    // The ViewModel comes from hiltViewModel(), so it is scoped to the current ViewModelStoreOwner
    // and survives recomposition and configuration changes rather than being recreated with this
    // composable.
    val viewModel: MusicHomeViewModel = hiltViewModel()

    // collectAsState subscribes to the StateFlow, and reading .value here makes every new state
    // recompose this function. LoadingContainer then decides whether to show loading, error or
    // content.
    val uiState = viewModel.uiState.collectAsState().value
    // The retry button and pull-to-refresh both end in viewModel.refresh(), so the ViewModel is
    // the only place that starts a reload.
    LoadingContainer(
        result = uiState,
        onRetry = { viewModel.refresh() },
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        content = { state ->
            val data = state.data
            Box(modifier = Modifier.fillMaxSize()) {
                // data.loading feeds both the pull-refresh state and the indicator below. The
                // spinner therefore shows and hides from the ViewModel's flag, not from the
                // gesture alone, and refresh is called each time the pull passes its threshold.
                val pullRefreshState = rememberPullRefreshState(data.loading, { viewModel.refresh() })
                // Every child callback wraps its arguments in the matching MusicHomeAction
                // subclass, so MainContents stays unaware of the action type. The pullRefresh
                // modifier goes on the list so that its nested scroll feeds the gesture.
                MainContents(
                    animatedVisibilityScope = animatedVisibilityScope,
                    list = data.data,
                    onTitleClick = { onAction(MusicHomeAction.TitleClicked(it)) },
                    onRecommendTitleClick = { onAction(MusicHomeAction.RecommendTitleClicked(it)) },
                    onMusicListClick = { musicList, from ->
                        onAction(MusicHomeAction.MusicListClicked(musicList, from))
                    },
                    onAlbumClick = { album, from ->
                        onAction(MusicHomeAction.MusicAlbumClicked(album, from))
                    },
                    onTagClick = { onAction(MusicHomeAction.MusicTagClicked(it)) },
                    onFileClick = { file, type -> onAction(MusicHomeAction.FileItemClicked(file, type)) },
                    onFileMoreClick = { onAction(MusicHomeAction.FileMoreItemClicked(it)) },
                    onRecommendFileClick = { file, list ->
                        onAction(MusicHomeAction.RecommendFileClicked(file, list))
                    },
                    onDiscoveryClick = { onAction(MusicHomeAction.DiscoveryClicked(it)) },
                    onTagTitleClick = { onAction(MusicHomeAction.TagTitleClicked(it)) },
                    onArtistClick = { onAction(MusicHomeAction.ArtistItemClicked(it)) },
                    onSearchClick = { onAction(MusicHomeAction.SearchClicked) },
                    modifier = Modifier.pullRefresh(pullRefreshState),
                )
                // Declared after MainContents inside the same Box, so it is drawn above the list
                // and pinned to the top centre.
                PullRefreshIndicator(
                    refreshing = data.loading,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter),
                    contentColor = MaterialTheme.colorScheme.primary,
                )
            }
        }
    )
}

/**
 * Builds the scrolling feed. One optional search-field item comes first, then one item per hub
 * entry, chosen by its subtype. Each non-title section is followed by a divider.
 */
@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
private fun MainContents(
    animatedVisibilityScope: AnimatedVisibilityScope,
    list: List<MusicHomeHubItem>,
    onTitleClick: (MusicHomeHubItem.Title) -> Unit,
    onRecommendTitleClick: (MusicHomeHubItem.RecommendTitle) -> Unit,
    onMusicListClick: (MusicHomeListItem, MusicListSharedElementFrom) -> Unit,
    onAlbumClick: (MusicHomeAlbumItem, MusicHomeAlbumSharedElementFrom) -> Unit,
    onTagClick: (MusicTagItem) -> Unit,
    onFileClick: (MusicHomeFileItem, String) -> Unit,
    onFileMoreClick: (MusicHomeFileItem) -> Unit,
    onRecommendFileClick: (MusicHomeFileItem, List<MusicHomeFileItem>) -> Unit,
    onDiscoveryClick: (MusicHomeDiscoveryItem) -> Unit,
    onTagTitleClick: (MusicHomeHubItem.TagTitle) -> Unit,
    onArtistClick: (MusicArtistListItem) -> Unit,
    onSearchClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Shared transition scope from the navigation layer. It is entered with with(...) below so
    // that sharedElement and rememberSharedContentState can be called on tile modifiers.
    val sharedTransitionScope = currentSharedTransitionScope()
    val listState = rememberLazyListState()
    // rememberSaveable keeps the flag across configuration changes and saved-state restore, so the
    // automatic scroll below happens at most once per saved screen state rather than after every
    // rotation.
    var initialScrollDone by rememberSaveable { mutableStateOf(false) }
    // Density is captured here because the coroutine in LaunchedEffect cannot read composition
    // locals.
    val density = LocalDensity.current
    // Keyed on list.size, so the effect reruns whenever the number of sections changes. Before the
    // flag is set it does nothing while the list is empty.
    LaunchedEffect(list.size) {
        // 首次有数据时滚过顶部搜索框
        if (!initialScrollDone && list.isNotEmpty()) {
            // Index 1 is the first hub entry, because the search field is added at index 0 under
            // the same list.isNotEmpty() condition. The 8.dp offset is converted to pixels, for
            // example 22 px at density 2.75.
            listState.scrollToItem(1, with(density) { 8.dp.roundToPx() })
            initialScrollDone = true
        }
    }
    // 16.dp padding on every side and 8.dp between items. The divider below uses the same 16.dp to
    // stretch edge to edge.
    LazyColumnWithHeight(
        modifier = modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (list.isNotEmpty()) {
            // Shown only when sections exist, which keeps the index 1 used by the initial scroll
            // valid.
            item {
                // Disabled text field with empty text and no-op change and search callbacks. It
                // acts only as a tap target that reports SearchClicked through onSearchClick.
                SearchFileTextField("", {}, {}, Modifier.fillMaxWidth(), onSearchClick, enabled = false)
            }
        }
        // Keys join the item's own key with its index. Two sections reporting the same
        // lazyListKey, say "x" at positions 3 and 5, still get distinct keys "x_3" and "x_5".
        // Content types let Compose reuse compositions only between sections of the same kind.
        itemsWithStableKeys(
            list,
            { index, item -> "${item.lazyListKey()}_$index" },
            { _, item -> item.lazyContentType() },
        ) { item ->
            when (item) {
                is MusicHomeHubItem.Title -> {
                    // Plain section header. It opens its section only when it reports items.
                    TitleItem(
                        item.title,
                        item.total,
                        Modifier.debouncedClickable {
                            // A header with total 0 draws no arrow in TitleItem, and tapping it
                            // does nothing, so the two stay consistent.
                            if (item.total > 0) onTitleClick(item)
                        }
                    )
                }

                is MusicHomeHubItem.RecommendTitle -> {
                    // Header for a "similar songs" group, drawn with its thumbnail and a fixed
                    // label. A tap always reports the item, since there is no count check here.
                    FansLikeTitleItem(
                        item.thumb,
                        item.title,
                        Modifier.debouncedClickable {
                            // A tap on the header is passed on as a recommend title action.
                            onRecommendTitleClick(item)
                        }
                    )
                }

                is MusicHomeHubItem.TagTitle -> {
                    // Tag headers reuse TitleItem but, unlike plain titles, fire onTagTitleClick
                    // even when total is 0.
                    TitleItem(
                        item.title,
                        item.total,
                        Modifier.debouncedClickable { onTagTitleClick(item) }
                    )
                }

                is MusicHomeHubItem.Recommend -> {
                    // Each Recommend section owns its own row state, so horizontal scroll position
                    // is kept per section while it stays composed.
                    val rowState = rememberLazyListState()
                    // Screen width in dp, used for the card width below.
                    val screenWidthDp = LocalConfiguration.current.screenWidthDp
                    // The safe cast gives null when the context is not an Activity.
                    // calculateWindowSizeClass is then skipped and the width falls to the
                    // non-compact branch.
                    val activity = LocalContext.current as? Activity
                    // A null size class means the Activity was not available.
                    val windowSizeClass = if (activity == null) null else calculateWindowSizeClass(activity)
                    // Compact width gives 85% of the screen, for example 400 dp gives 340 dp.
                    // Wider screens give a third plus an eighth with integer division, for example
                    // 840 dp gives 280 + 105 = 385 dp. The value is recomputed only when
                    // windowSizeClass changes, not when screenWidthDp alone changes.
                    val itemWidth = remember(windowSizeClass) {
                        // A null size class never equals Compact, so it takes the else branch.
                        if (windowSizeClass?.widthSizeClass == WindowWidthSizeClass.Compact) {
                            (screenWidthDp * 0.85).dp
                        } else {
                            (screenWidthDp / 3 + screenWidthDp / 8).dp
                        }
                    }
                    // Snap fling makes each column of stacked songs settle aligned after a swipe
                    // instead of stopping mid-card.
                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        state = rowState,
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        flingBehavior = rememberSnapFlingBehavior(rowState),
                    ) {
                        // Each element of item.list is a column of files. A tap sends the tapped
                        // file together with every file in the section flattened in order, so
                        // columns [[a,b],[c]] give [a,b,c].
                        items(item.list) { files ->
                            MultiMusicItemContent(
                                list = files,
                                itemClick = { onRecommendFileClick(it, item.list.flatten()) },
                                moreClick = onFileMoreClick,
                                modifier = Modifier.width(itemWidth),
                            )
                        }
                    }
                }

                is MusicHomeHubItem.NewAdded -> {
                    // Same layout and width rule as the Recommend branch, with its own remembered
                    // row state.
                    val rowState = rememberLazyListState()
                    val screenWidthDp = LocalConfiguration.current.screenWidthDp
                    val activity = LocalContext.current as? Activity
                    // The size class is null when the context is not an Activity, which again
                    // selects the wider formula.
                    val windowSizeClass = if (activity == null) null else calculateWindowSizeClass(activity)
                    // Same width formula as above: 85% of screen width on compact, otherwise
                    // screenWidthDp/3 + screenWidthDp/8.
                    val itemWidth = remember(windowSizeClass) {
                        if (windowSizeClass?.widthSizeClass == WindowWidthSizeClass.Compact) {
                            (screenWidthDp * 0.85).dp
                        } else {
                            (screenWidthDp / 3 + screenWidthDp / 8).dp
                        }
                    }
                    // Snapping horizontal row of song columns.
                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        state = rowState,
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        flingBehavior = rememberSnapFlingBehavior(rowState),
                    ) {
                        // Here each element is already a file list, and taps report the file with
                        // the section's type enum name as the string argument, not a sibling list.
                        items(item.list) { files ->
                            MultiMusicItemContent(
                                list = files,
                                itemClick = { onFileClick(it, item.type.name) },
                                moreClick = onFileMoreClick,
                                modifier = Modifier.width(itemWidth),
                            )
                        }
                    }
                }

                is MusicHomeHubItem.Recent -> {
                    // Same layout pattern again. The row state is remembered per section.
                    val rowState = rememberLazyListState()
                    val screenWidthDp = LocalConfiguration.current.screenWidthDp
                    val activity = LocalContext.current as? Activity
                    // The size class is null when the context is not an Activity.
                    val windowSizeClass = if (activity == null) null else calculateWindowSizeClass(activity)
                    // Same width rule as the other song-column sections.
                    val itemWidth = remember(windowSizeClass) {
                        if (windowSizeClass?.widthSizeClass == WindowWidthSizeClass.Compact) {
                            (screenWidthDp * 0.85).dp
                        } else {
                            (screenWidthDp / 3 + screenWidthDp / 8).dp
                        }
                    }
                    // Snapping row whose elements are groups rather than bare lists.
                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        state = rowState,
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        flingBehavior = rememberSnapFlingBehavior(rowState),
                    ) {
                        // Recent groups wrap their files in group.list. Taps pass the section type
                        // name like NewAdded.
                        items(item.list) { group ->
                            MultiMusicItemContent(
                                list = group.list,
                                itemClick = { onFileClick(it, item.type.name) },
                                moreClick = onFileMoreClick,
                                modifier = Modifier.width(itemWidth),
                            )
                        }
                    }
                }

                is MusicHomeHubItem.Normal -> {
                    // Non-snapping row of square file tiles with 8.dp gaps.
                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // Each tile reports the file and this section's type name when tapped.
                        items(item.list) { file ->
                            MusicHomeNormalTile(
                                file,
                                Modifier.debouncedClickable { onFileClick(file, item.type.name) }
                            )
                        }
                    }
                }

                is MusicHomeHubItem.Tags -> {
                    // Tags row. Each tile becomes a shared element so that the tag image can
                    // animate into the screen opened on tap.
                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // The tag object itself is the shared-content key. The destination screen
                        // must use an equal key for the transition to match.
                        items(item.list) { tag ->
                            with(sharedTransitionScope) {
                                // The tag id goes into the title parameter and the label into the
                                // displayed subtitle.
                                MusicHomeTagTile(
                                    tag.id,
                                    tag.label,
                                    tag.img,
                                    Modifier
                                        .sharedElement(rememberSharedContentState(tag), animatedVisibilityScope)
                                        .debouncedClickable { onTagClick(tag) }
                                )
                            }
                        }
                    }
                }

                is MusicHomeHubItem.Albums -> {
                    // Album row with 12.dp gaps. Cards are shared elements keyed by the album
                    // object.
                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        items(item.list) { album ->
                            with(sharedTransitionScope) {
                                // customCover == 1 is the only value that makes the card use its
                                // single cover instead of the image list.
                                MusicHomePlaylistItem(
                                    album.cover,
                                    album.images,
                                    album.customCover == 1,
                                    album.title,
                                    pluralStringResource(resourcesR.plurals.numberOfAudios, album.songCount, album.songCount),
                                    Modifier
                                        .sharedElement(rememberSharedContentState(album), animatedVisibilityScope)
                                        .debouncedClickable {
                                            // MUSIC_HOME tells the receiver which screen the
                                            // shared element starts from, so it can pick the
                                            // matching transition key.
                                            onAlbumClick(album, MusicHomeAlbumSharedElementFrom.MUSIC_HOME)
                                        }
                                )
                            }
                        }
                    }
                }

                is MusicHomeHubItem.Discovery -> {
                    // Discovery shortcut cards. Entries of UNKNOWN type compose nothing inside
                    // their row slot.
                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        // A tap reports the whole discovery item. Its type decides the destination
                        // elsewhere.
                        items(item.list) { discovery ->
                            DiscoveryItem(
                                discovery,
                                Modifier.debouncedClickable { onDiscoveryClick(discovery) }
                            )
                        }
                    }
                }

                is MusicHomeHubItem.MusicLists -> {
                    // Music-list row, built like the album row but keyed by the list object and
                    // using name and musicCount.
                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        items(item.list) { musicList ->
                            with(sharedTransitionScope) {
                                // pluralStringResource picks the plural form from musicCount and
                                // also formats that same number into it.
                                MusicHomePlaylistItem(
                                    musicList.cover,
                                    musicList.images,
                                    musicList.customCover == 1,
                                    musicList.name,
                                    pluralStringResource(resourcesR.plurals.numberOfAudios, musicList.musicCount, musicList.musicCount),
                                    Modifier
                                        .sharedElement(rememberSharedContentState(musicList), animatedVisibilityScope)
                                        .debouncedClickable {
                                            // The source tag lets the list detail screen match
                                            // this card's shared element.
                                            onMusicListClick(musicList, MusicListSharedElementFrom.MUSIC_HOME)
                                        }
                                )
                            }
                        }
                    }
                }

                is MusicHomeHubItem.Artists -> {
                    // Artist row of avatar tiles, each a shared element keyed by the artist
                    // object.
                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // The artist object is both the shared-content key and the click payload.
                        items(item.list) { artist ->
                            with(sharedTransitionScope) {
                                // Only cover and name are shown.
                                ArtistsItem(
                                    artist.cover,
                                    artist.name,
                                    Modifier
                                        .sharedElement(rememberSharedContentState(artist), animatedVisibilityScope)
                                        .debouncedClickable { onArtistClick(artist) }
                                )
                            }
                        }
                    }
                }
            }
            // 标题类条目之外的分区底部加分隔线
            if (item !is MusicHomeHubItem.Title && item !is MusicHomeHubItem.RecommendTitle &&
                item !is MusicHomeHubItem.TagTitle
            ) {
                // Spacer and line are wrapped in a Column so they stay in the same lazy item as
                // the section above and scroll with it.
                Column(modifier = Modifier.fillMaxWidth()) {
                    Spacer(Modifier.height(12.dp))
                    // Offsets the list's 16.dp horizontal content padding so the line reaches both
                    // screen edges.
                    LineLight(Modifier.ignoreHorizontalParentPadding(16.dp))
                }
            }
        }
    }
}

/**
 * 首页音乐卡片项。
 *
 * @param item 音乐项。
 */
@Composable
internal fun MusicHomeNormalTile(item: MusicHomeFileItem, modifier: Modifier = Modifier) {
    // Square file tile: thumbnail, then a one-line title and a one-line artist.
    Column(modifier = modifier) {
        // Integer flags are turned into booleans. isDir and showCustomThumb count only when equal
        // to 1, while isMusicList counts for every value except -1. The share type name is parsed
        // and falls back to EMPTY.
        FileIcon(
            item.fileName,
            fileShareType(item.shareTypeName),
            item.isDir == 1,
            item.thumb,
            item.showCustomThumb == 1,
            item.isMusicList != -1,
            Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(10.dp)),
            true
        )
        // Gap between the image and the text lines.
        Spacer(modifier = Modifier.height(6.dp))
        // A blank title, for example one made only of spaces, falls back to the file name.
        BodyText(
            text = item.title.takeIf { it.isNotBlank() } ?: item.fileName,
            modifier = Modifier.fillMaxWidth(),
            maxLines = 1,
        )
        // Artist line, cut to one line.
        LabelLightText(text = item.artist, maxLines = 1)
    }
}

/**
 * Square tag tile. The remote image fills the clipped box, and the centred label is drawn over it.
 * The title argument is accepted but not shown.
 */
@Composable
internal fun MusicHomeTagTile(title: String, subtitle: String, thumb: String, modifier: Modifier = Modifier) {
    // aspectRatio(1f) makes the height equal to the width the parent gives.
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .clip(MaterialTheme.shapes.medium)
    ) {
        // Background image filling the whole tile.
        RemoteImage(data = thumb, modifier = Modifier.fillMaxSize())
        // Light-grey heavy text with DefaultTextShadow stays readable over varied images.
        // Horizontal padding keeps long labels off the rounded edges.
        Text(
            text = subtitle,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .align(Alignment.Center),
            color = Color.LightGray,
            fontSize = 14.sp,
            fontWeight = FontWeight.W800,
            textAlign = TextAlign.Center,
            style = TextStyle(shadow = DefaultTextShadow),
        )
    }
}

/**
 * 歌单总览卡片。
 */
@Composable
internal fun MusicHomePlaylistItem(
    thumb: String,
    list: List<String>,
    showTag: Boolean,
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier
) {
    // Playlist or album card: cover, then one-line title and subtitle.
    Column(modifier = modifier) {
        // useCover picks between the single cover and the image list, which MusicListCover
        // combines itself.
        MusicListCover(
            cover = thumb,
            images = list,
            useCover = showTag,
            modifier = Modifier.fillMaxWidth(),
        )
        // Gap between the cover and the text lines.
        Spacer(Modifier.height(6.dp))
        // Title cut to one line.
        BodyText(title, Modifier.fillMaxWidth(), maxLines = 1)
        // The subtitle is the already formatted plural count string passed in by the caller.
        LabelLightText(subtitle, maxLines = 1)
    }
}

/**
 * 多个文件的纵向列表。
 *
 * @param list 文件列表。
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
private fun MusicHomeMultiItem(list: List<MusicHomeFileItem>, modifier: Modifier = Modifier) {
    // Width rule: compact screens use 85% of screen width, others a fixed 300.dp. The value is
    // recomputed only when the size class changes.
    val context = LocalContext.current
    val width = LocalConfiguration.current.screenWidthDp
    val windowSizeClass = calculateWindowSizeClass(context as Activity)
    val itemWidth = remember(windowSizeClass) {
        if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact) (width * 0.85).dp else 300.dp
    }
    Column(
        modifier.width(itemWidth)
    ) {
        // Each file row is followed by a 10.dp spacer, including after the last one.
        list.forEach {
            // The row's three detail slots receive size, duration and path, joined into one line
            // by MultiItem.
            MultiItem(
                thumb = it.thumb,
                title = it.fileName,
                artist = it.fileSizeFormat,
                album = it.durationFormat,
                detail = it.path
            )
            // Spacer after each file row.
            Spacer(Modifier.height(10.dp))
        }
    }
}

/**
 * Vertical stack of audio rows used as one column inside the snapping song rows. Its width comes
 * from the caller's modifier.
 */
@Composable
fun MultiMusicItemContent(
    list: List<MusicHomeFileItem>,
    itemClick: (MusicHomeFileItem) -> Unit,
    moreClick: (MusicHomeFileItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // Column holding the stacked rows.
    Column(modifier) {
        // Each row shows the title, or the file name when the title is blank, and the play count.
        // A plain tap calls itemClick, while a long press and the more icon both call moreClick.
        list.forEachIndexed { index, item ->
            AudioFileItem(
                false,
                false,
                item.thumb,
                item.title.takeIf { t -> t.isNotBlank() } ?: item.fileName,
                item.artist,
                item.album,
                Modifier
                    .fillMaxWidth()
                    .combinedClickable(
                        onLongClick = { moreClick(item) },
                        onClick = { itemClick(item) },
                    ),
                showMoreIcon = true,
                onMoreClick = { moreClick(item) },
                count = item.playCount,
            )
            // Spacers go only between rows, so three files give two 10.dp gaps and the column has
            // no trailing space.
            if (index != list.lastIndex)
                // Gap between two rows.
                Spacer(Modifier.height(10.dp))
        }
    }
}

/**
 * Compact row: a 40.dp rounded thumbnail with the music placeholder, then a title and one line
 * joining the other three strings with " · ".
 */
@Composable
private fun MultiItem(thumb: String, title: String, artist: String, album: String, detail: String, modifier: Modifier = Modifier) {
    // Vertically centred row filling the width.
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Placeholder shown for the thumbnail.
        RemoteImage(
            thumb,
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(6.dp)),
            placeholder = resourcesR.mipmap.ic_file_type_music_big
        )
        // Gap between the thumbnail and the text column.
        Spacer(Modifier.width(8.dp))
        // Text column filling the rest of the row.
        Column(modifier = Modifier.fillMaxWidth()) {
            // Title cut to one line.
            BodyText(title, modifier = Modifier.fillMaxWidth(), maxLines = 1)
            // Subtitle line joining the three strings.
            LabelLightText("$artist · $album · $detail")
        }
    }
}

/**
 * Header for a similar-songs group: thumbnail, a fixed "Similar Songs" label over the bold title,
 * and a trailing arrow.
 */
@Composable
private fun FansLikeTitleItem(avatar: String, title: String, modifier: Modifier = Modifier) {
    // Row with vertical padding, centred vertically.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When loading fails, the small music-file icon is shown.
        RemoteImage(
            avatar,
            modifier = Modifier
                .size(36.dp)
                .clip(RoundedCornerShape(6.dp)),
            error = resourcesR.mipmap.ic_file_type_music
        )
        // Gap between the thumbnail and the text column.
        Spacer(Modifier.width(8.dp))
        // weight(1f) gives the text column all remaining width, which keeps the arrow at the right
        // edge and lets long titles be cut.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
            // Fixed label above the title.
            LabelLightText("Similar Songs")
            // Bold title, one line only.
            TitleText(
                title,
                Modifier.fillMaxWidth(),
                style = TextStyle(fontWeight = FontWeight.W900),
                maxLines = 1
            )
        }
        // Small gap before the arrow.
        Spacer(modifier = Modifier.width(3.dp))
        // 12.dp arrow marking the header as tappable.
        ImmutableImage(
            resourcesR.mipmap.ic_right_arrow, Modifier.size(
                12.dp
            )
        )
    }
}

/**
 * Discovery card: the image area depends on type, followed by one-line title and description.
 */
@Composable
fun DiscoveryItem(item: MusicHomeDiscoveryItem, modifier: Modifier = Modifier) {
    // UNKNOWN entries return before any layout, so they take no space beyond the row's own
    // spacing.
    if (item.type == MusicHomeDiscoveryType.UNKNOWN)
        return
    // Column holding the image area and text.
    Column(modifier = modifier) {
        // Chooses the image area by discovery type.
        when (item.type) {
            // These four types share one layout: a remote cover when one is set, otherwise a
            // bundled background resource, both square with 10.dp corners.
            MusicHomeDiscoveryType.STATION, MusicHomeDiscoveryType.NEW_ADDED, MusicHomeDiscoveryType.TOP_TRACKS, MusicHomeDiscoveryType.HI_RES -> {
                // A non-empty cover selects the remote image.
                if (item.cover.isNotEmpty())
                    // Square rounded remote cover.
                    RemoteImage(
                        data = item.cover,
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1f)
                            .clip(RoundedCornerShape(10.dp))
                    )
                else
                    ImmutableImage(
                        item.bgResId,
                        Modifier
                            .fillMaxWidth()
                            .aspectRatio(1f)
                            .clip(RoundedCornerShape(10.dp))
                    )
            }

            // Favourites draw a fixed red heart centred on a square container-coloured tile
            // instead of an image.
            MusicHomeDiscoveryType.FAVORITE -> {
                // Square rounded box in the theme's container colour.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .clip(RoundedCornerShape(10.dp))
                        .background(FebTheme.colors.container)
                ) {
                    // Heart icon of 40 by 35 dp, centred in the box.
                    ImmutableImage(
                        resourcesR.mipmap.ic_red_heart,
                        Modifier
                            .size(40.dp, 35.dp)
                            .align(Alignment.Center)
                    )
                }
            }

            // Needed to keep the enum when exhaustive. It is never reached because of the early
            // return above.
            MusicHomeDiscoveryType.UNKNOWN -> {}
        }
        // Gap between the image area and the text.
        Spacer(modifier = Modifier.height(6.dp))
        // Title cut to one line.
        BodyText(item.title, Modifier.fillMaxWidth(), maxLines = 1)
        // Description cut to one line.
        LabelLightText(item.desc, maxLines = 1)
    }
}

/**
 * Artist tile: a square avatar filling the given width, with the name centred below.
 */
@Composable
fun ArtistsItem(
    avatar: String,
    name: String,
    modifier: Modifier = Modifier,
) {
    // Items centred on both axes.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Square avatar from the URL, with the name also passed in.
        UserAvatar(
            name = name,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f),
            imageUrl = avatar
        )
        // Gap between the avatar and the name.
        Spacer(Modifier.height(8.dp))
        // Name cut to one line.
        BodyText(name, maxLines = 1)
    }
}

/**
 * Section header row. The title sits on the left, and the count and arrow are pushed to the right
 * by a weighted spacer.
 */
@Composable
private fun TitleItem(title: String, total: Int, modifier: Modifier = Modifier) {
    // Row with vertical padding, centred vertically.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Bold title text.
        TitleText(title, style = TextStyle(fontWeight = FontWeight.W900))
        // The weighted spacer pushes the count and arrow to the right end.
        Spacer(Modifier.weight(1f))
        // The count appears only from 10 up. Total 5 shows the arrow alone, while 1500 shows the
        // compact-formatted count plus the arrow.
        if (total >= 10) {
            LabelLightText(formatCompactCount(total))
        }
        // Zero or negative totals draw neither count nor arrow, matching the click guard in
        // MainContents.
        if (total > 0) {
            // Gap before the arrow.
            Spacer(Modifier.width(3.dp))
            // Right arrow shown whenever the total is positive.
            ImmutableImage(resourcesR.mipmap.ic_right_arrow, Modifier.size(12.dp))
        }
    }
}

/**
 * Maps a share type name to the enum. The name must match a constant exactly, including case.
 */
private fun fileShareType(shareTypeName: String): FileShareType {
    // valueOf throws IllegalArgumentException for a name that is not a constant. runCatching turns
    // that, or any other failure, into EMPTY, so an unrecognised name never crashes the tile.
    return runCatching {
        // Exact name lookup on the enum.
        FileShareType.valueOf(shareTypeName)
    }.getOrDefault(FileShareType.EMPTY)
}
