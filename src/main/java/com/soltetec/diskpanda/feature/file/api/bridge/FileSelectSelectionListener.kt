/*
 * As a fun interface it accepts a lambda that receives the chosen files and their parent's id,
 * share fid and owner uid.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import com.soltetec.diskpanda.model.FilePreviewModel

fun interface FileSelectSelectionListener {
    fun fileSelect(
        files: java.util.ArrayList<FilePreviewModel>,
        parentId: String,
        parentFidOrg: String,
        parentFromUid: String,
        specialFile: Boolean
    )
}
