/*
 * Replaces the rows of the fragment's adapter with the given files each time it is invoked.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.model.FilePreviewModel

internal class MusicPlaySetListAction(
    private val fragment: MusicPlayDialogFragment,
    private val files: List<FilePreviewModel>
) {
    operator fun invoke() {
        fragment.adapter.setList(files)
    }
}
