/*
 * Handles the fragment's two-item menu: item 0 adds or removes the title depending on
 * viewModel.exist, and item 1 fetches share info and hands the response to onSelectShareResponse.
 * That handler opens a folder screen for a "dir" share, or copies a "link" share URL and offers
 * the system share sheet; other types and other positions do nothing.
 */
package com.soltetec.diskpanda.view.fragment.detail

import android.content.Intent
import com.lxj.xpopup.interfaces.OnSelectListener
import com.soltetec.diskpanda.compose.ui.main.file.FilesActivity
import com.soltetec.diskpanda.model.ShareMediaResponse
import com.soltetec.diskpanda.utils.tool.ClipboardUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils

class ImdbBindTvMenuSelectListener(private val fragment: ImdbBindTvFragment) : OnSelectListener {
    override fun onSelect(position: Int, text: String?) {
        if (position == 0) {
            if (fragment.viewModel.exist) {
                val viewModel = fragment.viewModel
                // The imdb id comes from getImdbId() while videoInfo is null, else from getImdbId
                // on its imdb_info; the same choice is repeated for each action.
                val imdbId = if (fragment.videoInfo == null) fragment.getImdbId() else fragment.getImdbId(fragment.videoInfo?.imdb_info)
                viewModel.remove(imdbId) {}
                return
            }
            val viewModel2 = fragment.viewModel
            val imdbId2 = if (fragment.videoInfo == null) fragment.getImdbId() else fragment.getImdbId(fragment.videoInfo?.imdb_info)
            viewModel2.add(imdbId2) {}
            return
        }
        if (position == 1) {
            val viewModel3 = fragment.viewModel
            val imdbId3 = if (fragment.videoInfo == null) fragment.getImdbId() else fragment.getImdbId(fragment.videoInfo?.imdb_info)
            viewModel3.getShareInfo(imdbId3) { onSelectShareResponse(fragment, it) }
        }
    }

    public companion object {
        fun onSelectShareResponse(fragment: ImdbBindTvFragment, response: ShareMediaResponse) {
            if (response.type == "dir") {
                val context = fragment.getContext()
                val str = response.fid
                // A null fid opens the screen with an empty string.
                FilesActivity.start(context, if (str != null) str else "")
                return
            }
            if (response.type == "link") {
                val url = response.link?.url
                // The URL is copied before the share sheet opens, so it stays on the clipboard
                // even if no activity can be started.
                ClipboardUtils.copyText(url)
                ToastUtils.showShort("Share Link is ready to paste")
                val intent = Intent()
                intent.setAction(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_TEXT, url)
                intent.setType("text/plain")
                // Failures starting the chooser are only printed, and a null context skips it.
                try {
                    val context2 = fragment.getContext()
                    if (context2 != null) {
                        context2.startActivity(Intent.createChooser(intent, "Share"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        fun onSelectFirstNoOp() {
        }

        fun onSelectSecondNoOp() {
        }
    }
}
