/*
 * Renders the offline-music hub. A screen collects OfflineMusicUiState from OfflineMusicViewModel,
 * waits on LoadingContainer, then shows either an empty message or a vertical list of hub items.
 * Each hub item is a section title or a horizontally scrolling row of files, music lists, albums
 * or artists. Every click becomes an OfflineMusicAction handed to the caller's onAction. Album and
 * artist cells take part in shared-element transitions, so a SharedTransitionScope must come
 * through LocalSharedTransitionScope and an AnimatedVisibilityScope must be passed down by the
 * caller.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.resources.R
import com.soltetec.diskpanda.core.common.formatCompactCount
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.navigation.LocalSharedTransitionScope
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DefaultEmptyContent
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LazyColumnWithHeight
import com.soltetec.diskpanda.core.ui.LoadingContainer
import com.soltetec.diskpanda.core.ui.MusicAlbum
import com.soltetec.diskpanda.core.ui.MusicListCover
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListListItem
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicHubItem
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicSectionType
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicUiState
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineTracksFileItem
import com.soltetec.diskpanda.feature.music.api.navigation.OfflineMusicAction
import com.soltetec.diskpanda.feature.music.impl.composable.AudioFileItem

@Composable
fun OfflineMusicScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    visible: Boolean,
    backClick: () -> Unit,
    onAction: (OfflineMusicAction) -> Unit = {},
    modifier: Modifier = Modifier,
    model: OfflineMusicViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // state keeps its last value while the screen is in the background and recomposes on each new
    // emission.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // When visible is false the content is drawn bare with the caller's modifier and no title bar
    // or back button. When true the same content is wrapped in a TabScaffold titled with the
    // offline string that routes back presses to backClick; in that branch the modifier goes to
    // TabScaffold, not LoadingContainer.
    if (!visible) {
        // LoadingContainer receives the whole uiState and an empty lambda as its second argument;
        // the content block gets a value whose data field holds the OfflineMusicUiState.
        LoadingContainer(uiState, {}, modifier) {
            OfflineMusicScreenContent(
                animatedVisibilityScope = animatedVisibilityScope,
                state = it.data,
                onAction = onAction
            )
        }
    } else {
        TabScaffold(
            true,
            stringResource(R.string.offline),
            modifier,
            onBackClick = backClick
        ) {
            LoadingContainer(uiState, {}) {
                OfflineMusicScreenContent(
                    animatedVisibilityScope = animatedVisibilityScope,
                    state = it.data,
                    onAction = onAction
                )
            }
        }
    }

}

@Composable
fun OfflineMusicScreenContent(
    animatedVisibilityScope: AnimatedVisibilityScope,
    state: OfflineMusicUiState,
    onAction: (OfflineMusicAction) -> Unit
) {

    // checkNotNull throws IllegalStateException when no SharedTransitionScope is provided higher
    // up, so this content cannot be shown outside a host that supplies one; the album and artist
    // rows need it.
    val sharedTransitionScope = checkNotNull(LocalSharedTransitionScope.current)

    // An empty hub list shows only the no-offline-musics message, with no section titles at all.
    if (state.list.isEmpty()) {
        DefaultEmptyContent(
            Modifier.fillMaxSize(),
            stringResource(R.string.no_offline_musics)
        )
    } else {
        LazyColumnWithHeight(
            Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Rows have no key, so the lazy list tracks them by position.
            items(
                items = state.list,
                contentType = { it::class.java.simpleName }
            ) {
                offlineMusicScreenContentItem(
                    item = it,
                    sharedTransitionScope = sharedTransitionScope,
                    animatedVisibilityScope = animatedVisibilityScope,
                    onAction = onAction
                )
            }
        }
    }

}

/**
 * One hub row: a section title, or a horizontal row of the section's files, lists, albums or
 * artists; each click is reported through onAction.
 */
@Composable
private fun offlineMusicScreenContentItem(
    item: OfflineMusicHubItem,
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
    onAction: (OfflineMusicAction) -> Unit
) {
    when (item) {
        is OfflineMusicHubItem.Title -> OfflineMusicSectionTitleItem(
            stringResource(item.titleResId),
            item.count,
            Modifier.debouncedClickable {
                // The section type picks which title action is sent; because this inner when is
                // used as a value, a new OfflineMusicSectionType entry must be mapped here before
                // the code compiles.
                onAction(
                    when (item.type) {
                        OfflineMusicSectionType.MUSIC_FILES -> OfflineMusicAction.MusicTitleClicked
                        OfflineMusicSectionType.MUSIC_ALBUMS -> OfflineMusicAction.MusicAlbumTitleClicked
                        OfflineMusicSectionType.MUSIC_LISTS -> OfflineMusicAction.MusicListTitleClicked
                        OfflineMusicSectionType.MUSIC_ARTISTS -> OfflineMusicAction.MusicArtistTitleClicked
                    }
                )
            }
        )

        is OfflineMusicHubItem.MusicFiles -> LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Each entry of filesGroups becomes one 300 dp wide column listing that group's files
            // vertically; groups have no key and are tracked by position in the row.
            items(item.filesGroups) { group ->
                Column(Modifier.width(300.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    group.forEach { file ->
                        OfflineMusicFileRowItem(file) { onAction(OfflineMusicAction.MusicFileClicked(file)) }
                    }
                }
            }
        }

        is OfflineMusicHubItem.MusicLists -> LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // The favorites cell always comes first in the lists row, before the lists themselves,
            // and is emitted even when favoriteCount is zero.
            item {
                OfflineFavoriteMusicItem(
                    item.favoriteCount,
                    Modifier
                        .width(150.dp)
                        .debouncedClickable { onAction(OfflineMusicAction.FavoriteClicked) }
                )
            }
            // Keys come from the list ids, so two lists sharing an id would make the LazyRow fail
            // on a duplicate key; the same holds for album and artist ids below.
            items(item.list, key = { it.id }) { musicList ->
                OfflineMusicHubListItem(
                    musicList,
                    Modifier
                        .width(150.dp)
                        .debouncedClickable { onAction(OfflineMusicAction.MusicListClicked(musicList)) }
                )
            }
        }

        is OfflineMusicHubItem.MusicAlbums -> LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // songCount is used both to choose the plural form and as its format argument, e.g. 1
            // gives the singular text and 5 the plural text showing 5.
            items(item.albums, key = { it.id }) { album ->
                MusicAlbum(
                    album.cover,
                    album.title,
                    pluralStringResource(R.plurals.numberOfAudios, album.songCount, album.songCount),
                    with(sharedTransitionScope) {
                        // sharedElement and rememberSharedContentState are members of
                        // SharedTransitionScope, hence the with block. The key pairs the album id
                        // with the MUSIC_OFFLINE origin, so the cell animates only against an
                        // element using an equal key. The click modifier is chained after the
                        // shared-element one.
                        Modifier
                            .width(150.dp)
                            .sharedElement(
                                rememberSharedContentState(
                                    OfflineMusicHubAlbumSharedElementKey(album.id, OfflineMusicHubAlbumSharedElementFrom.MUSIC_OFFLINE)
                                ),
                                animatedVisibilityScope,
                            )
                    }.debouncedClickable { onAction(OfflineMusicAction.AlbumClicked(album)) },
                    images = album.images
                )
            }
        }

        is OfflineMusicHubItem.MusicArtists -> LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            items(item.artists, key = { it.id }) { artist ->
                OfflineMusicHubArtistItem(
                    artist.cover,
                    artist.name,
                    with(sharedTransitionScope) {
                        // Same pattern as the albums, with a 100 dp width and a key built from the
                        // artist id and the MUSIC_OFFLINE origin.
                        Modifier
                            .width(100.dp)
                            .sharedElement(
                                rememberSharedContentState(
                                    OfflineMusicHubArtistSharedElementKey(artist.id, OfflineMusicHubArtistSharedElementFrom.MUSIC_OFFLINE)
                                ),
                                animatedVisibilityScope,
                            )
                    }.debouncedClickable { onAction(OfflineMusicAction.ArtistClicked(artist)) }
                )
            }
        }
    }
}

@Composable
private fun OfflineMusicFileRowItem(item: OfflineTracksFileItem, onClick: () -> Unit) {

    val title = item.title
    // A title that is empty or only whitespace falls back to the file name, e.g. title "  " with
    // fileName "a.mp3" shows "a.mp3".
    val displayTitle = if (title.isBlank()) item.fileName else title

    AudioFileItem(
        false,
        false,
        item.thumb,
        displayTitle,
        item.artist,
        item.album,
        Modifier
            .fillMaxWidth()
            .debouncedClickable(onClick = onClick)
    )

}

@Composable
private fun OfflineMusicSectionTitleItem(
    title: String,
    count: Int,
    modifier: Modifier = Modifier
) {

    Row(
        modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        BodyText(
            title,
            fontWeight = FontWeight.Bold
        )

        // The weighted spacer takes all free width, pushing the count and the arrow to the end of
        // the row.
        Spacer(modifier = Modifier.weight(1f))

        // The count label appears only from 10 upward: 9 shows no count, 12 shows
        // formatCompactCount(12). The spacer and arrow are drawn either way.
        if (count >= 10) LabelLightText(formatCompactCount(count))

        Spacer(modifier = Modifier.width(3.dp))

        ImmutableImage(
            R.mipmap.ic_right_arrow,
            Modifier.size(12.dp)
        )

    }
}

@Composable
internal fun OfflineFavoriteMusicItem(
    count: Int,
    modifier: Modifier = Modifier
) {

    Column(modifier) {
        Column(
            Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A square cell as wide as the column; clip comes before background so the container
            // colour is cut to the 10 dp rounded corners.
            Box(
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(10.dp))
                    .background(FebTheme.colors.container, RectangleShape)
            ) {
                ImmutableImage(
                    R.mipmap.ic_red_heart,
                    Modifier
                        .size(40.dp, 35.dp)
                        .align(Alignment.Center)
                )
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        BodyText(
            stringResource(R.string.my_favorite), Modifier.fillMaxWidth(), maxLines = 1
        )

        // With zero favorites both the spacer and the count line are left out, so the cell ends at
        // the title.
        if (count != 0) {
            Spacer(modifier = Modifier.height(6.dp))
            LabelLightText(
                pluralStringResource(R.plurals.numberOfAudios, count, count),
                Modifier.fillMaxWidth(),
                maxLines = 1
            )
        }
    }

}

@Composable
private fun OfflineMusicHubArtistItem(
    avatarUrl: String,
    name: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        UserAvatar(
            name,
            avatarUrl,
            Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
        )

        Spacer(modifier = Modifier.height(8.dp))
        BodyText(name, maxLines = 1)
    }
}

@Composable
internal fun OfflineMusicHubListItem(
    item: MusicListListItem,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // Only when customCover equals 1 is the list's cover passed and the custom flag set; any
        // other value passes an empty string and false. Null images become an empty list.
        MusicListCover(
            if (item.customCover == 1) item.cover.orEmpty() else "",
            item.images.orEmpty(),
            item.customCover == 1,
            Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(6.dp))
        // A null name renders as empty text instead of failing.
        BodyText(item.name.orEmpty(), Modifier.fillMaxWidth(), maxLines = 1)
        // musicCount serves both as the plural quantity and as the number formatted into the text.
        LabelLightText(
            pluralStringResource(
                R.plurals.numberOfAudios,
                item.musicCount,
                item.musicCount
            ),
            maxLines = 1
        )
    }
}
