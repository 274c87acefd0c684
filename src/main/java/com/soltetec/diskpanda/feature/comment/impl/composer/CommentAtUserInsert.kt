/*
 * Picks which pending @ users may still be inserted, keeping at most maxCount distinct, non-blank
 * ids across existing and newly added ones.
 */
package com.soltetec.diskpanda.feature.comment.impl.composer

/**
 * @ 用户插入；上限含已在正文中的唯一用户数。
 */
object CommentAtUserInsert {
    const val MAX_AT_COUNT: Int = 10

    /**
     * @param existingIds 当前正文里已有的 [PendingAtUser.id]
     * @param pending 期望写入正文的 @ 人列表
     * @return 受配额约束、且未与 [existingIds] 重复后，实际需要插入的子序列
     */
    fun nextAtUsersToInsert(
        pending: List<PendingAtUser>,
        existingIds: Set<String>,
        maxCount: Int = MAX_AT_COUNT,
    ): List<PendingAtUser> {
        // For example, maxCount 10 with 8 existing ids leaves 2, and pending [a, a, blank, b, c]
        // yields [a, b] when a and b are new.
        val remaining = (maxCount - existingIds.size).coerceAtLeast(0)
        if (remaining == 0) return emptyList()
        val seen = existingIds.toMutableSet()
        return buildList(minOf(remaining, pending.size)) {
            for (u in pending) {
                if (size >= remaining) break
                if (u.id.isBlank() || seen.contains(u.id)) continue
                seen.add(u.id)
                add(u)
            }
        }
    }
}
