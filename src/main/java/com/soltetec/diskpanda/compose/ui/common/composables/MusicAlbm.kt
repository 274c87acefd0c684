/*
 * Builds an album tile and the image pieces it uses. MusicAlbum stacks a poster, a bold one-line
 * title and a one-line light description in a column. MusicAlbumPoster draws two thin centered
 * strips of growing width above the cover, then passes the poster string, the image list and the
 * blur flag unchanged to MusicListCover. MultiImages is a separate collage that chooses from the
 * list size how to split its clipped box into RemoteImage tiles with 1.dp gaps.
 */
package com.soltetec.diskpanda.compose.ui.common.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.compose.theme.FebTheme

// One image fills the box, two sit side by side, three show one image beside a stacked pair,
// and any other count shows the first four in two rows.
@Composable
fun MultiImages(images: List<String>, modifier: Modifier = Modifier, radius: Dp = 10.dp) {
    // The clip sits on the outer box, so only the collage's outer corners are rounded and the
    // inner tiles keep square corners at the 1.dp seams.
    Box(
        modifier
            .clip(RoundedCornerShape(radius))
    ) {
        if (images.size == 1) {
            RemoteImage(images[0], Modifier.fillMaxSize())
        } else if (images.size == 2) {
            // Both images take weight(1f), so they share equally the width left after the 1.dp
            // spacer: in a 101.dp box each image is 50.dp wide.
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                RemoteImage(
                    images[0],
                    Modifier
                        .fillMaxHeight()
                        .weight(1f)
                )
                Spacer(modifier = Modifier.width(1.dp))
                RemoteImage(
                    images[1],
                    Modifier
                        .fillMaxHeight()
                        .weight(1f)
                )
            }
        } else if (images.size == 3) {
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                RemoteImage(
                    images[0],
                    Modifier
                        .fillMaxHeight()
                        .weight(1f)
                )
                Spacer(modifier = Modifier.width(1.dp))
                // The right column has the same weight as the left image, so the stacked pair
                // shares a half-width column, and each image of the pair gets half of the height
                // left after the 1.dp gap.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    RemoteImage(
                        images[1],
                        Modifier
                            .fillMaxWidth()
                            .weight(1f)
                    )
                    Spacer(modifier = Modifier.height(1.dp))
                    RemoteImage(
                        images[2],
                        Modifier
                            .fillMaxWidth()
                            .weight(1f)
                    )
                }
            }
        } else {
            // Only indices 0 to 3 are read here, so entries past the fourth are never drawn.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Each row takes weight(1f) in the column, so the two rows split the height evenly
                // around the 1.dp spacer, and within a row the two images split the width the same
                // way.
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    RemoteImage(
                        images[0],
                        Modifier
                            .fillMaxWidth()
                            .weight(1f)
                    )
                    Spacer(modifier = Modifier.width(1.dp))
                    RemoteImage(
                        images[1],
                        Modifier
                            .fillMaxWidth()
                            .weight(1f)
                    )
                }
                Spacer(modifier = Modifier.height(1.dp))
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    RemoteImage(
                        images[2],
                        Modifier
                            .fillMaxWidth()
                            .weight(1f)
                    )
                    Spacer(modifier = Modifier.width(1.dp))
                    RemoteImage(
                        images[3],
                        Modifier
                            .fillMaxWidth()
                            .weight(1f)
                    )
                }
            }
        }
    }
}


@Composable
fun MusicAlbum(
    poster: String,
    name: String,
    desc: String,
    modifier: Modifier = Modifier,
    blur: Boolean = true,
    list: List<String> = emptyList()
) {
    // Children are placed top-down with fixed 12.dp and 4.dp gaps, while the caller's modifier
    // sets the tile's overall size and position.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The list defaults to empty, so a caller that passes only a poster still reaches
        // MusicListCover, with an empty image list.
        MusicAlbumPoster(poster, list, blur, Modifier.fillMaxWidth())
        Spacer(modifier = Modifier.height(12.dp))
        // Both text lines are capped at one line, so long names and descriptions do not add rows
        // to the tile.
        BodyText(name, Modifier.fillMaxWidth(), fontWeight = FontWeight.Bold, maxLines = 1)
        Spacer(modifier = Modifier.height(4.dp))
        LabelLightText(desc, Modifier.fillMaxWidth(), maxLines = 1)
    }
}

@Composable
fun MusicAlbumPoster(poster: String, images: List<String>, blur: Boolean, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The two strips are 6.dp tall and narrower than the cover, at 75% and then 90% of the
        // width, and the column centers them, so they look like the edges of items stacked behind
        // the cover; at a 200.dp width they span 150.dp and 180.dp.
        Spacer(
            modifier = Modifier
                .fillMaxWidth(0.75f)
                .height(6.dp)
                .background(FebTheme.colors.container)
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .height(6.dp)
                .background(FebTheme.colors.container)
        )
        // The cover takes the full width and is drawn last, directly below the 90% strip with no
        // gap.
        MusicListCover(poster, images, blur, Modifier.fillMaxWidth())
    }
}
