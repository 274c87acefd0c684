/*
 * Shows a review's images as a grid of square, cropped thumbnails; tapping one opens a gallery
 * viewer over the full URL list, starting at that image. Nothing is drawn when the list is empty.
 * Rows come from chunking the images, and a short last row is padded with spacers so every cell
 * keeps the same width.
 */
package com.soltetec.diskpanda.feature.comment.impl.common

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.soltetec.diskpanda.core.ui.getActivity
import com.soltetec.diskpanda.core.ui.popup.LegacyXPopupImageViewer
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewImage

/**
 * Used both to chunk rows and to rebuild each image's flat index, so the two stay in step when
 * this changes.
 */
private const val IMAGE_GRID_COLUMNS = 4
/**
 * The same gap separates rows and the cells within a row.
 */
private val IMAGE_GRID_SPACING = 10.dp
private val IMAGE_CORNER_RADIUS = 5.dp

@Composable
fun CommentReviewImageGrid(
    images: List<CommentReviewImage>,
    modifier: Modifier = Modifier,
) {
    // Read during composition so that the click lambdas, which cannot read composition locals, can
    // use it later.
    val context = LocalContext.current
    // Copied into an `ArrayList` because the viewer takes one; it is built once per composition
    // and shared by every thumbnail's click.
    val urls = ArrayList(images.map { it.url })
    // Returning early skips the whole Column, so an image-less review takes no vertical space.
    if (urls.isEmpty()) return

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(IMAGE_GRID_SPACING),
        horizontalAlignment = Alignment.Start,
    ) {
        // For example, six images give two rows: indices 0–3 and 4–5.
        images.chunked(IMAGE_GRID_COLUMNS).forEachIndexed { chunkIndex, rowItems ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(IMAGE_GRID_SPACING),
                verticalAlignment = Alignment.Top,
            ) {
                // `globalIndex` for chunk 1, column 1 is 1*4+1 = 5, which is that image's position
                // in `urls`, since both lists keep the same order.
                rowItems.forEachIndexed { colIndex, image ->
                    val globalIndex = chunkIndex * IMAGE_GRID_COLUMNS + colIndex
                    // Equal weight plus a 1:1 aspect ratio makes each cell a square whose side is
                    // a quarter of the row width, less the spacing.
                    AsyncImage(
                        model = image.url,
                        contentDescription = null,
                        modifier = Modifier
                            .weight(1f)
                            .aspectRatio(1f)
                            .clip(RoundedCornerShape(IMAGE_CORNER_RADIUS))
                            .clickable { openImageGallery(context, globalIndex, urls) },
                        contentScale = ContentScale.Crop,
                    )
                }
                // 末行不足一整行时用等宽占位补齐
                repeat(IMAGE_GRID_COLUMNS - rowItems.size) {
                    // With six images, the second row gets 4-2 = 2 spacers.
                    Spacer(Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * A context with no reachable Activity makes the tap do nothing.
 */
private fun openImageGallery(context: Context, index: Int, urls: ArrayList<String>) {
    val activity = context.getActivity() ?: return
    // `index` points into `urls`, so the viewer opens on the tapped image.
    LegacyXPopupImageViewer.showGallery(activity, index, urls)
}
