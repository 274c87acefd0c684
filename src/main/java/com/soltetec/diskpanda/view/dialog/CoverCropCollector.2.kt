package com.soltetec.diskpanda.view.dialog

import android.net.Uri
import com.soltetec.diskpanda.MyApplication
import com.yalantis.ucrop.UCrop
import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import util.FileNameGenerator

/**
 * Builds the crop output path as a fresh .jpg file in the external cache and starts UCrop on the
 * emitted file. The dialog receives the result and reads outUri.
 */
private class CoverCropCollector(val dialog: SubCoverDialog) : FlowCollector<File> {
    override suspend fun emit(value: File) {
        // outUri must be set before start(), because the result handler needs it to find the
        // cropped file.
        dialog.outUri = Uri.fromFile(
            File(
                MyApplication.context.externalCacheDir,
                FileNameGenerator.generate(System.currentTimeMillis(), ".jpg")
            )
        )
        UCrop.of(Uri.fromFile(value), dialog.outUri!!)
            .withMaxResultSize(1080, 1920)
            .start(dialog.context!!, dialog)
    }

}
