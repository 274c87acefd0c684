/*
 * Shows a 20dp icon through RemoteNoBgImage, with the whole image fitted in the box. It uses the
 * ic_transfer_gif drawable while isPlaying is true, and the ic_file_transfer mipmap otherwise.
 */
package com.soltetec.diskpanda.compose.ui.common.composables

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.soltetec.diskpanda.R

@Composable
fun TransferIcon(isPlaying: Boolean, modifier: Modifier = Modifier) =
    RemoteNoBgImage(
        if(isPlaying) R.drawable.ic_transfer_gif else R.mipmap.ic_file_transfer,
        modifier = modifier.size(20.dp),
        contentScale = ContentScale.Fit
    )
