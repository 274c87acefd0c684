/*
 * Estimates how many bottom-bar items fit side by side at a given screen width, and whether the
 * bar can skip scrolling.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.maintab

/** 底栏需排布的 item 个数是否已 <= 当前宽度下可同时显示的槽位数 */
internal fun mainTabBottomBarFitsWithoutScroll(screenWidthDp: Int, itemCount: Int): Boolean =
    itemCount <= mainTabBottomBarVisibleSlotCount(screenWidthDp)

/**
 * Width in dp subtracted from the screen width before slots are counted.
 */
internal const val MainTabBottomBarReservedDp = 40

/** 每个 item 的最小宽度，用于估算可见槽位数 */
internal const val MainTabBottomBarMinItemDp = 50

/**
 * 扣除预留宽度后，按每个 item 的最小宽度计算可同时显示的槽位数（至少为 1）。
 */
internal fun mainTabBottomBarVisibleSlotCount(
    screenWidthDp: Int,
    reservedDp: Int = MainTabBottomBarReservedDp,
    minItemDp: Int = MainTabBottomBarMinItemDp,
): Int {
    val availableDp = screenWidthDp - reservedDp
    // Integer division rounds down, for example (360 − 40) / 50 = 6 slots; narrow or negative
    // widths such as 60 give 0, raised to 1.
    val maxSlotsDynamic = (availableDp / minItemDp).coerceAtLeast(1)
    return maxSlotsDynamic
}
