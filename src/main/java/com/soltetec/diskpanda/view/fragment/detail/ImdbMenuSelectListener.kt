/*
 * Handles taps on a two-item popup menu for the movie. Item 0 toggles the title between added and
 * removed in the view model, and item 1 requests share info and acts on the response. Both items
 * pick the id the same way: the loaded video info's imdb_id first, then the fragment's imdbId. Any
 * other position does nothing.
 */
package com.soltetec.diskpanda.view.fragment.detail

import android.content.Intent
import com.lxj.xpopup.interfaces.OnSelectListener
import com.soltetec.diskpanda.compose.ui.main.file.FilesActivity
import com.soltetec.diskpanda.model.ShareMediaResponse
import com.soltetec.diskpanda.utils.tool.ClipboardUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils

class ImdbMenuSelectListener(private val fragment: ImdbBindMovieFragment) : OnSelectListener {
    override fun onSelect(position: Int, text: String?) {
        when (position) {
            0 -> {
                val id = fragment.videoInfo?.imdb_info?.imdb_id ?: fragment.imdbId ?: ""

                when {
                    // When viewModel.exist is true the id is removed, otherwise it is added. The
                    // callbacks passed here do nothing.
                    fragment.viewModel.exist -> fragment.viewModel.remove(id) { noOpCallback() }
                    else -> fragment.viewModel.add(id) { noOpAction() }
                }
            }
            1 -> fragment.viewModel.getShareInfo(
                fragment.videoInfo?.imdb_info?.imdb_id ?: fragment.imdbId ?: "",
                { response -> handleShareResponse(fragment, response) }
            )
        }
    }

    companion object {

        private fun noOpAction() {}

        private fun noOpCallback() {}

        /**
         * A "dir" response opens FilesActivity on its fid. A "link" response copies the URL, shows
         * a toast and offers a share chooser. Any other type is ignored.
         */
        private fun handleShareResponse(fragment: ImdbBindMovieFragment, response: ShareMediaResponse) {
            if(response.type == "dir"){
                FilesActivity.start(fragment.context, response.fid?:"")
                return
            }
            if(response.type == "link"){
                val url = response.link?.url
                ClipboardUtils.copyText(url)
                ToastUtils.showShort("Share Link is ready to paste")
                val share = Intent()
                share.action = Intent.ACTION_SEND
                share.putExtra(Intent.EXTRA_TEXT, url)
                share.type = "text/plain"
                // If the chooser fails to launch, the exception is printed and swallowed. With a
                // null context nothing is launched.
                try {
                    fragment.context?.startActivity(Intent.createChooser(share, "Share"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
        }
    }
}
