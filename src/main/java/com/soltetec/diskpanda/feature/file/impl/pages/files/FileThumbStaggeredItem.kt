package com.soltetec.diskpanda.feature.file.impl.pages.files

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.SubcomposeAsyncImage
import coil3.compose.SubcomposeAsyncImageScope
import coil3.request.ImageRequest
import com.android.resources.R
import com.soltetec.diskpanda.core.common.isPicFile
import com.soltetec.diskpanda.core.common.isVideoFile
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.navigation.currentSharedTransitionScope
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.core.ui.FileIcon
import com.soltetec.diskpanda.core.ui.FileProgressPercent
import com.soltetec.diskpanda.core.ui.FileShareIcon
import com.soltetec.diskpanda.core.ui.FileTagText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.getFilePlaceHolder
import com.soltetec.diskpanda.core.ui.shimmerPlaceholder

/**
 * thumb is the image source for the async thumbnail and is also passed to FileIcon. videoCard and
 * picture only reach FileIcon. dimmed also shrinks the icon to 60% of its box. selected only
 * chooses which marker image is shown.
 */
@Composable
fun FileThumbStaggeredItem(
    fid: String,
    selectable: Boolean,
    selected: Boolean,
    filename: String,
    fileShareType: FileShareType,
    dimmed: Boolean,
    thumb: String,
    collected: Boolean,
    index: Int,
    videoCard: Boolean,
    picture: Boolean,
    itemClick: () -> Unit,
    longClick: () -> Unit,
    modifier: Modifier = Modifier,
    showProgress: Boolean = false,
    progressText: String = "",
    timeDuration: String = "",
    progressPercent: String = "",
    fileDetailExtra: String = "",
) {
    // Must be called inside a shared transition scope; currentSharedTransitionScope is expected to
    // supply it, so the item cannot be previewed or placed outside one.
    with(currentSharedTransitionScope()) {
        // Clicks and long presses are enabled outside selection mode, or for unshared items in it.
        // For example, with selectable true and a non-EMPTY share type, both gestures are off and
        // the whole column, name included, draws at alpha 0.5.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .combinedClickable(
                    enabled = !selectable || fileShareType == FileShareType.EMPTY,
                    onLongClick = longClick,
                    onClick = itemClick
                )
                .alpha(alpha = if (selectable && fileShareType != FileShareType.EMPTY) 0.5F else 1F)
        ) {
            // The branch depends only on the filename's extension checks, not on the videoCard or
            // picture flags.
            if (isVideoFile(filename) || isPicFile(filename)) {
                // background comes before clip in the chain, so the container color keeps square
                // corners and only the content drawn inside is rounded to 6dp.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .background(color = FebTheme.colors.container, shape = RectangleShape)
                        .clip(RoundedCornerShape(6.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    // The loading and error states both show the file type's placeholder, so a
                    // failed or missing thumbnail looks the same as one still loading. On success
                    // the image fills the width and is scaled with FillHeight inside the square
                    // box.
                    SubcomposeAsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(thumb)
                            .build(),
                        contentDescription = "thumb",
                        loading = {
                            ThumbPlaceholder(filename)
                        },
                        success = {
                            Image(
                                painter = painter,
                                contentDescription = "thumb",
                                modifier = Modifier.fillMaxWidth(),
                                contentScale = ContentScale.FillHeight
                            )
                        },
                        error = {
                            ThumbPlaceholder(filename)
                        }
                    )
                    // This is placed after the image in the Box, so the progress and duration tags
                    // draw on top of it.
                    ProgressInfo(
                        showProgress = showProgress,
                        progressPercent = progressPercent,
                        progressText = progressText,
                        timeDuration = timeDuration,
                        modifier = Modifier.fillMaxSize()
                    )
                    // For an unshared item the marker is a blue tick when selected and an empty
                    // circle otherwise. A shared item gets an empty 16dp spacer in the same
                    // top-start spot instead.
                    if (selectable) {
                        Box(
                            modifier = Modifier
                                .padding(start = 6.dp, top = 6.dp)
                                .align(Alignment.TopStart),
                            contentAlignment = Alignment.Center
                        ) {
                            if (fileShareType == FileShareType.EMPTY) {
                                ImmutableImage(
                                    if (selected) R.mipmap.ic_blue_right else R.mipmap.ic_circle_selected,
                                    Modifier.size(16.dp)
                                )
                            } else {
                                Spacer(modifier = Modifier.size(size = 16.dp))
                            }
                        }
                    }
                }
            } else {
                // Unlike the media branch, the background here takes the rounded shape, so the
                // container color has rounded corners as well.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .background(color = FebTheme.colors.container, shape = RoundedCornerShape(6.dp))
                        .clip(RoundedCornerShape(6.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    // The share type passed is always EMPTY, so FileIcon never gets the item's own
                    // share type, which is shown inline before the name instead. With dimmed true
                    // the icon takes 60% of the box, e.g. 60dp in a 100dp cell.
                    FileIcon(
                        filename,
                        FileShareType.EMPTY,
                        dimmed,
                        thumb,
                        videoCard,
                        picture,
                        Modifier.fillMaxSize(if (dimmed) 0.6F else 1F)
                    )
                    // Same selection marker rule as the media branch.
                    if (selectable) {
                        Box(
                            modifier = Modifier
                                .padding(start = 6.dp, top = 6.dp)
                                .align(Alignment.TopStart),
                            contentAlignment = Alignment.Center
                        ) {
                            if (fileShareType == FileShareType.EMPTY) {
                                ImmutableImage(
                                    if (selected) R.mipmap.ic_blue_right else R.mipmap.ic_circle_selected,
                                    Modifier.size(16.dp)
                                )
                            } else {
                                Spacer(modifier = Modifier.size(size = 16.dp))
                            }
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(height = 10.dp))
            Text(
                text = buildAnnotatedString {
                    // The inline ids must match the keys of inlineContent below, or nothing is
                    // drawn in that slot. The order is share icon, then collect icon, then the
                    // name, each icon followed by a space. For example, a shared and collected
                    // "a.jpg" reads "[share] [collect] a.jpg".
                    if (fileShareType != FileShareType.EMPTY) {
                        appendInlineContent(id = "share")
                        append(text = " ")
                    }
                    if (collected) {
                        appendInlineContent(id = "collect")
                        append(text = " ")
                    }
                    append(text = filename)
                },
                inlineContent = mapOf(
                    "share" to InlineTextContent(
                        placeholder = Placeholder(
                            width = 16.sp,
                            height = 16.sp,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                        ),
                        children = {
                            FileShareIcon(fileShareType, Modifier.size(size = 16.dp))
                        }
                    ),
                    "collect" to InlineTextContent(
                        placeholder = Placeholder(
                            width = 16.sp,
                            height = 16.sp,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                        ),
                        children = { ImmutableImage(R.mipmap.ic_collect, Modifier.size(size = 16.dp)) }
                    )
                ),
                fontSize = 14.sp,
                color = FebTheme.colors.primaryText,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Overlays up to three tags on the thumbnail within a 3dp inset: percent at bottom end, duration
 * at top start and progress text at top end.
 */
@Composable
private fun ProgressInfo(
    showProgress: Boolean,
    progressPercent: String,
    progressText: String,
    timeDuration: String,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(3.dp)
    ) {
        // The percent tag is left out entirely when the string is blank. When it is shown,
        // showProgress is passed through to FileProgressPercent.
        if (progressPercent.isNotBlank()) {
            FileProgressPercent(
                showProgress,
                progressPercent,
                "",
                Modifier.align(Alignment.BottomEnd),
            )
        }
        // The duration slot is never empty: a blank timeDuration shows "--:--". Since every
        // picture or video thumbnail goes through here, pictures get this tag too.
        if (timeDuration.isNotBlank()) {
            FileTagText(timeDuration, Modifier.align(Alignment.TopStart))
        } else {
            FileTagText("--:--", Modifier.align(Alignment.TopStart))
        }
        // Shown only when non-blank.
        if (progressText.isNotBlank()) {
            FileTagText(progressText, Modifier.align(Alignment.TopEnd))
        }
    }
}

/**
 * Uses an image filename, so the async-thumbnail branch renders, with selection mode off and an
 * empty thumb.
 */
@Preview
@Composable
private fun FileThumbStaggeredItemPreview() {
    FebTheme {
        FileThumbStaggeredItem(
            fid = "number1235131",
            selectable = false,
            selected = false,
            filename = "好女孩.jpg",
            fileShareType = FileShareType.EMPTY,
            dimmed = false,
            thumb = "",
            videoCard = true,
            picture = false,
            collected = false,
            index = 1,
            itemClick = { },
            longClick = { },
        )
    }
}

@Composable
fun FileThumbStaggeredItemHolder(
    index: Int,
    modifier: Modifier = Modifier,
) {
    // Odd indices get aspect ratio 0.7, so the cell is taller than wide (a 100dp width gives about
    // 143dp). Even indices stay square, which staggers the columns. A negative odd index such as
    // -1 gives -1 % 2 == -1, so it also takes the 0.7 ratio.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(if (index % 2 != 0) 0.7F else 1f)
            .background(color = FebTheme.colors.container, shape = RectangleShape)
            .clip(RoundedCornerShape(6.dp))
            .shimmerPlaceholder(true),
        contentAlignment = Alignment.Center
    ) {
    }
}

// The thumbnail's loading and error slot: the file type's placeholder image.
@Composable
internal fun SubcomposeAsyncImageScope.ThumbPlaceholder(filename: String) {
    // Drawn at 60% of the available size, the same scale FileIcon gets when dimmed.
    ImmutableImage(getFilePlaceHolder(filename), Modifier.fillMaxSize(0.6f))
}
