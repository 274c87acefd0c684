package com.soltetec.diskpanda.feature.febtransfer.impl.bridge

import com.android.resources.R
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskCompleteIconSet
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CreateFebTransferIconSet
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferIconSetHostPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinksIconSet
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferListIconSet
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferSendEmailIconSet
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferDetailIconSet
import javax.inject.Inject

/**
 * Maps each icon slot to a mipmap resource from the shared resources module, so the feature module
 * needs no drawables of its own.
 */
class FebTransferIconSetHostPortImpl @Inject constructor() : FebTransferIconSetHostPort {
    /**
     * Each call builds a new set holding the same resource ids every time.
     */
    override fun cloudTaskCompleteIconSet(): CloudTaskCompleteIconSet {
        return CloudTaskCompleteIconSet(
            icDirTorrent = R.mipmap.ic_dir_torrent,
            icFangdajing = R.mipmap.ic_fangdajing
        )
    }

    /**
     * ic_file_directory is reused here, in the list set and in the detail set, so changing that
     * drawable changes all three screens.
     */
    override fun createFebTransferIconSet(): CreateFebTransferIconSet {
        return CreateFebTransferIconSet(
            icCloseWithBg = R.mipmap.ic_close_with_bg,
            icArticleAddFile = R.mipmap.ic_article_add_file,
            icFileDirectory = R.mipmap.ic_file_directory
        )
    }

    /**
     * The time tag icon is shared with the transfer detail set.
     */
    override fun febTransferLinksIconSet(): FebTransferLinksIconSet {
        return FebTransferLinksIconSet(
            icHistoryDelete = R.mipmap.ic_history_delete,
            icPswSuo = R.mipmap.ic_psw_suo,
            icCopy = R.mipmap.ic_copy,
            icTagPassword = R.mipmap.ic_tag_password,
            icTagTime = R.mipmap.ic_tag_time
        )
    }

    override fun febTransferListIconSet(): FebTransferListIconSet {
        return FebTransferListIconSet(
            icAddFile = R.mipmap.ic_add_file,
            icFileDirectory = R.mipmap.ic_file_directory,
            icVerticalMore = R.mipmap.ic_vertical_more
        )
    }

    override fun febTransferSendEmailIconSet(): FebTransferSendEmailIconSet {
        return FebTransferSendEmailIconSet(
            icBlueRight = R.mipmap.ic_blue_right,
            icCircleSelected = R.mipmap.ic_circle_selected
        )
    }

    override fun transferDetailIconSet(): TransferDetailIconSet {
        return TransferDetailIconSet(
            icBlueMore = R.mipmap.ic_blue_more,
            icFileDirectory = R.mipmap.ic_file_directory,
            icTagTime = R.mipmap.ic_tag_time
        )
    }

}
