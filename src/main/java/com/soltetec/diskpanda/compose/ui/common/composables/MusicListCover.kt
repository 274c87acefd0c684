/*
 * Shows a square music-list cover, choosing a remote cover image, a combined image from several
 * URLs, or a bundled default image, in that order of preference.
 */
package com.soltetec.diskpanda.compose.ui.common.composables

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.ui.ImmutableImage

@Composable
fun MusicListCover(
    cover: String,
    images: List<String>,
    hasCover: Boolean,
    modifier: Modifier = Modifier
) {
    // The remote cover is used only when hasCover is set and cover is non-empty. For example,
    // hasCover true with an empty cover falls through to images.
    if(hasCover && cover.isNotEmpty()) {
        RemoteImage(
            model = cover,
            modifier = modifier.aspectRatio(ratio = 1f).clip(RoundedCornerShape(10.dp)),
            placeholderRes = R.mipmap.ic_music_list_default,
            errorRes = R.mipmap.ic_music_list_default
        )
    } else if (images.isNotEmpty()) {
        // Only this branch skips the 10.dp rounded clip applied by the other two.
        MultiImages(
            images = images,
            modifier = modifier.aspectRatio(1f)
        )
    } else {
        // This fallback runs when neither a usable cover nor any image URLs exist.
        ImmutableImage(
            resId = R.mipmap.ic_music_list_default,
            modifier = modifier.aspectRatio(1f).clip(RoundedCornerShape(10.dp))
        )
    }
}
