/*
 * Builds the fixed colour and icon resource sets used by the downloading cloud-task screen, taking
 * them from the shared resources module. Each call makes a new set object.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge

import com.android.resources.R
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDownloadingColorSet
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDownloadingIconSet

/**
 * The progress track uses the action background colour. The blue, red and secondary-text colours
 * are passed through under role names.
 */
fun cloudTaskDownloadingColorSet(): CloudTaskDownloadingColorSet {
    return CloudTaskDownloadingColorSet(
        mainBlueRes = R.color.mainBlue,
        mainRedRes = R.color.mainRed,
        secondTextColorRes = R.color.second_main_text_color,
        progressTrackColorRes = R.color.action_bg_color,
    )
}

/**
 * CloudTaskDownloadingStoreImpl receives this icon set and reads torrentIconRes from it for
 * torrent and magnet tasks.
 */
fun cloudTaskDownloadingIconSet(): CloudTaskDownloadingIconSet {
    return CloudTaskDownloadingIconSet(
        completedEntryIconRes = R.mipmap.ic_dir_complete_download,
        rightArrowIconRes = R.mipmap.ic_right_arrow,
        addCloudDownloadFabRes = R.mipmap.ic_big_add_cloud_download,
        torrentIconRes = R.mipmap.ic_dir_torrent,
        deleteOverlayIconRes = R.mipmap.ic_close_cha,
    )
}
