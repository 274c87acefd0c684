/*
 * Renders one movie genre as a tappable, full-width banner whose image is loaded from the genre's
 * img.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviegenrelist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.core.model.MovieGenre
import com.soltetec.diskpanda.core.ui.RemoteImage

@Composable
fun MovieGenreListItemContent(
    item: MovieGenre,
    onClick: () -> Unit,
) {
    Box(
            Modifier
                .fillMaxWidth()
                .aspectRatio(2.25f)
                .clickable(
                    onClick = onClick,
                ),
        ) {
            RemoteImage(
                item.img,
                Modifier.fillMaxWidth(),
            )
        }
}
