/*
 * Four private composables each forward to a holder composable, the staggered one passing its
 * index on, and the file annotations put these functions in the multi-file JVM class
 * FileListContentKt.
 */
@file:JvmName("FileListContentKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.feature.file.impl.pages.files

import androidx.compose.runtime.Composable

@Composable
private fun renderStaggeredThumb(i:Int) {
    FileThumbStaggeredItemHolder(i)

}

@Composable
private fun renderNoFileNameThumb() {
    FileThumbNoFileNameItemHolder()

}

@Composable
private fun renderListItemPlaceholder() {
    FileListItemPlaceholder()

}

@Composable
private fun renderThumbItem() {
    FileThumbItemHolder()

}
