/*
 * Bridges the quality dialog to the cast dialog. Once a quality is chosen, it opens a
 * ChoosePlayCastDialog whose PlayCastListener carries that DownloadUrl along with the preview
 * model, lifecycle owner, loading view and context given here.
 */
package com.soltetec.diskpanda.utils

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.listener.LoadView
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.view.dialog.ChooseDownloadQualityDialog
import com.soltetec.diskpanda.view.dialog.ChoosePlayCastDialog

class PlayVideoQualityListener(
    private val fragmentManager: FragmentManager,
    private val previewModel: FilePreviewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val loadingView: LoadView,
    private val context: Context?
) : ChooseDownloadQualityDialog.OnSelectDownloadQualityListener {

    /**
     * A new dialog and listener are built for each selection, so each choice casts its own
     * DownloadUrl.
     */
    override fun onSelectQuality(downloadUrl: DownloadUrl) {
        val dialog = ChoosePlayCastDialog()
        dialog.setListener(PlayCastListener(previewModel, lifecycleOwner, downloadUrl, loadingView,context))
        dialog.show(fragmentManager, "ChoosePlayCastDialog")
    }
}
