/*
 * Two device previews show the search and add-file mipmaps, each drawn by ImmutableImage at a
 * fixed 20 dp size.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.files

import com.soltetec.diskpanda.core.ui.DevicePreviews
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.ImmutableImage

@DevicePreviews
@Composable
internal fun previewSearchIcon() {
    ImmutableImage(
        resId = R.mipmap.ic_search,
        modifier = Modifier.size(20.dp)
    )
}

@DevicePreviews
@Composable
internal fun previewAddFileIcon() {
    // Uses the same 20 dp as the search icon preview, so the two previews match in scale.
    ImmutableImage(
        resId = R.mipmap.ic_add_file,
        modifier = Modifier.size(20.dp)
    )

}
