/*
 * Turns a key function taking index and item into one taking only the index, reading the item from
 * the list.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.model.FilePreviewModel

private class PortraitItemKeyLambda(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<FilePreviewModel>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        val item = items.get(index)
        return key.invoke(index, item)
    }
}
