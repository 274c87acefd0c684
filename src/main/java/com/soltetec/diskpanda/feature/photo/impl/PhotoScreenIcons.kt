/*
 * Two fixed 20 dp images from mipmap resources, used as small icons on the photo screen.
 */
package com.soltetec.diskpanda.feature.photo.impl

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.ImmutableImage

@Composable
fun addFileIcon(){

    ImmutableImage(R.mipmap.ic_add_file, modifier = Modifier.size(20.dp))
}
@Composable
fun moreIcon(){
    ImmutableImage(R.mipmap.ic_blue_more, modifier = Modifier.size(20.dp))
}
