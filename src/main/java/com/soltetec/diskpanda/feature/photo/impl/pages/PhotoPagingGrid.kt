/*
 * Supplies two composables for a photo grid: a trailing spacer item sized to the bottom navigation
 * bar, and the shared default empty state.
 */
@file:JvmName("PhotoPagingGridKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.feature.photo.impl.pages

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.core.ui.DefaultEmptyContent
import com.soltetec.diskpanda.core.ui.bottomNavHeight

/** 网格末尾的占位项，为底部导航栏预留高度 */
@Composable
internal fun LazyGridItemScope.itemContent() {
    // Uses the same bottomNavHeight value, so the spacer's height follows any change to it.
    Spacer(Modifier.height(bottomNavHeight))
}

/** 无照片时的空态 */
@Composable
internal fun emptyContent() {
    DefaultEmptyContent()
}
