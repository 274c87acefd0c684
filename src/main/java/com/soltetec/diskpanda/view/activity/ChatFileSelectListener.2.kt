package com.soltetec.diskpanda.view.activity

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.view.fragment.FileSelectFragment
import kotlin.jvm.internal.Ref

/**
 * Keeps only the first selected file in the shared ref. An empty selection stores null.
 */
class ChatFileSelectListener(private val selectFile: Ref.ObjectRef<FilePreviewModel?>) :
    FileSelectFragment.FileSelectListener {

    override fun fileSelect(
        files: java.util.ArrayList<FilePreviewModel>,
        parentId: String?,
        parentFidOrg: String?,
        parentFromUid: String?,
        specialFile: Boolean
    ) {
        selectFile.element = files.getOrNull(0)
    }
}
