/*
 * Turns an entity-to-content-type function into a lookup by position in items.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.db.entity.MusicFileEntity

class ReplaceMusicInfoContentType(
    val contentType: (MusicFileEntity) -> Any?,
    val items: List<MusicFileEntity>
) : (Int) -> Any? {
    /**
     * An out-of-range index throws.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
