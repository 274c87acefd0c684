/*
 * Inserts an offline section, made of a title row followed by the offline item, into the home
 * list. It goes right after the first recent item, or after the second entry when there is none.
 * Empty offline data or an empty home list returns the input list unchanged.
 */
@file:JvmName("TheaterOfflineMergeKt")
package com.soltetec.diskpanda.feature.theater.impl.bridge.cache

import com.soltetec.diskpanda.core.model.TheaterHomeType
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeItemDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeOfflineDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeRecentDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeTitleDto

fun mergeOfflineSection(
    homeList: List<TheaterHomeItemDto>,
    offlineItem: TheaterHomeOfflineDto,
): List<TheaterHomeItemDto> {
    if (offlineItem.list.isEmpty()) return homeList
    val offlineInsertIndex = offlineInsertIndex(homeList)
    if (offlineInsertIndex < 0) return homeList
    // Works on a copy, so homeList itself is not changed; the title row falls back to "Offline"
    // when the offline title is blank.
    return homeList.toMutableList().apply {
        addAll(
            offlineInsertIndex + 1,
            listOf(
                TheaterHomeTitleDto(
                    type = TheaterHomeType.OFFLINE,
                    total = offlineItem.total,
                    haveMore = false,
                    serviceType = "",
                    title = offlineItem.title.ifBlank { "Offline" },
                ),
                offlineItem,
            ),
        )
    }
}

/**
 * Example: for [A, Recent, B] it returns 1, so the merge inserts at 2. For [A] with no recent item
 * it returns 0. For an empty list it returns -1.
 */
fun offlineInsertIndex(homeList: List<TheaterHomeItemDto>): Int {
    val recentIndex = homeList.indexOfFirst { it is TheaterHomeRecentDto }
    if (recentIndex >= 0) return recentIndex
    if (homeList.size >= 2) return 1
    return if (homeList.isNotEmpty()) homeList.lastIndex else -1
}
