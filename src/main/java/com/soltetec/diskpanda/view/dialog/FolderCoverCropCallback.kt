/*
 * Takes the media picker's result for a folder cover and starts a square crop of the first picked
 * image, with the crop result delivered back to the dialog.
 */
package com.soltetec.diskpanda.view.dialog

import android.net.Uri
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.soltetec.diskpanda.MyApplication
import com.yalantis.ucrop.UCrop
import java.io.File

class FolderCoverCropCallback(private val dialog: FolderCoverDialog) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        if (result.isNotEmpty()) {
            // The target Uri is kept on the dialog before cropping starts; extra picked items are
            // ignored.
            dialog.outUri = Uri.fromFile(
                File(
                    MyApplication.getContext().externalCacheDir,
                    "${System.currentTimeMillis()}.jpg"
                )
            )
            // Crop is locked to 1:1 and capped at 1000 by 1000 pixels.
            UCrop.of(Uri.parse(result[0].path), dialog.outUri!!)
                .withAspectRatio(1f, 1f)
                .withMaxResultSize(1000, 1000)
                .start(dialog.context!!, dialog)
        }
    }

    override fun onCancel() {
    }

}
