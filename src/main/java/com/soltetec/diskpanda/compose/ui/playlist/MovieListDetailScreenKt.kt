/*
 * Renders one media item holder at a fixed 103 dp width, the same size as the other item-content
 * composables in this package.
 */
@file:JvmName("MovieListDetailScreenKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.compose.ui.playlist

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.soltetec.diskpanda.compose.ui.main.home.HomeMediaFileItemHolder

@Composable
fun movieListDetailItemContent() {
    HomeMediaFileItemHolder(modifier = Modifier.width(103.dp))
}
