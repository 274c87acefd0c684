package com.soltetec.diskpanda.view.dialog

import android.net.Uri
import com.soltetec.diskpanda.MyApplication
import com.yalantis.ucrop.UCrop
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

class CoverCropCollector constructor(private val dialog: FolderCoverDialog) : FlowCollector<File>{
    override suspend fun emit(value: File) {
        // Each crop gets a new timestamped file in the external cache, set on the dialog before
        // UCrop uses it.
        dialog.outUri = Uri.fromFile(File(MyApplication.context.externalCacheDir, "${System.currentTimeMillis()}.jpg"))
        val uri = Uri.fromFile(value)
        val ucrop = UCrop.of(uri, dialog.outUri!!)
        // Forces a square crop no larger than 1000×1000 pixels.
        ucrop.withAspectRatio(1f, 1f)
            .withMaxResultSize(1000, 1000)
            .start(dialog.context!!,dialog)
    }
}

/**
 * The background picked from the cloud files: a fresh timestamped .jpg in the external cache is set
 * as outUri before UCrop starts, so the dialog's result handler finds the cropped file.
 */
class SubCoverCropCollector(private val dialog: SubCoverDialog) : FlowCollector<File> {
    override suspend fun emit(value: File) {
        dialog.outUri = Uri.fromFile(File(MyApplication.context.externalCacheDir, "${System.currentTimeMillis()}.jpg"))
        UCrop.of(Uri.fromFile(value), dialog.outUri!!)
            .withMaxResultSize(1080, 1920)
            .start(dialog.context!!, dialog)
    }
}
