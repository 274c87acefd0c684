/*
 * Records which file the user picked in a shared Ref.ObjectRef holder. The holder is the only
 * state, and fileSelect writes to it.
 */
package com.soltetec.diskpanda.view.activity

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.view.fragment.FileSelectFragment
import kotlin.jvm.internal.Ref

class ChatFileSelectListener(private val selectFile: Ref.ObjectRef<FilePreviewModel?>): FileSelectFragment.FileSelectListener {
    override fun fileSelect(
        files: ArrayList<FilePreviewModel>,
        parentId: String?,
        parentFidOrg: String?,
        parentFromUid: String?,
        specialFile: Boolean
    ) {
        // Keeps only the first file; an empty list stores null, and any later selection overwrites
        // the earlier one.
        selectFile.element = files.firstOrNull()
    }
}
