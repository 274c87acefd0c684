/*
 * Draws a favorites card: a wide, rounded image area on top and a row below holding the localized
 * favorites title and the count. The image area shows the cover when it has any non-whitespace
 * text. Otherwise it shows a themed container with a centered heart icon. In both cases a small
 * heart badge sits in the top-right corner. The card keeps no state, and the optional modifier
 * applies only to the outer column.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theatermovielists

import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.RemoteImage

@Composable
fun TheaterFavoriteCollectCardContent(
    cover: String,
    count: Int,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // The 2.45 aspect ratio sets height from width, so a 245dp-wide card gets a 100dp-tall
        // image area; clipping here rounds both the cover and the placeholder.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2.45f)
                .clip(MaterialTheme.shapes.large)
        ) {
            if (!cover.isBlank()) {
                RemoteImage(cover, Modifier.fillMaxSize())
            } else {
                // Placeholder shown when there is no cover
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(FebTheme.colors.container, RectangleShape),
                    contentAlignment = Alignment.Center
                ) {
                    ImmutableImage(R.mipmap.ic_red_heart, Modifier.size(40.dp, 35.dp))
                }
            }
            // Declared after the image so it draws on top of it; the padding after the translucent
            // circle leaves a 6dp dark ring around the 16dp heart.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(8.dp)
                    .background(Color.Black.copy(alpha = 0.3f), CircleShape)
                    .padding(6.dp)
            ) {
                ImmutableImage(R.mipmap.ic_red_heart, Modifier.size(16.dp))
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            // weight(1f) gives the title the leftover width and keeps it to one line, so the count
            // after it stays visible.
            BodyText(stringResource(R.string.my_favorite), Modifier.weight(1f), maxLines = 1)
            Spacer(modifier = Modifier.width(5.dp))
            // The count is always shown here, zero included.
            LabelLightText(count.toString())
        }
    }
}
