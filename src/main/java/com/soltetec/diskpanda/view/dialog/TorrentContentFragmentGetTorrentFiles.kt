/*
 * Fills the dialog header with the torrent's name and total size, showing zero bytes when the info
 * or length is missing.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.model.TorrentFileResponse
import com.soltetec.diskpanda.utils.FileUtils

internal fun TorrentContentFragment.showTorrentInfo(response: TorrentFileResponse) =
    binding.run {
        tvTorrentName.text = response.info?.name
        tvTotalSize.text =
            FileUtils.byte2FitMemorySize(response.info?.length ?: 0L)
    }
