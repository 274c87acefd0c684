/*
 * Draws one movie-list entry as a vertical Compose column: a rounded cover image in a wide frame,
 * an 8dp gap, then a row holding the list name and, when it is non-zero, its count.
 * MovieListItemRow is a receiver-style shortcut that takes the id, name, count and cover fields
 * from a CollectMovieListMovieItem and hands them to MovieListItem, so both entry points share the
 * same layout.
 */
package com.soltetec.diskpanda.feature.playlist.impl.components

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
import com.soltetec.diskpanda.feature.playlist.api.bridge.CollectMovieListMovieItem

@Composable
fun MovieListItem(
    id: String,
    name: String,
    count: Int,
    cover: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    Column(
        modifier = modifier
    ) {
        // The cover fills the column width, and aspectRatio sets its height to width / 2.45, so a
        // 245dp-wide item gets a 100dp-tall image, clipped to the theme's large shape.
        RemoteImage(
            cover,
            Modifier.fillMaxWidth(1f).aspectRatio(2.45f).clip(MaterialTheme.shapes.large)
        )

        Spacer(modifier = Modifier.height(8.dp))

        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // weight(1f) gives the name all the width left after the spacer and count, and
            // maxLines = 1 keeps a long name on one line, so the count label is never pushed out
            // of the row.
            BodyText(
                text = name,
                maxLines = 1,
                modifier = Modifier.weight(1f)
            )
            Spacer(modifier = Modifier.width(5.dp))
            // A count of 0 shows no label, but the 5dp spacer above is still laid out, so the
            // name's width does not change.
            if (count != 0) {
                LabelLightText(
                    text = "$count"
                )
            }
        }
    }
}

@Composable
fun CollectMovieListMovieItem.MovieListItemRow(
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    MovieListItem(id, name, count, cover, modifier, enabled)
}
