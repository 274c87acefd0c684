/*
 * Draws one cell of a staggered file grid: a square preview area above a centered name line. It
 * also provides a shimmer placeholder cell and a preview. Files that `CommonUtils` does not treat
 * as a picture or video get a `FileIcon`. Pictures and videos load `thumb` through Coil, with tag
 * and progress overlays from `ProgressInfo` on top. In select mode, only items whose share type is
 * `EMPTY` stay clickable and show a selection marker. The name line puts inline share and collect
 * icons before the filename through placeholder ids that `inlineContentMap` resolves.
 */
package com.soltetec.diskpanda.compose.ui.main.file

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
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
import coil3.request.ImageRequest

import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.ui.main.LocalSharedTransitionScope
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.common.FileTagText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.compose.ui.common.composables.FileIcon
import com.soltetec.diskpanda.compose.ui.common.composables.FileShareIcon
import com.soltetec.diskpanda.compose.util.FileShareType
import com.soltetec.diskpanda.core.ui.shimmerPlaceholder
import com.soltetec.diskpanda.utils.CommonUtils

/**
 * Holds no selection state of its own. The caller owns `selected` and `selectMode`, and this item
 * only renders them and forwards taps through `itemClick` and `longClick`.
 */
@Composable
fun FileThumbStaggeredItem(
    fid: String,
    selectMode: Boolean,
    selected: Boolean,
    filename: String,
    fileShareType: FileShareType,
    isFolder: Boolean,
    thumb: String,
    isCollected: Boolean,
    itemIndex: Int,
    isLocked: Boolean,
    isHidden: Boolean,

    itemClick: () -> Unit,
    longClick: () -> Unit,

    modifier: Modifier = Modifier,

    showProgress: Boolean = false,
    topEndTag: String = "",
    topStartTag: String = "",
    progressText: String = "",

    // do nothing
    extra: String = "",
) {
    // Clicking and dimming follow the same rule. With `selectMode` false, the item is always
    // clickable at full opacity. With `selectMode` true and a share type other than `EMPTY`,
    // clicks and long clicks are disabled and alpha drops to 0.5. With `selectMode` true and
    // `EMPTY`, it stays clickable and opaque.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .combinedClickable(
                enabled = !selectMode || fileShareType == FileShareType.EMPTY,
                onClick = itemClick,
                onLongClick = longClick
            )
            .alpha(if (selectMode && fileShareType != FileShareType.EMPTY) 0.5f else 1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){

        // LocalSharedTransitionScope is nullable, so with(theScope) may run with a null receiver;
        // nothing inside dereferences it.
        val theScope = LocalSharedTransitionScope.current

        with(theScope){
            // The branch depends only on the filename as judged by `CommonUtils`. Anything that is
            // neither a video nor a picture takes the icon layout, and that layout gets no
            // `ProgressInfo` overlay.
            if(!CommonUtils.isVideoFile(filename) && !CommonUtils.isPicFile(filename)){


                // The square box comes from `fillMaxWidth` plus `aspectRatio(1f)`, so its height
                // always equals the column width. The background is given the same 6dp rounded
                // shape that the clip uses.
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .background(FebTheme.colors.container, RoundedCornerShape(6.dp))
                    .clip(RoundedCornerShape(6.dp)),
                    contentAlignment = Alignment.Center
                ){
                    // The share type passed here is always `EMPTY`, so the icon never shows
                    // sharing. Sharing is shown by the inline icon in the name line instead.
                    // Folders are scaled to 60% of the box, and other files fill it.
                    FileIcon(
                        filename,
                        FileShareType.EMPTY,
                        isFolder,
                        thumb,
                        isLocked,
                        isHidden,
                        Modifier.fillMaxSize(if(isFolder) 0.6f else 1f),
                    )

                    // The marker box is drawn after the icon so it sits above it in the top-start
                    // corner, inset 6dp.
                    if (selectMode){
                        Box(
                            modifier = Modifier
                                .padding(start = 6.dp, top = 6.dp)
                                .align(Alignment.TopStart),
                            contentAlignment = Alignment.Center
                        ) {

                            // Only unshared items get a selectable marker: a checked image when
                            // `selected` is true, otherwise an empty circle. Shared items get a
                            // 16dp spacer of the same size instead, so the marker box keeps its
                            // footprint.
                            if (fileShareType == FileShareType.EMPTY){
                                ImmutableImage(
                                    resId = if (selected) R.mipmap.ic_blue_right else R.mipmap.ic_circle_selected,
                                    modifier = Modifier.size(16.dp)
                                )
                            }else{
                                Spacer(modifier = Modifier.size(16.dp))
                            }
                        }
                    }

                }
            }
            else{

                // The clip here rounds the corners of the loaded image. Content larger than the
                // square is cut at the box edges.
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .background(FebTheme.colors.container)
                    .clip(RoundedCornerShape(6.dp)),
                    contentAlignment = Alignment.Center
                ){
                    // The loading and error slots show the same placeholder at 60% of the box, so
                    // a failed load looks like a pending one. On success, the image is scaled to
                    // the full width. A tall image then overflows vertically and is trimmed by the
                    // box's clip.
                    SubcomposeAsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(thumb)
                            .build(),
                        contentDescription = "thumb",
                        loading = {
                            ImmutableImage(
                                resId = CommonUtils.getFilePlaceHolder(filename),
                                modifier = Modifier.fillMaxSize(0.6f),
                            )
                        },
                        success = {
                            Image(
                                painter = painter,
                                contentDescription = "thumb",
                                modifier = Modifier.fillMaxWidth(),
                                contentScale = ContentScale.FillWidth
                            )
                        },
                        error = {
                            ImmutableImage(
                                resId = CommonUtils.getFilePlaceHolder(filename),
                                modifier = Modifier.fillMaxSize(0.6f),
                            )
                        },
                    )

                    // Declared after the image, so its tags draw on top of the thumbnail and fill
                    // the whole square.
                    ProgressInfo(
                        showProgress = showProgress,
                        progressText = progressText,
                        topEndTag = topEndTag,
                        topStartTag = topStartTag,
                        modifier = Modifier.fillMaxSize(),
                    )

                    // Same marker logic as in the icon branch. It is declared last so it stays
                    // above the progress and tag overlays.
                    if (selectMode){
                        Box(
                            modifier = Modifier
                                .padding(start = 6.dp, top = 6.dp)
                                .align(Alignment.TopStart),
                            contentAlignment = Alignment.Center
                        ) {

                            if (fileShareType == FileShareType.EMPTY){
                                ImmutableImage(
                                    resId = if (selected) R.mipmap.ic_blue_right else R.mipmap.ic_circle_selected,
                                    modifier = Modifier.size(16.dp)
                                )
                            }else{
                                Spacer(modifier = Modifier.size(16.dp))
                            }
                        }
                    }

                }

            }
        }


        Spacer(modifier = Modifier.height(10.dp))
        // Builds the name line in a fixed order: share icon, collect icon, then filename, each
        // icon followed by a space. For example, a shared and collected file named `a.jpg` becomes
        // `[share] [collect] a.jpg`, while an unshared, uncollected one is just `a.jpg`.
        val annotatedText = buildAnnotatedString {
            if (fileShareType != FileShareType.EMPTY) {
                appendInlineContent("share")
                append(" ")
            }

            if (isCollected) {
                appendInlineContent("collect")
                append(" ")
            }

            append(filename)
        }

        // The keys must match the ids passed to `appendInlineContent` above, or an icon slot would
        // have nothing to render. An entry whose id was not appended is simply not drawn. Each
        // placeholder reserves 16sp so the 16dp icon sits vertically centered in the text line.
        val inlineContentMap = mapOf(
            "share" to InlineTextContent(
                Placeholder(16.sp, 16.sp, PlaceholderVerticalAlign.TextCenter)
            ) {
                FileShareIcon(
                    fileShareType = fileShareType,
                    modifier = Modifier.size(16.dp))

            },
            "collect" to InlineTextContent(
                Placeholder(16.sp, 16.sp, PlaceholderVerticalAlign.TextCenter)
            ) {
                ImmutableImage(R.mipmap.ic_collect_file, Modifier.size(16.dp))
            }
        )


        // Centered and ellipsized with no `maxLines` limit. How long names wrap therefore depends
        // on the available width.
        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = annotatedText,
            color = FebTheme.colors.primaryText,
            fontSize = 14.sp,
            inlineContent = inlineContentMap,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis
        )
    }
}

@Composable
fun FileThumbStaggeredItemHolder(
    index: Int,
    modifier: Modifier = Modifier
){
    Box(modifier = modifier
        .fillMaxWidth()
        .aspectRatio(if (index % 2 == 0) 1f else 0.7f)
        .background(FebTheme.colors.container)
        .clip(RoundedCornerShape(6.dp))
        .shimmerPlaceholder(true)
        ,
        contentAlignment = Alignment.Center
    ){

    }
}

/**
 * Renders one selected, collected item in select mode with progress enabled, followed by a
 * placeholder cell at index 0, on a black background.
 */
@Preview(showBackground = true)
@Composable
private fun FileThumbStaggeredItemPreview() {
    FebTheme {
        Column(
            modifier = Modifier.background(Color.Black)
        ){
            FileThumbStaggeredItem(
                fid = "1",
                selectMode = true,
                selected = true,
                filename = "testଅବର_ତທາస_تىلىدىX_ო_འཁྲ༵_ꁪꇰ.jpg",
                fileShareType = FileShareType.EMPTY,
                isFolder = true,
                thumb = "",
                isCollected = true,
                itemIndex = 1,
                isLocked = false,
                isHidden = false,
                itemClick = {

                },
                longClick = {

                },
                showProgress = true,
            )

            FileThumbStaggeredItemHolder(0)
        }

    }
}

/**
 * Overlay for the thumbnail square, padded 3dp from its edges. Up to three pieces are placed in
 * corners: a progress percent at bottom-end, one tag at top-start and one at top-end.
 */
@Composable
private fun ProgressInfo(
    showProgress: Boolean,
    progressText: String,

    topEndTag: String,
    topStartTag: String,
    modifier: Modifier = Modifier
){
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(3.dp),
        contentAlignment = Alignment.TopStart
    ){
        // The progress element appears only when `progressText` has non-blank content.
        // `showProgress` alone does not make it appear.
        if (progressText.isNotBlank()) FileProgressPercent(showProgress, progressText, "", Modifier.align(Alignment.BottomEnd))

        // The top-start corner always shows a tag. A blank or empty `topStartTag` falls back to
        // the literal `--:--`, so the default arguments still produce that label.
        if (topStartTag.isNotBlank()) FileTagText(topStartTag, Modifier.align(Alignment.TopStart))
        else FileTagText("--:--", Modifier.align(Alignment.TopStart))

        // Unlike the top-start tag, the top-end tag has no fallback and is omitted when blank.
        if (topEndTag.isNotBlank()) FileTagText(topEndTag, Modifier.align(Alignment.TopEnd))
    }
}
