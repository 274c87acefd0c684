/*
 * Scans the adapter data for the row whose id equals pair.first, then hands the index and pair to
 * showPairPosition on Main.
 */
package com.soltetec.diskpanda.view.fragment.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 扫描列表查找 pair 对应的位置，再切回主线程调用showPairPosition
 */
private class PairPositionLookup(
    private val fragment: ShareListFragment,
    private val pair: Pair<String, String>
) {
    suspend fun execute() {
        // 有效的 fid_org 优先于 fid 参与匹配
        val pairPosition = fragment.mAdapter.data.indexOfFirst {
            // A fid_org of "0", null or blank falls back to fid.
            if (it.fid_org != "0" && !it.fid_org.isNullOrBlank()) {
                it.fid_org == pair.first
            } else {
                it.fid == pair.first
            }
        }
        // With no match, -1 is passed on.
        withContext(Dispatchers.Main) {
            fragment.showPairPosition(pairPosition, pair)
        }
    }
}
