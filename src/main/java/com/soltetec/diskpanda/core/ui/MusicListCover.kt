/*
 * Picks what fills a square album cover: the remote poster when one is given and useCover allows
 * it, otherwise a mosaic of the image list, otherwise a local default picture. Every branch uses a
 * 1:1 aspect ratio.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

@Composable
fun MusicListCover(cover:String,images: List<String>,useCover: Boolean,modifier: Modifier= Modifier){
    val imagePlaceholder = com.android.resources.R.mipmap.ic_music_list_default
    // The poster needs both a non-empty cover and useCover set to true. If either check fails, the
    // images list is tried next.
    if (cover.isNotEmpty() && useCover)
        // The default mipmap serves as both the loading placeholder and the error image.
        RemoteImage(
            data = cover,
            modifier = modifier.aspectRatio(1f).clip(
                RoundedCornerShape(10.dp),
            ),
            placeholder = imagePlaceholder,
            error = imagePlaceholder,
        )
    else if (images.isNotEmpty()){
       // MultiImages applies its own 10dp default corner clip, which matches the other two
       // branches.
       MultiImages(images,modifier.aspectRatio(1f))
    } else {
        ImmutableImage(
            imagePlaceholder,
            modifier = modifier.aspectRatio(1f)
                .clip(
                    RoundedCornerShape(10.dp),
                ),
        )
    }
}
