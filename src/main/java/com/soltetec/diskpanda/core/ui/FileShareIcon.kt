/*
 * Draws a 14 dp status badge for a file's share state, with one mipmap for each FileShareType.
 * EMPTY emits nothing, so it takes no layout space and leaves modifier unused.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.model.FileShareType

@Composable
fun FileShareIcon(
    fileShareType: FileShareType, modifier: Modifier = Modifier
) {
    // Each of the three non-empty states maps to its own icon.
    when (fileShareType) {
        FileShareType.EMPTY -> {}
        FileShareType.SHARED -> {
            ImmutableImage(
                modifier = modifier.size(14.dp), resId = R.mipmap.ic_shared_status
            )
        }

        FileShareType.COLLABORATE_NO_PERMISSION -> {
            ImmutableImage(
                modifier = modifier.size(14.dp), resId = R.mipmap.ic_receive_status
            )
        }


        FileShareType.COLLABORATE -> {
            ImmutableImage(
                modifier = modifier.size(14.dp), resId = R.mipmap.ic_receive_edit_status
            )
        }
    }
}
