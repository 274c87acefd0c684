/*
 * Renders one festival movie list row: a wide rounded cover image, then a single line with the
 * festival name and, when nonzero, its movie count. The whole column takes one tap and forwards it
 * to onClick.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.festivaldetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.feature.theater.api.bridge.FestivalMovieListItem

@Composable
fun FestivalDetailMovieListItemContent(
    item: FestivalMovieListItem,
    onClick: () -> Unit,
) {
    // clickable on the Column makes the image, name and count one tap target.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        horizontalAlignment = Alignment.Start,
    ) {
        // The 2.45 ratio sets cover height from width, e.g. 343 dp wide gives 140 dp tall; clip
        // rounds it with the theme's large shape.
        RemoteImage(
            item.cover,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2.45f)
                .clip(MaterialTheme.shapes.large)
            ,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f, true) gives the name all width left after the count, so long names are
            // cut to one line while the count keeps its full width.
            BodyText(
                text = item.name,
                modifier = Modifier.weight(1f, true),
                maxLines = 1,
            )
            Spacer(modifier = Modifier.width(5.dp))
            // A count of zero is hidden; the 5 dp spacer above still remains.
            if(item.movieCount!=0){
                LabelLightText(text = item.movieCount.toString())
            }
        }
    }
}
