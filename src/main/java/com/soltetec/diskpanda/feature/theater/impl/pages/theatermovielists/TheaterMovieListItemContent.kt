/*
 * Draws one movie list entry as a cover image with the list name and movie count below it, using
 * the same 2.45 ratio, rounding, spacing and weighted title row as the favorites card.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theatermovielists

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMovieListsMovieItem

@Composable
fun TheaterMovieListItemContent(movieItem: TheaterMovieListsMovieItem) {
    Column {
        // Unlike the favorites card there is no placeholder branch, so the cover string is passed
        // to RemoteImage as is.
        RemoteImage(
            movieItem.cover,
            Modifier
                .fillMaxWidth()
                .aspectRatio(2.45f)
                .clip(MaterialTheme.shapes.large)
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            BodyText(text = movieItem.name, modifier = Modifier.weight(1f), maxLines = 1)
            Spacer(modifier = Modifier.width(5.dp))
            // A count of zero hides the label while the weighted name still fills the row; any
            // other value, negative included, is printed as is.
            if (movieItem.movieCount != 0) {
                LabelLightText(movieItem.movieCount.toString())
            }
        }
    }
}
