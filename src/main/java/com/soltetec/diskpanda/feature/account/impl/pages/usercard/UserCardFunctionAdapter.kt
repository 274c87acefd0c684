/*
 * Acts as a two-argument function that switches on mode. Mode 0 passes items, a Composer and an
 * Int to cardPreviewHostContent. Any other mode treats items as strings and searches a
 * CharSequence from a start offset. It returns the position and length of the earliest match as a
 * Pair, or null if nothing matches.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.usercard

import androidx.compose.runtime.Composer
import kotlin.collections.firstOrNull

// mode 0：卡片预览内容的重组回调；其他：在文本中查找下一个分隔符的位置与长度
class UserCardFunctionAdapter(
    val items: List<*>,
    val mode: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            0 -> cardPreviewHostContent(
                items,
                p1 as Composer,
                p2 as Int
            )
            else -> {

                // 查找逻辑
                val input = p1 as CharSequence
                // A negative start is clamped, so -3 searches from 0.
                val startIndex = (p2 as Int).coerceAtLeast(0)

                // 单项查找的优化
                val match: Pair<Int, String>? = if (items.size == 1) {
                    val item = items[0] as String
                    val idx = input.indexOf(item, startIndex)
                    if (idx >= 0) Pair(idx, item) else null
                } else {
                    // 多项查找
                    var result: Pair<Int, String>? = null
                    // Position input.length is also tried. At each position the first item in list
                    // order that matches wins, so items ["ab","a"] in "xab" give (1, "ab").
                    for (i in startIndex..input.length) {
                        val found = items.firstOrNull {
                            val item = it as String
                            input.regionMatches(i, item, 0, item.length)
                        }
                        if (found != null) {
                            result = Pair(i, found as String)
                            break
                        }
                    }
                    result
                }
                // The matched string is replaced by its length, so (1, "ab") becomes (1, 2).
                match?.let { Pair(it.first, it.second.length) }
            }
        }
    }
}
