/*
 * Shows a file's sharing state as a small status badge. Three of the four cases draw a fixed 14 dp
 * image, and EMPTY draws nothing.
 */
package com.soltetec.diskpanda.compose.ui.common.composables

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.compose.util.FileShareType

@Composable
fun FileShareIcon(
    fileShareType: FileShareType,
    modifier: Modifier = Modifier
) {
    // EMPTY emits no composable, so the caller's modifier is dropped and no 14 dp slot is
    // reserved.
    when (fileShareType) {
        FileShareType.EMPTY -> Unit
        FileShareType.SHARED -> {
            ImmutableImage(
                resId = R.mipmap.ic_shared_status,
                modifier = modifier.size(14.dp)
            )
        }
        FileShareType.COLLABORATE -> {
            ImmutableImage(
                resId = R.mipmap.ic_receive_edit_status,
                modifier = modifier.size(14.dp)
            )
        }
        // Collaboration without permission uses a different image from COLLABORATE.
        FileShareType.COLLABORATE_NO_PERMISSION -> {
            ImmutableImage(
                resId = R.mipmap.ic_receive_status,
                modifier = modifier.size(14.dp)
            )
        }
    }
}
