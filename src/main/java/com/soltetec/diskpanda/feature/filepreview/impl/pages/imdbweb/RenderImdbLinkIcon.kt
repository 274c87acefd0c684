package com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbweb

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.ImmutableImage

/**
 * The IMDb link icon of the bind action in the top bar.
 */
@Composable
internal fun RenderImdbLinkIcon() {
    ImmutableImage(
        R.mipmap.ic_imdb_link,
        modifier = Modifier.size(24.dp),
    )
}
