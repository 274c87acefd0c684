/*
 * Draws the festival detail header as one stacked Box. The festival image is at the bottom,
 * covered by a dark overlay of the same size. The festival name sits near the bottom edge, and a
 * back icon sits below the status bar in the top corner.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.festivaldetail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.feature.theater.api.navigation.FestivalDetailNavPayload

@Composable
fun FestivalDetailHeaderContent(
    modifier: Modifier,
    festival: FestivalDetailNavPayload,
    onBackClick: () -> Unit,
) {
    // Box draws children in order, so each later child paints over the earlier ones.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The 2.08 ratio sets banner height from width, e.g. 360 dp wide gives about 173 dp tall.
        RemoteImage(
            festival.img,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2.08f),
        )
        // Uses the same width and 2.08 ratio as the image so the 80% black layer covers it exactly
        // and keeps the white title readable.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2.08f)
                .background(Color.Black.copy(alpha = 0.8f)),
        )
        // BottomStart pins the title to the bottom of the Box, 24 dp up; fillMaxWidth with
        // TextAlign.Center centres it across the banner.
        Text(
            text = festival.name,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart)
                .padding(bottom = 24.dp),
            color = Color.White,
            fontSize = 24.sp,
            textAlign = TextAlign.Center,
        )
        // statusBarsPadding pushes the back button below the system status bar before the extra 10
        // dp is applied.
        Box(modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(top = 10.dp, start = 10.dp, end = 10.dp),
        ) {
            // The tap target is only the 16 dp icon itself, since clickable follows size.
            ImmutableImage(
                R.mipmap.ic_back,
                modifier = Modifier
                    .size(16.dp)
                    .clickable(onClick = onBackClick),
            )
        }
    }
}
