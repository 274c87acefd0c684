/*
 * Hosts a Compose screen whose OnContent draws ComicDetailContent inside FebTheme; newInstance
 * builds the fragment with its file model and share identifiers attached as arguments.
 */
package com.soltetec.diskpanda.view.fragment.detail

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.model.FilePreviewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ComicDetailFragment :Hilt_ComicDetailFragment(){
    @Composable
    override fun OnContent() {
        FebTheme {
            ComicDetailContent()
        }
    }

    companion object {
        fun newInstance(
            fileModel: FilePreviewModel,
            shareFid: String?,
            fromUid: String?
        ): ComicDetailFragment {
            val args = Bundle()
            // Arguments are stored under the keys "fileModel", "shareFid" and "fromUid", and the
            // two strings may be null.
            args.putParcelable("fileModel",fileModel)
            args.putString("shareFid",shareFid)
            args.putString("fromUid",fromUid)
            val fragment = ComicDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
