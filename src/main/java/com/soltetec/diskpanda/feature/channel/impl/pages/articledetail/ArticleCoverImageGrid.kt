/*
 * Lays out an article's cover images: nothing for an empty list, one full-width image for a single
 * entry, and otherwise a grid of equal-width columns whose count depends on screen width. Every
 * image sends taps to onPreview with the full URL list and its own position, so a previewer can
 * page through all images. Each image's height comes from imageAspectRatio, which falls back to
 * square when the dimensions are missing.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articledetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelArticleImage

@Composable
fun ArticleCoverImageGrid(
    images: List<ChannelArticleImage>,
    onPreview: (List<String>, Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // Returning before any layout means an empty list takes up no space at all.
    if (images.isEmpty()) return
    // The URL list is built once and shared by every click handler, so the index passed to
    // onPreview always points into this same list.
    val imageUrls = images.map { it.url }
    if (images.size == 1) {
        val image = images.first()
        // Only the single-image branch puts the caller's modifier on the image itself; the grid
        // branch puts it on the outer Column.
        AsyncImage(
            model = image.url,
            contentDescription = null,
            modifier = modifier
                .fillMaxWidth()
                .aspectRatio(imageAspectRatio(image))
                .clickable { onPreview(imageUrls, 0) },
            contentScale = ContentScale.FillHeight
        )
    } else {
        // 1. 获取当前屏幕宽度 (单位：dp)
        val screenWidthDp = LocalConfiguration.current.screenWidthDp
        // 2. 设定每个图片单元的理想宽度 (200dp)
        val idealItemWidth = 200
        // 3. 动态计算列数，确保至少为 2 列
        val columnCount = maxOf(2, screenWidthDp / idealItemWidth)

        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(5.dp)
        ) {
            // Examples: a 900dp screen gives 900 / 200 = 4 columns, and a 320dp screen gives 1,
            // which is raised to 2. With 3 columns, 5 images are chunked into rows of 3 and 2.
            images.chunked(columnCount).forEachIndexed { rowIndex, rowImages ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // With 3 columns, row 1 and column 1 give index 1 * 3 + 1 = 4, the fifth
                    // image.
                    rowImages.forEachIndexed { columnIndex, image ->
                        // The index of the item in the original list
                        val index = rowIndex * columnCount + columnIndex
                        // weight(1f) gives each cell an equal share of the row width. aspectRatio
                        // then sets each height, so cells in a row can differ in height and are
                        // top-aligned.
                        AsyncImage(
                            model = image.url,
                            contentDescription = null,
                            modifier = Modifier
                                .weight(1f)
                                .aspectRatio(imageAspectRatio(image))
                                .clickable { onPreview(imageUrls, index) },
                            contentScale = ContentScale.FillHeight
                        )
                    }
                    // Add spacers if the last row is not full, to maintain column sizing
                    repeat(columnCount - rowImages.size) {
                        // For 5 images in 3 columns, the last row gets one weighted spacer, so its
                        // two images stay one third wide instead of stretching to half.
                        Spacer(Modifier.weight(1f))
                    }
                }
            }
        }
    }
}

/**
 * A 1200 by 800 image gives 1.5. A zero or negative side gives 1f, which avoids dividing by zero
 * and an invalid ratio.
 */
private fun imageAspectRatio(image: ChannelArticleImage): Float =
    if (image.width > 0 && image.height > 0) image.width.toFloat() / image.height.toFloat() else 1f
