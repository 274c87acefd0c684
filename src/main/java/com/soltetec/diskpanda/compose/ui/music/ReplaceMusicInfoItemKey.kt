/*
 * Turns an entity-to-key function into a non-null key lookup by position in items.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.db.entity.MusicFileEntity

class ReplaceMusicInfoItemKey(
    val key: (MusicFileEntity) -> Any,
    val items: List<MusicFileEntity>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
