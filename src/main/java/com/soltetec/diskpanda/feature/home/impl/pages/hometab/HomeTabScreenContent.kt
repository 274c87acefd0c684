/*
 * Builds the home tab: a scaffold titled from a string resource with a transfer action, holding a
 * paged list of directory sections. When refresh handling is on, the refresh state is first turned
 * into a presentation that picks an error view, a placeholder list or the feed, and the result is
 * wrapped in an outer pull-to-refresh container; otherwise the feed is placed directly. The feed
 * puts a search field and optional hints above the paged items. Each item is either a section
 * title with an actions menu or a content block chosen by its directory type. Every user action
 * ends in a HomeTabUiCallbacks member, and the only state kept here is each title's menu-open
 * flag.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.HomeDirectoryType
import com.soltetec.diskpanda.core.navigation.currentSharedTransitionScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.navigation.searchFileSharedElementKey
import com.soltetec.diskpanda.core.ui.BodyLightText
import com.soltetec.diskpanda.core.ui.DefaultErrorContent
import com.soltetec.diskpanda.core.ui.HomeYellowHint
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.core.ui.PagingRefreshContainer
import com.soltetec.diskpanda.core.ui.PopupActions
import com.soltetec.diskpanda.core.ui.SearchFileTextField
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.compose.ui.common.composables.TransferIcon
import com.soltetec.diskpanda.core.ui.shimmerPlaceholder
import com.soltetec.diskpanda.core.ui.toast.ToastUtils
import com.soltetec.diskpanda.feature.home.api.bridge.HomeRefreshUiState
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabFileItemDto
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabListItemDto
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabTopInfoDto
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabUiCallbacks
import com.soltetec.diskpanda.feature.home.api.bridge.isTheaterType
import com.soltetec.diskpanda.feature.home.api.bridge.lazyContentType
import com.soltetec.diskpanda.feature.home.impl.bridge.cache.HomeRefreshPresentation
import com.soltetec.diskpanda.feature.home.impl.bridge.cache.presentHomeRefresh
import com.android.resources.R

/**
 * Entry point for the tab. isLoading, the title and the caller's modifier go to the scaffold,
 * while the list gets a fresh Modifier. Everything else passes straight through to
 * HomeDirectoryList. With the default enableRefresh false, the refresh container and presentation
 * are skipped, but the warning toast effect inside the list still runs.
 */
@Composable
fun HomeTabScreenContent(
    animatedVisibilityScope: AnimatedVisibilityScope,
    pagingData: LazyPagingItems<HomeTabListItemDto>,
    showSpeedLimit: Boolean,
    showNotificationHint: Boolean,
    isTransferring: Boolean,
    topInfo: HomeTabTopInfoDto,
    callbacks: HomeTabUiCallbacks,
    navigator: Navigator,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    onTitleClick: () -> Unit = {},
    headerContent: @Composable () -> Unit = {},
    enableRefresh: Boolean = false,
    refreshUiState: HomeRefreshUiState = HomeRefreshUiState(),
    onRefresh: () -> Unit = {},
    onConsumeRefreshWarning: () -> String? = { null },
) {
    TabScaffold(
        isLoading,
        stringResource(R.string.home),
        modifier,
        actions = {
            IconButton(onClick = callbacks.onTransferClick) {
                // The icon reflects isTransferring; tapping it calls onTransferClick whether or
                // not a transfer is running.
                TransferIcon(isTransferring)
            }
        },
    ) {
        HomeDirectoryList(
            animatedVisibilityScope,
            pagingData,
            showSpeedLimit,
            showNotificationHint,
            topInfo,
            callbacks,
            navigator,
            headerContent,
            Modifier,
            enableRefresh,
            refreshUiState,
            onRefresh,
            onConsumeRefreshWarning,
        )
    }
}

/**
 * Chooses what fills the tab body and shows refresh warnings as toasts. With refresh off, the feed
 * is always shown and no presentation is computed.
 */
@Composable
private fun HomeDirectoryList(
    animatedVisibilityScope: AnimatedVisibilityScope,
    pagingData: LazyPagingItems<HomeTabListItemDto>,
    showSpeedLimit: Boolean,
    showNotificationHint: Boolean,
    topInfo: HomeTabTopInfoDto,
    callbacks: HomeTabUiCallbacks,
    navigator: Navigator,
    headerContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enableRefresh: Boolean = false,
    refreshUiState: HomeRefreshUiState = HomeRefreshUiState(),
    onRefresh: () -> Unit = {},
    onConsumeRefreshWarning: () -> String? = { null },
) {
    // Null whenever refresh is off, which is why each branch below that reads it also checks
    // enableRefresh; a null presentation falls through to the feed.
    val presentation = if (enableRefresh) presentHomeRefresh(refreshUiState) else null
    // Keyed on the current warning, so the effect runs on first composition and again each time
    // refreshWarning changes to a different value; setting the same value again does not restart
    // it.
    LaunchedEffect(refreshUiState.refreshWarning) {
        // The consumer callback is asked first and its result wins; only when it returns null is
        // the warning held in the state used. For example, a consumer returning null with the
        // state holding "Network error" toasts that text.
        val warning = onConsumeRefreshWarning() ?: refreshUiState.refreshWarning
        // Null, empty and whitespace-only warnings show no toast.
        if (warning != null && warning.isNotBlank()) {
            ToastUtils.showShort(warning)
        }
    }
    // Held as a lambda so the same choice can be placed either inside the refresh container or on
    // its own without duplicating the branches. An initial error is checked first, then initial
    // loading, and anything else, including a null presentation, shows the feed.
    val listContent: @Composable () -> Unit = {
        if (enableRefresh && presentation is HomeRefreshPresentation.InitialError) {
            DefaultErrorContent(onRefresh, presentation.message)
        } else if (enableRefresh && presentation is HomeRefreshPresentation.InitialLoading) {
            // The placeholder list still routes search taps to onSearchClick while data is
            // missing.
            HomeDirectoryLoadingContent(animatedVisibilityScope, callbacks.onSearchClick, modifier)
        } else {
            HomeDirectoryFeed(
                animatedVisibilityScope,
                pagingData,
                showSpeedLimit,
                showNotificationHint,
                topInfo,
                callbacks,
                navigator,
                headerContent,
                modifier,
                enableRefresh,
            )
        }
    }
    if (enableRefresh) {
        Box(modifier = modifier.fillMaxSize()) {
            // The container gets isRefreshing and onRefresh. The feed's own pull-to-refresh is
            // switched off for this case, so only this container reacts to pulls.
            PagingRefreshContainer(refreshUiState.isRefreshing, onRefresh) {
                // The thin top bar appears only for Content presentations that request it, placed
                // before listContent and aligned to the top center.
                if (presentation is HomeRefreshPresentation.Content && presentation.showTopProgress) {
                    LinearProgressIndicator(
                        modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter),
                    )
                }
                listContent()
            }
        }
    } else {
        // Without refresh, the content has no outer container and no top bar, and the feed keeps
        // its own pull-to-refresh and indicator.
        listContent()
    }
}

/**
 * The header items come first in a fixed order: the search field, the top info hint when status is
 * 1, the notification hint, the speed limit hint, and then headerContent. The paged items follow,
 * each rendered by HomeDirectoryItem, and HomeDirectoryItemHolder is passed as the placeholder for
 * items not yet loaded.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
internal fun HomeDirectoryFeed(
    animatedVisibilityScope: AnimatedVisibilityScope,
    pagingData: LazyPagingItems<HomeTabListItemDto>,
    showSpeedLimit: Boolean,
    showNotificationHint: Boolean,
    topInfo: HomeTabTopInfoDto,
    callbacks: HomeTabUiCallbacks,
    navigator: Navigator,
    headerContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enableRefresh: Boolean = false,
) {
    // Used below as the receiver that provides sharedElement and rememberSharedContentState for
    // the search field.
    val sharedTransitionScope = currentSharedTransitionScope()
    // Keys must be unique and stable across pages. An item with uuid "" of type NORMAL in
    // directory id 7 gets the key "NORMAL_7", while a non-empty uuid is used unchanged.
    // itemContentType lets items of the same content type share compositions when reused.
    PagingLazyColumn(
        pagingData,
        modifier
            .semantics { testTag = "home_tab_feed" }
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        itemKey = { item ->
            // Items without a uuid fall back to a key built from their directory
            item.uuid.ifEmpty { "${item.type.name}_${item.directory.id}" }
        },
        itemContentType = { it.lazyContentType() },
        contentPadding = PaddingValues(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        headerContent = {
            item {
                // Its text is empty, its two change callbacks are no-ops and enabled is false.
                // onSearchClick is the only live callback it receives, besides the shared-element
                // modifier.
                SearchFileTextField(
                    "",
                    {},
                    {},
                    with(sharedTransitionScope) {
                        // The key built from "home_tab" is the same one
                        // HomeDirectoryLoadingContent uses, so the field keeps one shared-element
                        // identity whichever of the two lists is shown.
                        Modifier.sharedElement(
                            rememberSharedContentState(searchFileSharedElementKey("home_tab")),
                            animatedVisibilityScope,
                        )
                    },
                    callbacks.onSearchClick,
                    enabled = false,
                )
            }
            if (topInfo.status == 1) {
                // Only topInfo.status 1 adds this item; any other status leaves it out of the
                // header.
                item {
                    HomeYellowHint(
                        topInfo.info,
                        callbacks.onCloseTopInfo,
                        {
                            // A blank or empty link makes the tap do nothing. The hint is still
                            // shown and can still be closed through onCloseTopInfo.
                            if (topInfo.link.isNotBlank()) {
                                callbacks.onOpenTopInfoLink(topInfo.link)
                            }
                        },
                    )
                }
            }
            if (showNotificationHint) {
                item {
                    NotificationHintItem(callbacks)
                }
            }
            if (showSpeedLimit) {
                item {
                    SpeedLimitHintItem(callbacks)
                }
            }
            item {
                // Always gets its own item, even if it emits nothing. It sits after all the hints,
                // directly above the paged items.
                headerContent()
            }
        },
        placeholderContent = {
            HomeDirectoryItemHolder()
        },
        // With the external refresh container on, the column shows neither its own pull-to-refresh
        // nor its own refresh indicator.
        showRefreshIndicator = !enableRefresh,
        pullToRefreshEnabled = !enableRefresh,
    ) { item ->
        HomeDirectoryItem(
            animatedVisibilityScope,
            item,
            callbacks,
            onMoreClick = { callbacks.onTitleClick(it.directory) },
        )
    }
}

/**
 * A plain LazyColumn shown during the initial load. It holds the same search field under the same
 * shared key, placeholderCount shimmer sections (15 by default), and a closing spacer. It has no
 * paging and no pull-to-refresh of its own; a count of 0 leaves just the field and the spacer.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
private fun HomeDirectoryLoadingContent(
    animatedVisibilityScope: AnimatedVisibilityScope,
    onSearchClick: () -> Unit,
    modifier: Modifier = Modifier,
    placeholderCount: Int = 15,
) {
    val sharedTransitionScope = currentSharedTransitionScope()
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        contentPadding = PaddingValues(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        item {
            SearchFileTextField(
                "",
                {},
                {},
                with(sharedTransitionScope) {
                    Modifier.sharedElement(
                        rememberSharedContentState(searchFileSharedElementKey("home_tab")),
                        animatedVisibilityScope,
                    )
                },
                onSearchClick,
                enabled = false,
            )
        }
        // Each placeholder is a separate item, so with the default count the list holds 17 items,
        // each separated by the 16dp spacing.
        repeat(placeholderCount) {
            item {
                HomeDirectoryItemHolder()
            }
        }
        item {
            // With spacedBy(16.dp) adding a gap before this 16dp spacer, the list ends 32dp below
            // the last placeholder.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Shimmer skeleton of one section: a circle for the icon, a one-line bold underlined text for the
 * title, and five 100dp squares spaced 8dp apart. The modifier parameter is applied to the title
 * Row and the LazyRow, while the outer Column uses a fresh Modifier.
 */
@Composable
internal fun HomeDirectoryItemHolder(modifier: Modifier = Modifier) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(
                modifier = Modifier
                    .size(18.dp)
                    .clip(CircleShape)
                    .shimmerPlaceholder(true),
            )
            Spacer(modifier = Modifier.width(6.dp))
            // The fixed text only gives the shimmer block the size of a one-line title;
            // shimmerPlaceholder(true) covers it.
            Text(
                text = "Dir name Dir name",
                modifier = Modifier.shimmerPlaceholder(true),
                color = FebTheme.colors.primaryText,
                maxLines = 1,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline,
                ),
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        // Five 100dp tiles plus four 8dp gaps come to 532dp, so on narrower screens the last tiles
        // fall past the edge and the row scrolls.
        LazyRow(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            repeat(5) {
                item {
                    Spacer(
                        modifier = Modifier
                            .size(100.dp)
                            .shimmerPlaceholder(true),
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(5.dp))
    }
}

/**
 * Title items become a title row: TheaterTitle when the directory is of theater type, otherwise
 * Title. Both get the same title, delete, to-top and home-setting callbacks, and TheaterTitle also
 * gets onTheaterTitleClick. Every other item goes to FilesContent followed by a 5dp spacer, on top
 * of the list's 16dp spacing.
 */
@Composable
internal fun HomeDirectoryItem(
    animatedVisibilityScope: AnimatedVisibilityScope,
    dto: HomeTabListItemDto,
    callbacks: HomeTabUiCallbacks,
    onMoreClick: (HomeTabListItemDto) -> Unit,
) {
    when (dto) {
        is HomeTabListItemDto.Title -> {
            if (dto.directory.isTheaterType()) {
                TheaterTitle(
                    iconId = dto.dirIconId,
                    text = dto.dirName,
                    onTheaterClick = callbacks.onTheaterTitleClick,
                    onClick = { callbacks.onTitleClick(dto.directory) },
                    onDelete = { callbacks.onDeleteClick(dto.directory) },
                    onToTop = { callbacks.onToTopClick(dto.directory.id) },
                    onHomeSetting = callbacks.onHomeSettingClick,
                )
            } else {
                Title(
                    iconId = dto.dirIconId,
                    text = dto.dirName,
                    onClick = { callbacks.onTitleClick(dto.directory) },
                    onDelete = { callbacks.onDeleteClick(dto.directory) },
                    onToTop = { callbacks.onToTopClick(dto.directory.id) },
                    onHomeSetting = callbacks.onHomeSettingClick,
                )
            }
        }

        else -> {
            // The feed maps onMoreClick to onTitleClick for the item's directory, so "more" in a
            // content block fires the same callback as tapping that section's title.
            FilesContent(animatedVisibilityScope, dto, callbacks, onMoreClick)
            Spacer(modifier = Modifier.height(5.dp))
        }
    }
}

/**
 * Dispatches on dto.type and downcasts dto to the subtype that type requires. Files covers NORMAL,
 * PHOTO, VIDEOS, STARRED, OFFLINE and BOOK, Media covers MOVIES and TV_SHOWS, and Theater covers
 * the three theater types; RECENT, MUSIC, SHARE and RECOMMEND use Recent, MusicDiscovery, Share
 * and Recommend. The casts use as, so an item whose type and subtype disagree throws
 * ClassCastException during composition. File taps in the Files sections other than OFFLINE pass
 * the tapped file together with that section's whole file list.
 */
@Composable
internal fun FilesContent(
    animatedVisibilityScope: AnimatedVisibilityScope,
    dto: HomeTabListItemDto,
    callbacks: HomeTabUiCallbacks,
    onMoreClick: (HomeTabListItemDto) -> Unit,
) {
    when (dto.type) {
        HomeDirectoryType.NORMAL -> {
            val filesDto =
                dto as HomeTabListItemDto.Files
            HomeFilesContentNormal(
                files = filesDto.files,
                haveMore = filesDto.haveMore,
                totalFileCount = filesDto.total,
                onFileClick = { callbacks.onFileClick(it, filesDto.files) },
                onMoreClick = { onMoreClick(dto) },
            )
        }

        HomeDirectoryType.PHOTO -> {
            val filesDto =
                dto as HomeTabListItemDto.Files
            HomePhotoFile(
                files = filesDto.files,
                haveMore = filesDto.haveMore,
                totalFileCount = filesDto.total,
                onFileClick = { callbacks.onFileClick(it, filesDto.files) },
                onMoreClick = { onMoreClick(dto) },
            )
        }

        // Videos use the same list composable and the same callbacks as NORMAL.
        HomeDirectoryType.VIDEOS -> {
            val filesDto =
                dto as HomeTabListItemDto.Files
            HomeFilesContentNormal(
                files = filesDto.files,
                haveMore = filesDto.haveMore,
                totalFileCount = filesDto.total,
                onFileClick = { callbacks.onFileClick(it, filesDto.files) },
                onMoreClick = { onMoreClick(dto) },
            )
        }

        HomeDirectoryType.MOVIES,
        HomeDirectoryType.TV_SHOWS,
        -> {
            val mediaDto =
                dto as HomeTabListItemDto.Media
            // The last argument is built per directory as "home" plus fid, for example fid 42
            // gives "home42". The theater and recommend sections below use the same pattern. Media
            // taps pass the section's directory instead of a file list.
            HomeMediaFile(
                animatedVisibilityScope,
                mediaDto.files,
                mediaDto.total,
                { callbacks.onMediaClick(it, mediaDto.directory) },
                { onMoreClick(dto) },
                "home${mediaDto.directory.fid}",
            )
        }

        HomeDirectoryType.RECENT -> {
            // For RECENT the empty check comes before any cast, so an empty recent item may be any
            // subtype and only a non-empty one must be Recent. Its entries open through
            // openRecentFile, and its more action uses callbacks.onMoreClick rather than the
            // onMoreClick parameter.
            if (dto.empty) {
                EmptyContent(
                    iconId = R.mipmap.ic_recent_empty,
                    textId = R.string.recent_file_hint,
                )
            } else {
                HomeRecentContent(
                    { file -> openRecentFile(callbacks, file) },
                    callbacks.onMoreClick,
                    dto as HomeTabListItemDto.Recent,
                )
            }
        }

        // Shows every discovery item in a horizontal row spaced 12dp. There is no empty branch, so
        // an empty list renders a row with no items.
        HomeDirectoryType.MUSIC -> {
            val musicDto =
                dto as HomeTabListItemDto.MusicDiscovery
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                items(musicDto.items) { item ->
                    HomeMusicDiscoveryItem(item, callbacks)
                }
            }
        }

        HomeDirectoryType.STARRED -> {
            // Unlike RECENT, this section casts before checking empty, so even an empty starred
            // item must be a Files instance. OFFLINE and SHARE below follow the same order.
            val starredDto =
                dto as HomeTabListItemDto.Files
            if (dto.empty) {
                EmptyContent(
                    iconId = R.mipmap.ic_starred_empty,
                    textId = R.string.starred_file_hint,
                )
            } else {
                HomeFilesContentNormal(
                    files = starredDto.files,
                    haveMore = starredDto.haveMore,
                    totalFileCount = starredDto.total,
                    onFileClick = {
                        with(callbacks) {
                            onFileClick(
                                it,
                                starredDto.files,
                            )
                        }
                    },
                    onMoreClick = {
                        onMoreClick(dto)
                    },
                )
            }
        }

        HomeDirectoryType.OFFLINE -> {
            val offlineDto =
                dto as HomeTabListItemDto.Files
            if (dto.empty) {
                EmptyContent(
                    iconId = R.mipmap.ic_offline_empty,
                    textId = R.string.offline_file_hint,
                )
            } else {
                // Offline taps go straight to onOfflineFileClick with whatever arguments
                // HomeFilesContentNormal supplies; no section list is added here.
                HomeFilesContentNormal(
                    files = offlineDto.files,
                    haveMore = offlineDto.haveMore,
                    totalFileCount = offlineDto.total,
                    onFileClick = callbacks.onOfflineFileClick,
                    onMoreClick = {
                        onMoreClick(dto)
                    },
                )
            }
        }

        HomeDirectoryType.BOOK -> {
            val bookDto =
                dto as HomeTabListItemDto.Files
            // haveMore and total are fed into the book row's selectable and count parameters.
            HomeBookFiles(
                files = bookDto.files,
                selectable = bookDto.haveMore,
                count = bookDto.total,
                onClick = { callbacks.onFileClick(it, bookDto.files) },
                moreFileClick = { onMoreClick(dto) },
            )
        }

        HomeDirectoryType.SHARE -> {
            val shareDto =
                dto as HomeTabListItemDto.Share
            if (dto.empty) {
                EmptyContent(
                    iconId = R.mipmap.ic_share_empty,
                    textId = R.string.share_file_hint,
                )
            } else {
                // The share component supplies both the tapped file and its siblings. My-share
                // "more" goes to onMyShareClick, while the section's own "more" goes through
                // onMoreClick.
                HomeShareFiles(
                    shareFiles = shareDto.share,
                    myShareFiles = shareDto.myShare,
                    haveMore = shareDto.haveMore,
                    totalFileCount = shareDto.total,
                    onFileClick = { file, siblings -> callbacks.onFileClick(file, siblings) },
                    onMyShareMoreClick = callbacks.onMyShareClick,
                    onMoreClick = { onMoreClick(dto) },
                )
            }
        }

        HomeDirectoryType.THEATER_MEDIA -> {
            val data =
                dto as HomeTabListItemDto.Theater
            // THEATER_MEDIA and RECOMMEND both render with HomeTheaterFile using the same tap and
            // "more" mapping; they differ only in the subtype they cast to.
            HomeTheaterFile(
                animatedVisibilityScope,
                data.files,
                data.total,
                {
                    callbacks.onMediaClick(
                        it,
                        data.directory,
                    )
                },
                { onMoreClick(dto) },
                "home${data.directory.fid}",
            )
        }

        HomeDirectoryType.THEATER_RECENT -> {
            val data =
                dto as HomeTabListItemDto.Theater
            // THEATER_RECENT and THEATER_WATCH_AGAIN render identically. Unlike HomeTheaterFile,
            // HomeTheaterRecentFile also receives onPlayClick.
            HomeTheaterRecentFile(
                animatedVisibilityScope,
                data.files,
                data.total,
                {
                    callbacks.onMediaClick(
                        it,
                        data.directory,
                    )
                },
                { onMoreClick(dto) },
                callbacks.onPlayClick,
                "home${data.directory.fid}",
            )
        }

        HomeDirectoryType.THEATER_WATCH_AGAIN -> {
            val data =
                dto as HomeTabListItemDto.Theater
            HomeTheaterRecentFile(
                animatedVisibilityScope,
                data.files,
                data.total,
                {
                    callbacks.onMediaClick(
                        it,
                        data.directory,
                    )
                },
                { onMoreClick(dto) },
                callbacks.onPlayClick,
                "home${data.directory.fid}",
            )
        }

        HomeDirectoryType.RECOMMEND -> {
            val data =
                dto as HomeTabListItemDto.Recommend
            HomeTheaterFile(
                animatedVisibilityScope,
                data.files,
                data.total,
                {
                    callbacks.onMediaClick(
                        it,
                        data.directory,
                    )
                },
                { onMoreClick(dto) },
                "home${data.directory.fid}",
            )
        }
    }
}

/**
 * A directory opens by fid through onDirClick. Any other entry goes to onFileClick with a
 * one-element list holding just that file, so no neighbouring recent entries are passed along.
 */
internal fun openRecentFile(
    callbacks: HomeTabUiCallbacks,
    file: HomeTabFileItemDto,
) {
    if (file.isDir) {
        callbacks.onDirClick(file.fid)
    } else {
        callbacks.onFileClick(file, listOf(file))
    }
}

/**
 * Splits the row into two equal-width halves, with the hint text on the left and an 80dp image on
 * the right. Height IntrinsicSize.Min lets the text box fillMaxHeight to the image's height, so
 * the text is centered vertically against the image rather than sitting at the top.
 */
@Composable
internal fun EmptyContent(
    iconId: Int,
    textId: Int,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
    ) {
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            contentAlignment = Alignment.Center,
        ) {
            BodyLightText(
                text = stringResource(textId),
                textAlign = TextAlign.Center,
            )
        }
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center,
        ) {
            ImmutableImage(
                resId = iconId,
                modifier = Modifier.size(80.dp),
            )
        }
    }
}

/**
 * Renders the share empty state inside FebTheme for the preview pane.
 */
@Preview
@Composable
private fun EmptyShareContentPreview() {
    FebTheme {
        EmptyContent(
            iconId = R.mipmap.ic_share_empty,
            textId = R.string.share_file_hint,
        )
    }
}

/**
 * Splitting text "A-B" on "-" gives "A", which calls onTheaterClick, and "B", which calls onClick,
 * joined by a plain " - ". Only a split of exactly two parts renders text; "AB" gives one part and
 * "A-B-C" gives three, and then the row holds just the icon and the menu button.
 */
@Composable
internal fun TheaterTitle(
    iconId: Int,
    text: String,
    onTheaterClick: () -> Unit,
    onClick: () -> Unit,
    onDelete: () -> Unit,
    onToTop: () -> Unit,
    onHomeSetting: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered without a key, so the menu-open flag survives recomposition but starts over as
    // false whenever this title is composed anew.
    var showMore by remember { mutableStateOf(false) }
    // The theater title is shown as "<theater part> - <directory part>"
    val parts = remember(text) { text.split("-") }
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ImmutableImage(
            resId = iconId,
            modifier = Modifier.size(18.dp),
        )
        Spacer(modifier = Modifier.width(6.dp))
        // parts is recomputed only when text changes, because the split is remembered with text as
        // its key.
        if (parts.size == 2) {
            Text(
                text = parts[0],
                modifier = Modifier.clickable(onClick = onTheaterClick),
                color = FebTheme.colors.primaryText,
                maxLines = 1,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline,
                ),
            )
            Text(
                text = " - ",
                modifier = Modifier,
                color = FebTheme.colors.primaryText,
                maxLines = 1,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                ),
            )
            Text(
                text = parts[1],
                modifier = Modifier.clickable(onClick = onClick),
                color = FebTheme.colors.primaryText,
                maxLines = 1,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline,
                ),
            )
        }
        // The weighted spacer takes all leftover width, pushing the menu button to the end
        // whatever the title length.
        Spacer(modifier = Modifier.weight(1f))
        Spacer(modifier = Modifier.width(10.dp))
        // The popup is composed in this Column next to the icon, and only while showMore is true.
        // onDismissRequest sets the flag back to false.
        Column {
            ImmutableImage(
                resId = R.mipmap.ic_horizontal_more,
                modifier =
                    Modifier
                        .size(20.dp)
                        .clickable {
                            showMore = true
                        },
            )
            if (showMore) {
                val context = LocalContext.current
                // The order of this list fixes the meaning of the indexes handled below: 0 is
                // to-top, 1 is home setting and 2 is remove. Reordering or inserting an entry
                // without changing onItemClick makes taps run the wrong action.
                val actions =
                    listOf(
                        stringResource(R.string.to_top),
                        stringResource(R.string.home_setting),
                        stringResource(R.string.remove_from_home),
                    )
                PopupActions(
                    items = actions,
                    expanded = showMore,
                    onDismissRequest = {
                        showMore = false
                    },
                    itemColor = { index, _ ->
                        if (index == actions.size - 1) {
                            // The check uses actions.size - 1, so whichever entry is last gets the
                            // error color; with this list that is the remove entry at index 2.
                            MaterialTheme.colorScheme.error
                        } else {
                            FebTheme.colors.primaryText
                        }
                    },
                    onItemClick = { index, _ ->
                        when (index) {
                            // onItemClick does not change showMore itself; it only calls the
                            // chosen callback.
                            0 -> {
                                onToTop()
                            }

                            1 -> {
                                onHomeSetting()
                            }

                            2 -> {
                                onDelete()
                            }
                        }
                    },
                )
            }
        }
    }
}

/**
 * Title for non-theater directories. The whole row is clickable with onClick, and the text takes
 * the remaining width with weight 1, capped at one line. The more menu has the same three actions
 * in the same index order as in TheaterTitle.
 */
@Composable
private fun Title(
    iconId: Int,
    text: String,
    onClick: () -> Unit,
    onDelete: () -> Unit,
    onToTop: () -> Unit,
    onHomeSetting: () -> Unit,
    modifier: Modifier = Modifier,
) {
    var showMore by remember { mutableStateOf(false) }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ImmutableImage(
            resId = iconId,
            modifier = Modifier.size(18.dp),
        )
        Spacer(modifier = Modifier.width(6.dp))
        Text(
            text = text,
            modifier =
                Modifier
                    .weight(1f),
            color = FebTheme.colors.primaryText,
            maxLines = 1,
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textDecoration = TextDecoration.Underline,
            ),
        )
        Spacer(modifier = Modifier.width(10.dp))
        Column {
            ImmutableImage(
                resId = R.mipmap.ic_horizontal_more,
                modifier =
                    Modifier
                        .size(20.dp)
                        .clickable {
                            showMore = true
                        },
            )
            if (showMore) {
                val context = LocalContext.current
                // Same index contract as in TheaterTitle: an entry's position in this list decides
                // which callback onItemClick runs.
                val actions =
                    listOf(
                        stringResource(R.string.to_top),
                        stringResource(R.string.home_setting),
                        stringResource(R.string.remove_from_home),
                    )
                PopupActions(
                    items = actions,
                    expanded = showMore,
                    onDismissRequest = {
                        showMore = false
                    },
                    itemColor = { index, _ ->
                        if (index == actions.size - 1) {
                            MaterialTheme.colorScheme.error
                        } else {
                            FebTheme.colors.primaryText
                        }
                    },
                    onItemClick = { index, _ ->
                        when (index) {
                            0 -> {
                                onToTop()
                            }

                            1 -> {
                                onHomeSetting()
                            }

                            2 -> {
                                onDelete()
                            }
                        }
                    },
                )
            }
        }
    }
}

/**
 * The label is a fixed string in code rather than a resource. The close and tap callbacks go in
 * the same positions as for the top info hint. It is declared on LazyItemScope, so it can only be
 * called from inside a lazy list item.
 */
@Composable
internal fun LazyItemScope.NotificationHintItem(callbacks: HomeTabUiCallbacks) {
    HomeYellowHint(
        "No notification permission",
        callbacks.onCloseNotification,
        callbacks.onNotificationClick,
    )
}

/**
 * Same layout as the notification hint, with a fixed label, the speed-limit close and tap
 * callbacks, and its own icon passed through iconRes.
 */
@Composable
internal fun LazyItemScope.SpeedLimitHintItem(callbacks: HomeTabUiCallbacks) {
    HomeYellowHint(
        "SPEED LIMITED",
        callbacks.onCloseSpeedLimit,
        callbacks.onSpeedLimitClick,
        iconRes = R.mipmap.ic_no_flow,
    )
}
