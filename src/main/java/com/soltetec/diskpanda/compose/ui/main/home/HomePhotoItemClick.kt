/*
 * Turns a photo click handler into a no-argument callback by capturing the FilePreviewModel it
 * passes.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.soltetec.diskpanda.model.FilePreviewModel

class HomePhotoItemClick(private val onClick: (FilePreviewModel) ->Unit, private val item: FilePreviewModel
) : () -> Unit {
    override fun invoke() {
        onClick(item)
    }
}
