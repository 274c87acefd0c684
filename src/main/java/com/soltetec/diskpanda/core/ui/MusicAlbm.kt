/*
 * Lays out an album tile: a square cover with two thin bars above it, then a one-line name and a
 * one-line description below it. MusicAlbum builds the column and MusicAlbumPoster adds the bars.
 * MusicAlbumPoster passes poster, images and useCover to MusicListCover, which decides what fills
 * the square. When MusicListCover falls back to the image list, it calls MultiImages, which splits
 * its clipped box into panes by list size. No state is kept, and every value flows down as
 * parameters.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.background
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.designsystem.FebTheme

/**
 * Chooses a pane layout from images.size. Every pane uses weight(1f), so sibling panes share the
 * space equally, and 1dp spacers separate them. For example, a 200dp-wide box with two images
 * gives each image (200 - 1) / 2 = 99.5dp.
 */
@Composable
@JvmName("MultiImages")
fun MultiImages(
    images: List<String>,
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 10.dp
) {
    // Clipping the outer box rounds the whole mosaic once, so the separate panes need no corner
    // shapes of their own.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(cornerRadius))
    ) {
            when {
            images.size == 1 -> {
                RemoteImage(images[0], modifier = Modifier.fillMaxSize())
            }

            images.size == 2 -> {
                Row(
                    modifier = Modifier.fillMaxSize()
                ) {
                    RemoteImage(images[0], modifier = Modifier.fillMaxHeight().weight(1f))
                    Spacer(modifier = Modifier.width(1.dp))
                    RemoteImage(images[1], modifier = Modifier.fillMaxHeight().weight(1f))
                }
            }
            // With three images, the first fills the full-height left half and the other two stack
            // in the right half at half height each.
            images.size == 3 -> {
                Row(
                    modifier = Modifier.fillMaxSize()
                ) {
                    RemoteImage(images[0], modifier = Modifier.fillMaxHeight().weight(1f))
                    Spacer(modifier = Modifier.width(1.dp))
                    Column(
                        modifier = Modifier.fillMaxHeight().weight(1f)
                    ) {
                        RemoteImage(images[1], modifier = Modifier.fillMaxWidth().weight(1f))
                        Spacer(modifier = Modifier.height(1.dp))
                        RemoteImage(images[2], modifier = Modifier.fillMaxWidth().weight(1f))
                    }
                }
            }
             else -> {
                 // two-by-two grid of the first four images
                 Column(
                     modifier = Modifier.fillMaxSize()
                 ) {
                     // Every count not matched above lands here and reads indices 0 to 3, so a
                     // list of five or more shows only its first four images.
                     Row(
                         modifier = Modifier.fillMaxHeight().weight(1f)
                     ) {
                         RemoteImage(images[0], modifier = Modifier.fillMaxWidth().weight(1f))
                         Spacer(modifier = Modifier.width(1.dp))
                         RemoteImage(images[1], modifier = Modifier.fillMaxWidth().weight(1f))
                     }
                     Spacer(modifier = Modifier.height(1.dp))
                     Row(
                         modifier = Modifier.fillMaxHeight().weight(1f)
                     ) {
                         RemoteImage(images[2], modifier = Modifier.fillMaxWidth().weight(1f))
                         Spacer(modifier = Modifier.width(1.dp))
                         RemoteImage(images[3], modifier = Modifier.fillMaxWidth().weight(1f))
                     }
                 }
             }
        }
    }
}

/**
 * Stacks the poster, a 12dp gap, the name, a 4dp gap and the description, with both texts limited
 * to one line. useCover and images pass straight through to MusicListCover.
 */
@Composable
fun MusicAlbum(
    poster:String,
    name:String,
    desc:String,
    modifier: Modifier = Modifier,
    useCover: Boolean = true,
    images: List<String> = emptyList(),
){
    Column(
        modifier = modifier
    ){
        MusicAlbumPoster(poster, images, useCover,Modifier.fillMaxWidth())
        Spacer(modifier = Modifier.height(12.dp))
        BodyText(
            text = name, modifier = Modifier.fillMaxWidth(),
            fontWeight = FontWeight.Normal,
            maxLines = 1,
        )
        Spacer(modifier = Modifier.height(4.dp))
        LabelLightText(
            text = desc, modifier = Modifier.fillMaxWidth(),
            maxLines = 1,
        )
    }
}

@Composable
fun MusicAlbumPoster(poster:String, images: List<String>,useCover: Boolean,modifier: Modifier=Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Two 6dp container-coloured bars sit above the full-width cover, at 75% and then 90% of
        // the width, so their widths step up toward it. The Column centres them horizontally.
        Spacer(modifier = Modifier.fillMaxWidth(0.75f).height(6.dp).background(
            FebTheme.colors.container, shape = RectangleShape))
        Spacer(modifier = Modifier.fillMaxWidth(0.9f).height(6.dp).background(
            FebTheme.colors.container, shape = RectangleShape))
        MusicListCover(poster,images,useCover,Modifier.fillMaxWidth())
    }
}
