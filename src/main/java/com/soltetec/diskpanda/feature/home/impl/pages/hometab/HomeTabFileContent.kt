/*
 * Adapts the home tab's DTO types to the app's own section composables. File items use
 * toFilePreviewModel on the way in and toHomeTabFileItemDto on the way out. Media items go from
 * DTO to core ImdbInfo to app ImdbInfo, and clicks go back through toCoreImdbInfo and
 * toHomeTabImdbItemDto. None of these functions hold state or remember results, so each
 * recomposition maps the full lists again. The DTO a callback receives is rebuilt from the clicked
 * model rather than taken from the list the caller passed.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.compose.model.HomeDirectory
import com.soltetec.diskpanda.compose.model.HomeDirectoryType
import com.soltetec.diskpanda.compose.model.HomeRecentFiles
import com.soltetec.diskpanda.compose.model.HomeRecentImages
import com.soltetec.diskpanda.compose.model.HomeRecentItem
import com.soltetec.diskpanda.compose.ui.main.home.HomeBookFiles as LegacyHomeBookFiles
import com.soltetec.diskpanda.compose.ui.main.home.HomeFilesContentNormal as LegacyHomeFilesContentNormal
import com.soltetec.diskpanda.compose.ui.main.home.HomeMediaFile as LegacyHomeMediaFile
import com.soltetec.diskpanda.compose.ui.main.home.HomePhotoFile as LegacyHomePhotoFile
import com.soltetec.diskpanda.compose.ui.main.home.HomeRecentContent as LegacyHomeRecentContent
import com.soltetec.diskpanda.compose.ui.main.home.HomeShareFiles as LegacyHomeShareFiles
import com.soltetec.diskpanda.compose.ui.main.home.HomeTheaterFile as LegacyHomeTheaterFile
import com.soltetec.diskpanda.compose.ui.main.home.HomeTheaterRecentFile as LegacyHomeTheaterRecentFile
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabFileItemDto
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabImdbItemDto
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabListItemDto
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabUiCallbacks
import com.soltetec.diskpanda.feature.home.api.bridge.toFilePreviewModel
import com.soltetec.diskpanda.feature.home.api.bridge.toHomeTabFileItemDto
import com.soltetec.diskpanda.feature.home.api.bridge.toHomeTabImdbItemDto
import com.soltetec.diskpanda.feature.home.api.bridge.toImdbInfo
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeDiscoveryItem
import com.soltetec.diskpanda.feature.music.impl.pages.musichome.DiscoveryItem
import com.soltetec.diskpanda.model.toAppImdbInfo
import com.soltetec.diskpanda.model.toCoreImdbInfo

// DTO-based home sections: each maps the DTOs to the app's file/media models and renders the
// app's existing home section component; clicks are mapped back to DTOs.

@Composable
fun HomeFilesContentNormal(
    files: List<HomeTabFileItemDto>,
    haveMore: Boolean,
    totalFileCount: Int,
    onFileClick: (HomeTabFileItemDto) -> Unit,
    onMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // haveMore and totalFileCount are passed on as the section's showMore and expectSize. The more
    // link calls onMoreClick without any item.
    LegacyHomeFilesContentNormal(
        files = files.map { it.toFilePreviewModel() },
        showMore = haveMore,
        expectSize = totalFileCount,
        onClick = { onFileClick(it.toHomeTabFileItemDto()) },
        moreFileClick = onMoreClick,
        modifier = modifier,
    )
}

@Composable
fun HomePhotoFile(
    files: List<HomeTabFileItemDto>,
    haveMore: Boolean,
    totalFileCount: Int,
    onFileClick: (HomeTabFileItemDto) -> Unit,
    onMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This uses the same mapping as the normal file list, drawn by the app's photo section.
    LegacyHomePhotoFile(
        files = files.map { it.toFilePreviewModel() },
        showMore = haveMore,
        expectSize = totalFileCount,
        onClick = { onFileClick(it.toHomeTabFileItemDto()) },
        moreFileClick = onMoreClick,
        modifier = modifier,
    )
}

@Composable
fun HomeBookFiles(
    files: List<HomeTabFileItemDto>,
    selectable: Boolean,
    count: Int,
    onClick: (HomeTabFileItemDto) -> Unit,
    moreFileClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's selectable flag is what the book section receives as showMore, and count
    // becomes expectSize.
    LegacyHomeBookFiles(
        files = files.map { it.toFilePreviewModel() },
        showMore = selectable,
        expectSize = count,
        onClick = { onClick(it.toHomeTabFileItemDto()) },
        moreFileClick = moreFileClick,
        modifier = modifier,
    )
}

/**
 * The visibility scope is taken for the callers' shared transitions; the app's media row does not
 * read it.
 */
@Composable
fun HomeMediaFile(
    animatedVisibilityScope: AnimatedVisibilityScope,
    files: List<HomeTabImdbItemDto>,
    count: Int,
    itemClick: (HomeTabImdbItemDto) -> Unit,
    moreClick: () -> Unit,
    source: String = "home",
    modifier: Modifier = Modifier,
) {
    // source defaults to "home" and becomes the section's title. Clicks take the app ImdbInfo back
    // through the core model before the DTO is built, which reverses the order of the mapping on
    // the way in.
    LegacyHomeMediaFile(
        files = files.map { it.toImdbInfo().toAppImdbInfo() },
        expectSize = count,
        itemClick = { itemClick(it.toCoreImdbInfo().toHomeTabImdbItemDto()) },
        moreClick = moreClick,
        title = source,
        modifier = modifier,
    )
}

@Composable
fun HomeTheaterFile(
    animatedVisibilityScope: AnimatedVisibilityScope,
    files: List<HomeTabImdbItemDto>,
    count: Int,
    itemClick: (HomeTabImdbItemDto) -> Unit,
    moreClick: () -> Unit,
    source: String = "home",
    modifier: Modifier = Modifier,
) {
    // As with the media row, the visibility scope is accepted here but not handed to the theater
    // section.
    LegacyHomeTheaterFile(
        files = files.map { it.toImdbInfo().toAppImdbInfo() },
        expectSize = count,
        itemClick = { itemClick(it.toCoreImdbInfo().toHomeTabImdbItemDto()) },
        moreClick = moreClick,
        title = source,
        modifier = modifier,
    )
}

@Composable
fun HomeTheaterRecentFile(
    animatedVisibilityScope: AnimatedVisibilityScope,
    files: List<HomeTabImdbItemDto>,
    count: Int,
    itemClick: (HomeTabImdbItemDto) -> Unit,
    moreClick: () -> Unit,
    playClick: (HomeTabImdbItemDto) -> Unit,
    source: String = "home",
    modifier: Modifier = Modifier,
) {
    // There are two click paths, itemClick and playClick. Both are converted back to DTOs the same
    // way, so callers tell them apart only by which callback fires.
    LegacyHomeTheaterRecentFile(
        files = files.map { it.toImdbInfo().toAppImdbInfo() },
        expectSize = count,
        itemClick = { itemClick(it.toCoreImdbInfo().toHomeTabImdbItemDto()) },
        moreClick = moreClick,
        playClick = { playClick(it.toCoreImdbInfo().toHomeTabImdbItemDto()) },
        title = source,
        modifier = modifier,
    )
}

@Composable
fun HomeShareFiles(
    shareFiles: List<HomeTabFileItemDto>,
    myShareFiles: List<HomeTabFileItemDto>,
    haveMore: Boolean,
    totalFileCount: Int,
    onFileClick: (HomeTabFileItemDto, List<HomeTabFileItemDto>) -> Unit,
    onMyShareMoreClick: () -> Unit,
    onMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The section reports the tapped file together with a sibling list. Both are converted, so
    // onFileClick gets a DTO and a list of DTOs. The my-share more link and the general more link
    // go to separate callbacks.
    LegacyHomeShareFiles(
        shareFiles = shareFiles.map { it.toFilePreviewModel() },
        myShareFiles = myShareFiles.map { it.toFilePreviewModel() },
        showMore = haveMore,
        expectSize = totalFileCount,
        onClick = { file, siblings ->
            onFileClick(file.toHomeTabFileItemDto(), siblings.map { it.toHomeTabFileItemDto() })
        },
        myShareClick = onMyShareMoreClick,
        moreFileClick = onMoreClick,
        modifier = modifier,
    )
}

@Composable
fun HomeRecentContent(
    itemClick: (HomeTabFileItemDto) -> Unit,
    moreClick: (HomeTabFileItemDto) -> Unit,
    recent: HomeTabListItemDto.Recent,
    modifier: Modifier = Modifier,
) {
    // Rebuilds the app's HomeRecentItem field by field from the Recent DTO. The type is matched by
    // enum constant name through valueOf, so a DTO type whose name has no HomeDirectoryType
    // counterpart throws IllegalArgumentException during composition. Groups nest twice: each
    // group becomes a HomeRecentFiles, and each of its image entries keeps its file list, its
    // single file and allImages.
    LegacyHomeRecentContent(
        itemClick = { itemClick(it.toHomeTabFileItemDto()) },
        moreClick = { moreClick(it.toHomeTabFileItemDto()) },
        homeRecentItem = HomeRecentItem(
            type = HomeDirectoryType.valueOf(recent.type.name),
            directory = recent.directory.let {
                // The fields are passed by position in the order id, uid, fid, fileName, addTime,
                // enable. Reordering HomeDirectory's constructor would misplace any values of
                // matching types without a compile error.
                HomeDirectory(it.id, it.uid, it.fid, it.fileName, it.addTime, it.enable)
            },
            dirIconId = recent.dirIconId,
            dirName = recent.dirName,
            haveMore = recent.haveMore,
            total = recent.total,
            empty = recent.empty,
            files = recent.groups.map { group ->
                HomeRecentFiles(
                    group.files.map { images ->
                        HomeRecentImages(
                            files = images.files.map { it.toFilePreviewModel() },
                            file = images.file.toFilePreviewModel(),
                            allImages = images.allImages,
                        )
                    },
                )
            },
        ),
        modifier = modifier,
    )
}

@Composable
fun HomeMusicDiscoveryItem(
    item: MusicHomeDiscoveryItem,
    callbacks: HomeTabUiCallbacks,
    modifier: Modifier = Modifier,
) {
    // No DTO conversion happens here. The item goes straight to the music page's DiscoveryItem,
    // and the click is added to the caller's modifier, so onDiscoveryClick receives the same item
    // instance.
    DiscoveryItem(item, modifier.clickable { callbacks.onDiscoveryClick(item) })
}
