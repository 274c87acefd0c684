/*
 * Stores two composable lambdas that each draw a 20 dp mipmap image through ImmutableImage, one
 * for adding a file and one for more options.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.ui.ImmutableImage

internal object ComposableSingletonsPhotoScreenKt {
    /**
     * Each call passes the mipmap resource id first and the size modifier second.
     */
    internal val addFileIcon: @Composable () -> Unit = {
        ImmutableImage(
            R.mipmap.ic_add_file,
            Modifier.size(20.dp)
        )
    }

    internal val moreIcon: @Composable () -> Unit = {
        ImmutableImage(
            R.mipmap.ic_blue_more,
            Modifier.size(20.dp)
        )
    }
}
