/*
 * Holds one top-level composable lambda that draws the blue "more" icon at 20 dp.
 */
@file:JvmName("ComposableSingletonsBooksScreenKt")
package com.soltetec.diskpanda.feature.book.impl.pages.books

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.ImmutableImage

/**
 * Created once, so callers all share the same lambda instance.
 */
internal val moreIconContent: @Composable () -> Unit = {
    ImmutableImage(R.mipmap.ic_blue_more, Modifier.size(20.dp))
}
