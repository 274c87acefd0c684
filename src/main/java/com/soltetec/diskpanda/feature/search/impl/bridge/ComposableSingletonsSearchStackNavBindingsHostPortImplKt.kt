/*
 * Declares one internal composable that only renders a BookItemPlaceHolder, under a fixed JVM
 * class name.
 */
@file:JvmName("ComposableSingletonsSearchStackNavBindingsHostPortImplKt")
package com.soltetec.diskpanda.feature.search.impl.bridge

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.feature.book.impl.pages.booklist.BookItemPlaceHolder

@Composable
internal fun content() {
    BookItemPlaceHolder()
}
