/*
 * Shows a single HomeMediaFileItemHolder at a fixed 103 dp width; with no parameters, every call
 * renders the same item.
 */
@file:JvmName("GenreMediaListScreenKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.compose.ui.theater

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.soltetec.diskpanda.compose.ui.main.home.HomeMediaFileItemHolder

@Composable
fun GenreMediaListScreen() {
    // Only the width is fixed, so the height comes from the holder's own measurement within the
    // parent's constraints.
    HomeMediaFileItemHolder(modifier = Modifier
        .width(103.dp))
}
