/*
 * Adapts a per-file key function into an index lookup over the items list.
 */
package com.soltetec.diskpanda.compose.ui.offline

import com.soltetec.diskpanda.db.entity.OfflineFile

class OfflineListKeyFn(

    private val key: (OfflineFile) -> Any,
    private val items: List<OfflineFile>

) : (Int) -> Any {

    override fun invoke(p1: Int) = key(items[p1])

}
