/*
 * Provides two small composables for the add-to-album page: a square shimmering placeholder tile
 * shown while album items load, and the add-file icon.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.addphototoalbum

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.shimmerPlaceholder

@Composable
internal fun shimmerPlaceholder() {
    // width(120.dp) comes first, so the later fillMaxWidth only fills those 120 dp and
    // aspectRatio(1f) makes a 120 by 120 dp square; clip gives the shimmer the theme's medium
    // corners.
    Spacer(
        modifier = Modifier
            .width(120.dp)
            .fillMaxWidth()
            .aspectRatio(1f)
            .clip(MaterialTheme.shapes.medium)
            .shimmerPlaceholder(true),
    )
}

@Composable
internal fun addFileIcon() {
    ImmutableImage(R.mipmap.ic_add_file)
}
