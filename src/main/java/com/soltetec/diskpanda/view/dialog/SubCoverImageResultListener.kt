/*
 * Takes the picture picker's result and starts UCrop on the first picked image. UCrop writes at
 * most 1000x1000 pixels to a new cache file whose Uri is stored on the dialog.
 */
package com.soltetec.diskpanda.view.dialog

import android.net.Uri
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.soltetec.diskpanda.MyApplication
import com.yalantis.ucrop.UCrop
import java.io.File

class SubCoverImageResultListener(private val dialog: SubCoverDialog) :OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        if (result.isNotEmpty()) {
            // The destination Uri is set on the dialog before UCrop starts.
            dialog.outUri = Uri.fromFile(File(MyApplication.context.externalCacheDir, "${System.currentTimeMillis()}.jpg"))
            UCrop.of(Uri.parse(result[0].path), dialog.outUri!!).withMaxResultSize(1000, 1000).start(dialog.context!!, dialog)
        }
    }

    /**
     * Cancelling the picker leaves the dialog unchanged.
     */
    override fun onCancel() {
    }
}
