@file:JvmName("MyPlanScreenKt")
package com.soltetec.diskpanda.feature.account.impl.pages.myplan

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.feature.account.impl.R

/**
 * 我的套餐页面使用的订阅历史图标。
 */
@Composable
@Suppress("FunctionName")
fun renderSubHistoryIcon() {
    // Fixed 16dp size is set here, so every caller gets the same icon size; callers cannot pass
    // their own modifier.
    ImmutableImage(
        R.mipmap.ic_sub_history,
        Modifier.size(16.dp),
    )
}
