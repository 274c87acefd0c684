/*
 * Picks a video runtime in seconds; e.g. (0, -1, 90) gives 90.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

/** 返回第一个大于 0 的时长，均不满足时返回 0。 */
fun preferredVideoRuntimeSeconds(vararg candidates: Int): Int {
    return candidates.firstOrNull { it > 0 } ?: 0
}
