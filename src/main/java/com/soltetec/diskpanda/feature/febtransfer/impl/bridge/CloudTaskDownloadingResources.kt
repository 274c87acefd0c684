package com.soltetec.diskpanda.feature.febtransfer.impl.bridge

import com.android.resources.R
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDownloadingColorSet
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDownloadingIconSet

/**
 * Colours for the downloading list, split by task state: accent for in-progress, accent for
 * failed, secondary text, and the delete icon background.
 */
fun cloudTaskDownloadingColorSet(): CloudTaskDownloadingColorSet {
    return CloudTaskDownloadingColorSet(
        inProgressAccentColorRes = R.color.mainBlue,
        failedAccentColorRes = R.color.mainRed,
        secondaryTextColorRes = R.color.second_main_text_color,
        deleteIconBackgroundRes = R.color.action_bg_color,
    )
}

/**
 * Icon resources handed to the downloading store; torrentIconRes serves both torrent files and
 * magnet links.
 */
fun cloudTaskDownloadingIconSet(): CloudTaskDownloadingIconSet {
    return CloudTaskDownloadingIconSet(
        completeDownloadIconRes = R.mipmap.ic_dir_complete_download,
        arrowIconRes = R.mipmap.ic_right_arrow,
        addCloudDownloadIconRes = R.mipmap.ic_big_add_cloud_download,
        torrentIconRes = R.mipmap.ic_dir_torrent,
        deleteIconRes = R.mipmap.ic_close_cha,
    )
}
