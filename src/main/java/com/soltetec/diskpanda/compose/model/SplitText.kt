package com.soltetec.diskpanda.compose.model

import androidx.compose.runtime.Stable

/**
 * 拆分文字
 */
@Stable
data class SplitText(val start: Int, val end: Int)
