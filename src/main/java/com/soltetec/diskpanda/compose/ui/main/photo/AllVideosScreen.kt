/*
 * Shows a paged grid of videos grouped under header strings, with a control that switches the time
 * grouping. AllVideosScreen gets the Hilt view model, collects its paged file list and current
 * time type, and passes them with click callbacks to AllVideosScreenContent. The paged list mixes
 * two kinds of item: FilePreviewModel entries, drawn as square thumbnails, and String headers,
 * each taking a full row. The first header also carries the time-type toggle, which calls back
 * into the view model. Tapping a video publishes the loaded videos to FileListLiveData and then
 * opens the chosen file.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.DefaultTextShadow
import com.soltetec.diskpanda.compose.base.PagingLazyVerticalGridIndex
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.PhotoItem
import com.soltetec.diskpanda.compose.ui.common.composables.RemoteImage
import com.soltetec.diskpanda.livedata.FileListLiveData
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.FileOpenUtils

@Composable
fun AllVideosScreen(
    navigator: DestinationsNavigator,
) {
    val model: AllVideosViewModel = hiltViewModel()
    // The paged items are typed Any because header strings and FilePreviewModel entries share one
    // list.
    val items = model.files.collectAsLazyPagingItems()
    // Read through a delegate, so the screen recomposes whenever the view model changes the time
    // type.
    val timeType by model.timeType.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // The click handler copies only the items already loaded in the snapshot, dropping header
    // strings, into a new ArrayList before opening the file. Pages not yet loaded are left out.
    // The context is cast to FragmentActivity to reach its fragment manager, so this screen must
    // be hosted in one or the cast throws.
    AllVideosScreenContent(
        timeType = timeType,
        fileList = items,
        onFileClick = { file ->
            FileListLiveData.get().postValue(ArrayList(items.itemSnapshotList.items.filterIsInstance<FilePreviewModel>()))
            FileOpenUtils.openFile(
                context,
                file,
                "",
                "",
                0,
                0,
                (context as FragmentActivity).supportFragmentManager
            )
        },
        onTimeTypeClick = { model.toggleTimeType() })
}

/**
 * Holds no state of its own: all data arrives as parameters and every user action is sent back
 * through the two callbacks.
 */
@Composable
private fun AllVideosScreenContent(
    timeType: String,
    fileList: LazyPagingItems<Any>,
    onFileClick: (FilePreviewModel) -> Unit,
    onTimeTypeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background), contentAlignment = Alignment.TopStart
    ) {
        rememberLazyGridState()
        // Adaptive columns fit as many columns of at least 80dp as the width allows. On a 360dp
        // screen the 12dp side padding leaves 336dp, and 4 columns with three 5dp gaps use 335dp,
        // so 4 columns are shown.
        PagingLazyVerticalGridIndex(
            pagingData = fileList,
            columns = GridCells.Adaptive(80.dp),
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            contentPadding = PaddingValues(horizontal = 12.dp),
            span = { index ->
                val item = fileList.peek(index)
                if (item is FilePreviewModel) {
                    GridItemSpan(1)
                } else {
                    // peek reads without triggering a page load. A header, or a null placeholder
                    // that is not yet loaded, takes the whole row, so each group's thumbnails
                    // start on a new line.
                    GridItemSpan(maxLineSpan)
                }
            },
            emptyContent = {},
            userScrollEnabled = true,
            pagingItemContent = { index, item ->
                if (item is FilePreviewModel) {
                    // aspectRatio(1f) makes each thumbnail cell as tall as its column is wide.
                    PhotoItem(
                        item.thumb,
                        item.durationFormat,
                        Modifier
                            .aspectRatio(1f)
                            .clickable { onFileClick(item) }
                    )
                } else if (item is String) {
                    // Only a header at index 0 gets the grouping toggle; later headers are plain
                    // bold text. If the list does not begin with a String, no toggle is shown.
                    if (index == 0) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 8.dp)
                        ) {
                            Text(
                                text = item,
                                modifier = Modifier.align(Alignment.CenterStart),
                                color = FebTheme.colors.primaryText,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                            )
                            // The background covers the padded chip. Because clickable comes after
                            // padding, touches register on the inner icon and label area.
                            Row(
                                modifier = Modifier
                                    .background(FebTheme.colors.container, MaterialTheme.shapes.medium)
                                    .padding(horizontal = 10.dp, vertical = 5.dp)
                                    .align(Alignment.CenterEnd)
                                    .clickable { onTimeTypeClick() },
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                ImmutableImage(
                                    resId = R.mipmap.ic_photo_time_group,
                                    modifier = Modifier.size(16.dp)
                                )
                                Spacer(Modifier.width(4.dp))
                                // Shows the time type string supplied by the view model, which
                                // changes after each toggle.
                                BodyText(timeType)
                            }
                        }
                    } else {
                        Text(
                            text = item,
                            color = FebTheme.colors.primaryText,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 8.dp)
                        )
                    }
                }
            })
    }
}

/**
 * Draws a thumbnail that fills its bounds, falling back to a placeholder image. When the duration
 * is non-blank, it is drawn in white at the bottom-end corner over the image; a null or blank
 * duration shows the image alone.
 */
@Composable
private fun VideoItem(thumbnailUrl: String, duration: String?, modifier: Modifier = Modifier) {
    if (!duration.isNullOrBlank()) {
        Box(
            modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center
        ) {
            RemoteImage(
                model = thumbnailUrl,
                modifier = modifier.fillMaxSize(),
                placeholderRes = R.mipmap.ic_file_type_pic_big
            )
            // Turning off font padding removes the extra space above and below the glyphs, so the
            // shadowed text sits 5dp from the corner.
            Text(
                text = duration,
                color = colorResource(R.color.white),
                fontSize = 12.sp,
                textAlign = TextAlign.End,
                style = TextStyle(
                    shadow = DefaultTextShadow,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 5.dp, bottom = 5.dp)
                    .align(Alignment.BottomEnd),
            )
        }
    } else {
        RemoteImage(
            model = thumbnailUrl,
            modifier = modifier.fillMaxSize(),
            placeholderRes = R.mipmap.ic_file_type_pic_big
        )
    }
}
