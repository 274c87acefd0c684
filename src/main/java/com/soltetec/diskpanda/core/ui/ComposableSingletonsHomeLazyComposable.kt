package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * 列表末尾留出底部导航栏高度的占位
 */
internal val bottomNavSpacerItem: @Composable (LazyItemScope.() -> Unit) = {
    Spacer(modifier = Modifier.height(bottomNavHeight))
}

/**
 * 网格末尾留出底部导航栏高度的占位
 */
internal val bottomNavSpacerGridItem: @Composable LazyGridItemScope.() -> Unit = {
    Spacer(modifier = Modifier.fillMaxWidth().height(bottomNavHeight))
}
