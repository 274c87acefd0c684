/*
 * Builds the home screen's horizontal rows of file tiles, media posters and recent-activity
 * entries with Jetpack Compose. Each row composable lays out the lists it is given in a LazyRow
 * and reports taps on a tile through its click callback, passing the tapped model. A trailing
 * "more" tile (MoreContent or MediaMoreContent) can be added and is wired to a separate callback.
 * The only state held here is the scroll state in HomeRecentContent; data comes in through
 * parameters and leaves only through callbacks. MultiImages, RecentImages and HomeRecentDir draw
 * fixed-height list entries: a thumbnail collage with a caption, and a folder icon with a name and
 * file count.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.compose.base.LabelMainText
import com.soltetec.diskpanda.compose.model.HomeRecentItem
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.compose.ui.common.composables.FileIcon
import com.soltetec.diskpanda.compose.ui.common.composables.RemoteImage
import com.soltetec.diskpanda.compose.util.FileShareType
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.IMDBInfo

/**
 * Square-tile file row: one 107dp tile per file, plus an optional "more" tile of the same size at
 * the end. The caller decides whether the "more" tile appears through showMore. expectSize is only
 * the number shown on that tile, so the two can disagree without error.
 */
@Composable
fun HomeFilesContentNormal(
    files: List<FilePreviewModel>,
    showMore: Boolean,
    expectSize: Int,
    onClick: (FilePreviewModel) -> Unit,
    moreFileClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The spacing between tiles is 8dp; nothing pads the row's ends, so the first tile is flush
    // with the row's start edge.
    LazyRow(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Items are keyed by uuid so scroll position and item state follow a file when the list
        // changes. LazyRow requires unique keys, so two files with the same uuid in one list make
        // composition fail.
        items(
            items = files,
            key = { it.uuid }
        ) { file ->
            Box(
                modifier = Modifier
                    .size(107.dp)
                    .aspectRatio(1f)
                    .clickable {
                        // The tapped model itself is passed back, not its index, so the callback
                        // stays correct after the list is reordered.
                        onClick(file)
                    }
            ) {
            }
        }
        // The "more" tile is added after all file tiles, so it is always last. When showMore is
        // false the row ends with the last file.
        if (showMore) {
            item {
                MoreContent(
                    count = expectSize,
                    modifier = Modifier
                        .size(107.dp)
                        .aspectRatio(1f)
                        .clickable(onClick = moreFileClick)
                )
            }
        }

    }
}


/**
 * Same row layout as HomeFilesContentNormal, with 107dp square tiles set by size alone and the
 * same trailing "more" tile rule.
 */
@Composable
fun HomePhotoFile(
    files: List<FilePreviewModel>,
    showMore: Boolean,
    expectSize: Int,
    onClick: (FilePreviewModel) -> Unit,
    moreFileClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The row fills the width, and tiles are spaced 8dp apart with no edge padding.
    LazyRow(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Keyed by uuid, so the uuids in files must be unique within the list.
        items(
            items = files,
            key = { it.uuid }
        ) { file ->
            Box(
                modifier = Modifier
                    .size(107.dp)
                    .clickable {
                        onClick(file)
                    }
            ) {
            }
        }
        // showMore alone controls the trailing tile; expectSize is forwarded only as the label
        // count.
        if (showMore) {
            item {
                MoreContent(
                    count = expectSize,
                    modifier = Modifier
                        .size(107.dp)
                        .clickable(onClick = moreFileClick)
                )
            }
        }

    }
}


/**
 * Portrait-tile variant: each tile is 90dp wide and 107dp tall. The row adds 16dp of padding above
 * and below, so its total height is 107 + 32 = 139dp.
 */
@Composable
fun HomeBookFiles(
    files: List<FilePreviewModel>,
    showMore: Boolean,
    expectSize: Int,
    onClick: (FilePreviewModel) -> Unit,
    moreFileClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Vertical contentPadding is applied inside the scrolling area, so it adds space above and
    // below the tiles without changing the 8dp gaps between them.
    LazyRow(
        modifier = modifier
            .fillMaxWidth(),
        contentPadding = PaddingValues(vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Keyed by uuid, as in the other file rows.
        items(
            items = files,
            key = { it.uuid }
        ) { file ->
            Box(
                modifier = Modifier
                    .width(90.dp)
                    .height(107.dp)
                    .clickable {
                        onClick(file)
                    }
            ) {
            }
        }
        // The "more" tile copies the 90x107dp book size, so the row's last cell lines up with the
        // others.
        if (showMore) {
            item {
                MoreContent(
                    count = expectSize,
                    modifier = Modifier
                        .width(90.dp)
                        .height(107.dp)
                        .clickable(onClick = moreFileClick)
                )
            }
        }

    }
}


/**
 * Shared "more" tile for the file rows. The icon is centered in the box and the label hangs just
 * below it, so the pair sits slightly below the middle rather than centered as a group.
 */
@Composable
private fun MoreContent(
    count: Int,
    modifier: Modifier = Modifier
) {
    // The background is drawn with the theme's medium shape, so the corners match whatever that
    // shape defines; the size comes entirely from the caller's modifier.
    ConstraintLayout(
        modifier = modifier.background(
            color = FebTheme.colors.container,
            shape = MaterialTheme.shapes.medium
        )
    ) {
        // Two constraint references are created, one for each child. The label is positioned
        // relative to the icon, so the icon must be constrained first.
        val (icon, label) = createRefs()
        ImmutableImage(
            resId = R.mipmap.ic_horizontal_more,
            modifier = Modifier
                .constrainAs(icon) {
                    // centerTo pins the icon to the exact center of the parent on both axes,
                    // independent of the label.
                    centerTo(parent)
                }
                .size(25.dp)
        )

        // A positive count picks the numbered string and fills it in with String.format, which
        // uses the device's default locale. Zero or a negative count falls back to the string
        // without a number, so a caller that doesn't know the total can pass 0.
        Text(
            text = if (count > 0) String.format(
                stringResource(id = com.android.resources.R.string.more_num_files),
                count
            ) else stringResource(id = com.android.resources.R.string.more_files),
            modifier = Modifier.constrainAs(label) {
                // Linking the label's top to the icon's bottom leaves no gap, so any spacing must
                // come from the string or the font.
                top.linkTo(icon.bottom)
                centerHorizontallyTo(parent)
            },
            color = FebTheme.colors.onContainer,
            fontSize = 12.sp
        )
    }
}


/**
 * "All" tile for the poster rows. Its icon comes from type: 1 picks the movie icon and any other
 * value picks the TV-show icon. The label is always the same string, whatever count is.
 */
@Composable
private fun MediaMoreContent(
    type: Int,
    count: Int,
    modifier: Modifier = Modifier
) {
    // As in MoreContent, the container colour and medium shape form the background, and the
    // caller's modifier sets the size.
    ConstraintLayout(
        modifier = modifier.background(
            color = FebTheme.colors.container,
            shape = MaterialTheme.shapes.medium
        )
    ) {
        val (icon, label) = createRefs()
        // A packed vertical chain keeps icon and label touching and centers the pair as one block.
        // Unlike MoreContent, the group as a whole sits in the vertical middle.
        createVerticalChain(icon, label, chainStyle = ChainStyle.Packed)
        // The 40dp icon is larger than MoreContent's 25dp, matching these taller poster cells.
        ImmutableImage(
            resId = if (type == 1) R.mipmap.ic_movie_icon else R.mipmap.ic_tv_show_icon,
            modifier = Modifier
                .constrainAs(icon) {
                    centerHorizontallyTo(parent)
                    bottom.linkTo(label.top)
                }
                .size(40.dp)
        )

        // The text is centered within its own bounds too, so a longer translation still reads
        // centered under the icon.
        Text(
            text = stringResource(id = com.android.resources.R.string.all),
            modifier = Modifier.constrainAs(label) {
                centerHorizontallyTo(parent)
                top.linkTo(icon.bottom)
            },
            color = FebTheme.colors.onContainer,
            textAlign = TextAlign.Center,
            fontSize = 14.sp
        )
    }
}

/**
 * Poster row for media entries. When the caller reports more than ten entries and the list isn't
 * empty, a trailing "all" tile is sized from the first entry's type. Entries are keyed by uuid and
 * reported through itemClick. title is accepted but not read here.
 */
@Composable
fun HomeMediaFile(
    files: List<IMDBInfo>,
    expectSize: Int,
    itemClick: (IMDBInfo) -> Unit,
    moreClick: () -> Unit,
    title: String = "home",
    modifier: Modifier = Modifier,
) {
    // 8dp gaps and full width, with no padding at the ends.
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(
            items = files,
            key = { it.uuid }
        ) { info ->
            Box(
                modifier = Modifier.clickable {
                    itemClick(info)
                }
            ) {
            }
        }
        // This trailing item slot is always added, even when it draws nothing, so the row has one
        // more item than files.
        item {
            //最多显示十个 超过十个显示详情按钮
            if (expectSize > 10 && files.isNotEmpty()) {
                // The first entry stands for the whole list: its type alone picks both the icon
                // and the tile shape. A mixed list therefore follows whatever kind comes first.
                val info = files.first()
                // expectSize is passed as count, but MediaMoreContent's label does not show it.
                MediaMoreContent(
                    type = info.type,
                    count = expectSize,
                    modifier = if (info.type == 1) {
                        // type 1 gives a portrait cell 103dp wide; with aspectRatio 0.66 its
                        // height is 103 / 0.66 ≈ 156dp.
                        Modifier
                            .width(103.dp)
                            .aspectRatio(0.66f)
                            .clickable(onClick = moreClick)
                    } else {
                        // Any other type gives a 154dp-wide cell; at the same 0.66 ratio its
                        // height is 154 / 0.66 ≈ 233dp, so these tiles are both wider and taller.
                        Modifier
                            .width(154.dp)
                            .aspectRatio(0.66f)
                            .clickable(onClick = moreClick)
                    }

                )
            }
        }

    }
}


/**
 * Variant of HomeMediaFile for theater entries. The trailing tile always uses the 103dp portrait
 * size, while its icon still follows the first entry's type.
 */
@Composable
fun HomeTheaterFile(
    files: List<IMDBInfo>,
    expectSize: Int,
    itemClick: (IMDBInfo) -> Unit,
    moreClick: () -> Unit,
    title: String = "home",
    modifier: Modifier = Modifier,
) {
    // Full width with 8dp gaps, like the other poster rows.
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Keyed by uuid, so the uuids in files must be unique.
        items(
            items = files,
            key = { it.uuid }
        ) { info ->
            Box(
                modifier = Modifier.clickable {
                    itemClick(info)
                }
            ) {
            }
        }
        // The slot is always present and only draws when more than ten entries are expected and at
        // least one is loaded.
        item {
            //最多显示十个 超过十个显示详情按钮
            if (expectSize > 10 && files.isNotEmpty()) {
                val info = files.first()
                // The width is fixed at 103dp whatever the type, so at the 0.66 ratio the tile is
                // about 156dp tall.
                MediaMoreContent(
                    type = info.type,
                    count = expectSize,
                    modifier = Modifier
                        .width(103.dp)
                        .aspectRatio(0.66f)
                        .clickable(onClick = moreClick)
                )
            }
        }

    }
}


/**
 * Landscape variant for recently watched theater entries. The trailing tile uses a 232dp-wide,
 * roughly 16:9 cell. playClick is accepted but never called here; taps go to itemClick and
 * moreClick only.
 */
@Composable
fun HomeTheaterRecentFile(
    files: List<IMDBInfo>,
    expectSize: Int,
    itemClick: (IMDBInfo) -> Unit,
    moreClick: () -> Unit,
    playClick: (IMDBInfo) -> Unit,
    title: String = "home",
    modifier: Modifier = Modifier,
) {
    // 8dp gaps and full width, no end padding.
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Keyed by uuid, as in the other media rows.
        items(
            items = files,
            key = { it.uuid }
        ) { info ->
            Box(
                modifier = Modifier.clickable {
                    itemClick(info)
                }
            ) {
            }
        }
        item {
            // at most ten items, beyond that a "more" button is shown
            if (expectSize > 10 && files.isNotEmpty()) {
                val info = files.first()
                // With aspectRatio 1.78 the 232dp-wide tile is about 232 / 1.78 ≈ 130dp tall, a
                // landscape cell matching wide thumbnails.
                MediaMoreContent(
                    type = info.type,
                    count = expectSize,
                    modifier = Modifier
                        .width(232.dp)
                        .aspectRatio(1.78f)
                        .clickable(onClick = moreClick)
                )
            }
        }

    }
}


/**
 * Row for shared files, with two layouts chosen by how many of the user's own shares were loaded.
 * Tile taps pass both the tapped file and the list it belongs to, so the caller can work within
 * that list.
 */
@Composable
fun HomeShareFiles(
    shareFiles: List<FilePreviewModel>,
    myShareFiles: List<FilePreviewModel>,
    showMore: Boolean,
    expectSize: Int,
    onClick: (FilePreviewModel, List<FilePreviewModel>) -> Unit,
    myShareClick: () -> Unit,
    moreFileClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // From five own shares upward, those files are folded into a single "shared by me" entry tile,
    // and only the other shares appear as tiles. Below five, own shares are shown individually,
    // ahead of the rest.
    if (myShareFiles.size >= 5) {
        // Layout for five or more own shares: the entry tile, then the other shares, then the
        // optional "more" tile.
        LazyRow(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The fixed first tile does not depend on any file, so it carries no key and calls
            // myShareClick instead of onClick.
            item {
                Box(
                    modifier = Modifier
                        .background(
                            color = FebTheme.colors.container,
                            shape = MaterialTheme.shapes.medium
                        )
                        .size(107.dp)
                        .aspectRatio(1f)
                        .clickable(onClick = myShareClick)
                ) {
                    ImmutableImage(
                        resId = R.mipmap.ic_action_share,
                        modifier = Modifier
                            .size(25.dp)
                            .align(Alignment.Center)
                    )

                    // The label is aligned to the bottom center and lifted 8dp by a negative y
                    // offset, so it sits just inside the tile's bottom edge, below the centered
                    // icon.
                    LabelMainText(
                        text = stringResource(id = com.android.resources.R.string.shared_by_me),
                        modifier = Modifier
                            .offset(y = (-8).dp)
                            .align(Alignment.BottomCenter)
                    )
                }
            }
            // Only shareFiles are listed here, keyed by uuid; myShareFiles are reached only
            // through the entry tile.
            items(
                items = shareFiles,
                key = { it.uuid }
            ) { file ->
                Box(
                    modifier = Modifier
                        .size(107.dp)
                        .aspectRatio(1f)
                        .clickable {
                            // The list passed with the tap is shareFiles alone, matching exactly
                            // the tiles in this row.
                            onClick(file, shareFiles)
                        }
                ) {
                }
            }
            if (showMore) {
                item {
                    MoreContent(
                        count = expectSize,
                        modifier = Modifier
                            .size(107.dp)
                            .aspectRatio(1f)
                            .clickable(onClick = moreFileClick)
                    )
                }
            }
        }
    } else {
        // Layout for fewer than five own shares: all files in one row, own shares first.
        LazyRow(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // plus builds a new list, so the caller's lists are left unchanged. With 3 own shares
            // and 4 others the row shows 7 tiles, the 3 own ones first.
            val allFiles: List<FilePreviewModel> = myShareFiles.plus(shareFiles)
            // Here the key is fid and file_name joined as one string instead of uuid. Keys must
            // still be unique across both lists, or LazyRow fails.
            items(
                items = allFiles,
                key = { item -> "${item.fid}${item.file_name}" }
            ) { file ->
                Box(
                    modifier = Modifier
                        .size(107.dp)
                        .aspectRatio(1f)
                        .clickable {
                            // The combined list is rebuilt on each tap in the same order as
                            // allFiles, so the tapped file's position in it matches its place in
                            // the row.
                            onClick(file, myShareFiles + shareFiles)
                        }
                ) {
                }
            }
            if (showMore) {
                item {
                    MoreContent(
                        count = expectSize,
                        modifier = Modifier
                            .size(107.dp)
                            .aspectRatio(1f)
                            .clickable(onClick = moreFileClick)
                    )
                }
            }
        }
    }
}

/**
 * Snapping carousel of recent-activity items. Item width follows the window width class: wide on
 * phones so the next card peeks in, and narrower on larger screens so more cards fit.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun HomeRecentContent(
    itemClick: (FilePreviewModel) -> Unit,
    moreClick: (FilePreviewModel) -> Unit,
    homeRecentItem: HomeRecentItem,
    modifier: Modifier = Modifier
) {
    // The list state is shared by the LazyRow and the snap fling behavior, so the snapping can
    // read and drive the same scroll position.
    val recentDataState = rememberLazyListState()
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    val context = LocalContext.current
    // This is a direct cast, so the composable must run where LocalContext is itself an Activity;
    // any other context type throws here.
    val activity = context as Activity
    // calculateWindowSizeClass needs the Activity to measure the current window, which is why the
    // cast above is required.
    val windowSizeClass = calculateWindowSizeClass(activity)
    // The width is remembered by size class only, so a change in screenWidthDp that keeps the same
    // class does not recompute it.
    val itemWidth = remember(windowSizeClass) {
        when (windowSizeClass.widthSizeClass) {
            // Compact windows take 85% of the screen width: 400dp gives 340dp. Other classes use
            // integer division, screenWidth/8 + screenWidth/3: 840dp gives 105 + 280 = 385dp.
            WindowWidthSizeClass.Compact -> {
                (screenWidth * 0.85).dp
            }

            else -> {
                (screenWidth / 8 + screenWidth / 3).dp
            }
        }
    }
    // Items are spaced 10dp apart, and SnapPosition.Start makes each fling settle with an item's
    // leading edge at the row's start.
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        state = recentDataState,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        flingBehavior = rememberSnapFlingBehavior(
            lazyListState = recentDataState,
            snapPosition = SnapPosition.Start
        )
    ) {
        val list = homeRecentItem.files
        // Items are addressed by index with no key, so their state follows position rather than
        // identity. RecentFilesItemContent returns a function that is called here with the item
        // scope and the index.
        items(list.size) { index ->
            RecentFilesItemContent(list, itemWidth, itemClick, moreClick)(this, index)
        }
    }
}

/**
 * 50dp thumbnail collage with 2dp rounded corners, arranged by how many files are given. Missing
 * thumbs are passed to RemoteImage as an empty string.
 */
@Composable
private fun MultiImages(
    files: List<FilePreviewModel>
) {
    Box(
        modifier = Modifier
            .size(50.dp)
            .clip(RoundedCornerShape(2.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // The layout depends only on the list size. Four or more files use the first four in a 2x2
        // grid and ignore the rest.
        when (files.size) {
            // A single file's thumb fills the whole 50dp square.
            1 -> {
                RemoteImage(
                    model = files[0].thumb ?: "",
                    modifier = Modifier.fillMaxSize()
                )
            }

            // Two thumbs side by side, each taking half of the width left after the 1dp gap, at
            // full height.
            2 -> {
                Row(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    RemoteImage(
                        model = files[0].thumb ?: "",
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f),
                    )
                    Spacer(modifier = Modifier.width(1.dp))
                    RemoteImage(
                        model = files[1].thumb ?: "",
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f),
                    )
                }
            }

            // Three files: the first fills the left half at full height, and the second and third
            // are stacked in the right half with a 1dp gap between them.
            3 -> {
                Row(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    RemoteImage(
                        model = files[0].thumb ?: "",
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f),
                    )
                    Spacer(modifier = Modifier.width(1.dp))
                    Column(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f),
                    ) {
                        RemoteImage(
                            model = files[1].thumb ?: "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                        )
                        Spacer(modifier = Modifier.height(1.dp))
                        RemoteImage(
                            model = files[2].thumb ?: "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                        )
                    }
                }
            }

            else -> {
                // Two columns of two stacked thumbs, in the order 0 and 1 on the left, 2 and 3 on
                // the right. An empty list also lands in this branch and files[0] then throws, so
                // callers must pass at least one file.
                Row(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f),
                    ) {
                        RemoteImage(
                            model = files[0].thumb ?: "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                        )
                        Spacer(modifier = Modifier.height(1.dp))
                        RemoteImage(
                            model = files[1].thumb ?: "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                        )
                    }
                    Spacer(modifier = Modifier.width(1.dp))
                    Column(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f),
                    ) {
                        RemoteImage(
                            model = files[2].thumb ?: "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                        )
                        Spacer(modifier = Modifier.height(1.dp))
                        RemoteImage(
                            model = files[3].thumb ?: "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                        )
                    }
                }
            }

        }
    }
}

/**
 * 85dp recent-activity row for images: collage, caption, optional subtitle and an overflow icon.
 * Tapping the row calls onClick; tapping the icon calls moreClick.
 */
@Composable
internal fun RecentImages(
    files: List<FilePreviewModel>,
    title: String,
    onClick: () -> Unit,
    moreClick: () -> Unit
) {

    // The whole row is clickable, and the overflow icon has its own click handler. A tap on the
    // icon goes to moreClick instead of onClick.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(85.dp)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The same list drives the collage and the caption, so the count shown in the text matches
        // the images drawn, up to four.
        MultiImages(
            files = files
        )
        Spacer(modifier = Modifier.width(10.dp))
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 12.dp)
        ) {
            val annotatedString = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = FebTheme.colors.primaryText,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal
                    )
                ) {
                    // More than one file shows the plural count string filled with the list size,
                    // for example 6 files gives that string formatted with 6. Exactly one file
                    // shows that file's name instead.
                    if (files.size > 1) {
                        append(
                            stringResource(
                                id = com.android.resources.R.string.num_images,
                                files.size
                            )
                        )
                    } else {
                        // first() throws on an empty list, so this row, like MultiImages, needs at
                        // least one file.
                        append(files.first().file_name)
                    }
                }
            }
            // Up to two lines; overflow is Visible rather than ellipsized. Font padding is turned
            // off so the text's height matches its line metrics, which keeps it inside the 85dp
            // row.
            Text(
                text = annotatedString,
                overflow = TextOverflow.Visible,
                maxLines = 2,
                style = TextStyle(
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                ),
            )
            // The subtitle and its 2dp spacer are added only for a non-empty title, so an empty
            // title leaves the caption alone and vertically centered.
            if (title.isNotEmpty()) {
                Spacer(modifier = Modifier.height(2.dp))
                LabelLightText(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    maxLines = 1,
                )
            }
        }
        // Fixed 20dp overflow icon at the row's end; the Column's weight gives it all the
        // remaining width.
        ImmutableImage(
            resId = R.mipmap.ic_vertical_more,
            modifier = Modifier
                .size(20.dp)
                .clickable(onClick = moreClick)
        )
    }
}


/**
 * 85dp recent-activity row for a folder: FileIcon on the left, name with an optional file count,
 * optional extra line, and an overflow icon.
 */
@Composable
internal fun HomeRecentDir(
    name: String,
    type: FileShareType,
    selected: Boolean,
    subtitle: String,
    showIcon: Boolean,
    showBadge: Boolean,
    extra: String,
    count: Int,
    onClick: () -> Unit,
    onMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(85.dp)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The arguments are passed by position, so their order must match FileIcon's parameter
        // list. Swapping name and subtitle, which are both Strings, would still compile.
        FileIcon(
            name,
            type,
            selected,
            subtitle, showIcon, showBadge,
            Modifier.size(50.dp)
        )
        Spacer(modifier = Modifier.width(10.dp))
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 12.dp)
        ) {
            val annotatedString = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = FebTheme.colors.primaryText,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal
                    )
                ) {
                    append(name)
                }
                // The count suffix appears only above one. For name "Docs" and count 3, the text
                // reads "Docs ...3 " followed by the files string, with the suffix in a smaller,
                // tertiary colour.
                if (count > 1) {
                    withStyle(
                        style = SpanStyle(
                            color = FebTheme.colors.tertiaryText,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Normal
                        )
                    ) {
                        // The files string is read through stringResource inside the builder, so
                        // it follows the current locale and updates on configuration changes.
                        append(" ...$count ${stringResource(com.android.resources.R.string.files)}")
                    }
                }
            }

            // Name and suffix form one annotated text, so together they wrap over at most two
            // lines, without ellipsis.
            Text(
                text = annotatedString,
                overflow = TextOverflow.Visible,
                maxLines = 2,
                style = TextStyle(
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                ),
            )
            // The extra line and its spacer are added only for non-empty text. Otherwise the
            // column holds just the name text, centered in the row.
            if (extra.isNotEmpty()) {
                Spacer(modifier = Modifier.height(2.dp))
                LabelLightText(
                    text = extra,
                    modifier = Modifier.fillMaxWidth(),
                    maxLines = 1,
                )
            }
        }
        // A separate click target for the overflow action; taps on it call onMoreClick instead of
        // the row's onClick.
        ImmutableImage(
            resId = R.mipmap.ic_vertical_more,
            modifier = Modifier
                .size(20.dp)
                .clickable(onClick = onMoreClick)
        )
    }
}
