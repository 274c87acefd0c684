/*
 * Result of one-finger vertical swipe classification.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.fileswitch

/** 单指纵向滑动的判定结果。 */
enum class FileSwitchSwipe {
    Up,
    Down,
    None,
}
