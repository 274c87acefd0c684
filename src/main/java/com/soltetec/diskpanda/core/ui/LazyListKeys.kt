/*
 * Builds keys for Compose lazy lists and grids so that no item key is null or blank, and so that
 * keys within one list stay distinct. A key is first normalized, which turns null or a blank
 * string into a prefix-plus-index slot name. A real key then gets the index appended. The two
 * itemsWithStableKeys extensions pass caller keys through this before handing them to
 * itemsIndexed.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable

/**
 * 懒加载列表 Compose key 防护。
 *
 * ## 规则
 * - `key` 为 null 或（字符串类型）全空白：使用 `${slotPrefix}_$index`，绝不返回 `null`。
 * - 其他 key：返回 `${key}_$index`，使同一列表内不同 index 的 key 互不相同。
 */
fun uniqueLazyListKey(
    key: Any?,
    index: Int,
    slotPrefix: String = "lazy_slot",
): Any {
    val normalized = normalizeLazyListKey(key, index, slotPrefix)
    val slotKey = "${slotPrefix}_$index"
    // Slot names already carry the index, so they come back as is: null at index 5 gives
    // "lazy_slot_5", while "a" at index 2 gives "a_2". A real key that equals the slot string is
    // also left unsuffixed.
    return if (normalized == slotKey) normalized else "${normalized}_$index"
}

/**
 * null 或空白字符串 → `"${slotPrefix}_$index"`；其他值原样返回。
 */
fun normalizeLazyListKey(
    key: Any?,
    index: Int,
    slotPrefix: String = "lazy_slot",
): Any = when {
    key == null -> "${slotPrefix}_$index"
    key is String && key.isBlank() -> "${slotPrefix}_$index"
    else -> key
}

/**
 * 从候选值中取**第一个**有效 key（非 null；字符串须非空白）；都无效时返回 `"${slotPrefix}_$index"`。
 */
fun lazyListKeyFrom(
    index: Int,
    vararg candidates: Any?,
    slotPrefix: String = "lazy_slot",
): Any {
    // Because slotPrefix follows the vararg, callers must pass it by name, or it is taken as one
    // more candidate.
    val effective = candidates.firstOrNull { key ->
        when (key) {
            null -> false
            is String -> key.isNotBlank()
            else -> true
        }
    }
    return effective ?: "${slotPrefix}_$index"
}

/**
 * 同一列表内的重复 key（含多次 null/空白折叠成相同的 slot 名）：
 * 首次出现保留原值，之后出现的重复 key 改为 `"${key}_$index"`。
 */
fun disambiguateLazyKeys(keys: List<Any>): List<Any> {
    if (keys.size <= 1) return keys
    val counts = HashMap<Any, Int>(keys.size * 2)
    for (key in keys) {
        counts[key] = (counts[key] ?: 0) + 1
    }
    // When every key is distinct, the input list itself is returned rather than a new one.
    if (counts.size == keys.size) return keys

    val seen = HashMap<Any, Int>(counts.size)
    return keys.mapIndexed { index, key ->
        if ((counts[key] ?: 0) > 1) {
            val seenCount = seen[key] ?: 0
            seen[key] = seenCount + 1
            // Only later repeats get the index suffix, so ["a","b","a"] becomes ["a","b","a_2"].
            if (seenCount == 0) key else "${key}_$index"
        } else {
            key
        }
    }
}

/**
 * 生成列表项的 key 函数：对每一项调用 [id]，再经 [uniqueLazyListKey] 得到唯一 key。
 */
fun <T> lazyItemKey(
    items: List<T>,
    id: (T) -> Any?,
    slotPrefix: String = "lazy_slot",
): (Int, T) -> Any = { index, item ->
    uniqueLazyListKey(id(item), index, slotPrefix)
}

/**
 * 以 [uniqueLazyListKey] 包装 [key] 的 `itemsIndexed`（LazyList）。
 */
fun <T> LazyListScope.itemsWithStableKeys(
    items: List<T>,
    key: (index: Int, item: T) -> Any? = { _, _ -> null },
    contentType: (index: Int, item: T) -> Any? = { _, _ -> null },
    itemContent: @Composable LazyItemScope.(item: T) -> Unit,
) {
    // The caller's key is made unique with the default prefix, and the index is not passed on to
    // itemContent. With the default null key, every item gets "lazy_slot_<index>".
    itemsIndexed(
        items = items,
        key = { index, item -> uniqueLazyListKey(key(index, item), index) },
        contentType = contentType,
    ) { _, item ->
        itemContent(item)
    }
}

/**
 * 以 [uniqueLazyListKey] 包装 [key] 的 `itemsIndexed`（LazyGrid）。
 */
fun <T> LazyGridScope.itemsWithStableKeys(
    items: List<T>,
    key: (index: Int, item: T) -> Any? = { _, _ -> null },
    contentType: (index: Int, item: T) -> Any? = { _, _ -> null },
    itemContent: @Composable LazyGridItemScope.(item: T) -> Unit,
) {
    // Same key wrapping as the list version, applied to grid items.
    itemsIndexed(
        items = items,
        key = { index, item -> uniqueLazyListKey(key(index, item), index) },
        contentType = contentType,
    ) { _, item ->
        itemContent(item)
    }
}
