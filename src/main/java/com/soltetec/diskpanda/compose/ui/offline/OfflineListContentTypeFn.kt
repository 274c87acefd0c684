/*
 * Adapts a per-file content-type function into an index lookup over the items list.
 */
package com.soltetec.diskpanda.compose.ui.offline

import com.soltetec.diskpanda.db.entity.OfflineFile

class OfflineListContentTypeFn(

    private val contentType: (OfflineFile) -> Any?,
    private val items: List<OfflineFile>

) : (Int) -> Any? {

    override fun invoke(p1: Int) = contentType(items[p1])

}
