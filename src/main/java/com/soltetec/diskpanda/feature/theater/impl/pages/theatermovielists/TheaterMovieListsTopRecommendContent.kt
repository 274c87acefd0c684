/*
 * Draws a tappable recommendation banner, a background image with a title, subtitle and arrow laid
 * over it, followed by a gap and a divider line. Only the banner reacts to taps; it forwards them
 * to the caller's onClick.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theatermovielists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.ignoreHorizontalParentPadding

@Composable
fun TheaterMovieListsTopRecommendContent(onClick: () -> Unit) {
    // Stacks the banner, a 16dp gap and the divider in a full-width column.
    Column(Modifier.fillMaxWidth()) {
        // Only the banner responds to taps, because the spacer and divider sit outside this
        // clickable Box. The image is at most 400dp wide with a 5.35 aspect ratio, so at full
        // width it is about 400 / 5.35 ≈ 74.8dp tall.
        Box(Modifier.clickable(onClick = onClick)) {
            // bg
            ImmutableImage(
                R.drawable.movie_list_recommend_bg,
                Modifier
                    .widthIn(max = 400.dp)
                    .aspectRatio(5.35F)
            )
            // The row is centered inside the Box, so it sits vertically centered over the
            // background image.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .align(Alignment.Center),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight gives the text column all the width the 20dp arrow leaves, which
                // pushes the arrow to the row's right edge.
                Column(Modifier.weight(1F)) {
                    Text(
                        text = "RECOMMEND",
                        color = Color.White,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Black
                    )
                    // The subtitle uses half-opacity white so it reads as secondary to the title.
                    Text(
                        text = "Featured Movies, TV Shows and MovieLists",
                        color = Color.White.copy(alpha = 0.5F),
                        fontSize = 12.sp
                    )
                }
                ImmutableImage(
                    R.mipmap.ic_recommend_movie_list_arrow,
                    Modifier.size(20.dp)
                )
            }
        }
        Spacer(Modifier.height(16.dp))
        // The 16dp passed here equals the Row's horizontal padding.
        LineLight(
            Modifier.ignoreHorizontalParentPadding(16.dp)
        )
    }
}
