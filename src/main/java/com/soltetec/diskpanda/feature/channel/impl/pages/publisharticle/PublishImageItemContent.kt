/*
 * Draws one image item as a 72dp cropped remote image with a 20dp tap target pinned to its top-end
 * corner holding a 14dp delete icon. Tapping the corner passes the item's list position to
 * onRemoveImage.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.RemoteImage

@Composable
internal fun LazyItemScope.PublishImageItemContent(
    index: Int,

    items: List<PublishImageItem>,

    onRemoveImage: (Int) -> Unit

) {

    // The item is looked up by position, so index must be within items or this throws.
    val item = items[index]

    Box {

        RemoteImage(

            data = item.url,

            modifier = Modifier.size(72.dp),

            contentScale = ContentScale.Crop

        )

        // Declared after the image, so this box draws over it.
        Box(

            modifier = Modifier

                .align(Alignment.TopEnd)

                .size(20.dp)

                .clickable {

                    // Sends the position, not the item, so the caller must remove from the same
                    // list.
                    onRemoveImage(index)

                },

            contentAlignment = Alignment.Center

        ) {

            // Unspecified tint keeps the icon's own colors.
            Icon(

                painter = painterResource(

                    R.mipmap.ic_delete_review_image

                ),

                contentDescription = null,

                modifier = Modifier.size(14.dp),

                tint = Color.Unspecified

            )

        }

    }

}
