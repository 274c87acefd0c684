/*
 * Returns a null content type for every index; the list lookup still throws for out-of-range
 * indices.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.model.FilePreviewModel

private class PortraitItemTypeLambda(
    private val items: List<FilePreviewModel>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items.get(index)
        return null
    }
}
