/*
 * Two small composables each draw one mipmap resource through ImmutableImage at a fixed 20dp
 * square, so both icons come out the same size.
 */
package com.soltetec.diskpanda.feature.main.impl.pages.message

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.ImmutableImage

@Composable
fun moreIcon() {
    ImmutableImage(R.mipmap.ic_blue_more, modifier = Modifier.size(20.dp))
}

@Composable
fun addFileIcon() {
    ImmutableImage(R.mipmap.ic_add_file, modifier = Modifier.size(20.dp))
}
