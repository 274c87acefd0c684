/*
 * Supplies the feature's icon sets from the app's shared mipmap resources, with one factory method
 * per screen. Each call builds a new set object holding resource ids. The class keeps no state, so
 * calls can come in any order. The platform port delegates to this host port, so changing an id
 * here changes it wherever that set is shown.
 */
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

class FebTransferIconSetHostPortImpl @Inject constructor() : FebTransferIconSetHostPort {
    override fun cloudTaskCompleteIconSet(): CloudTaskCompleteIconSet {
        return CloudTaskCompleteIconSet(
            torrentIconRes = R.mipmap.ic_dir_torrent,
            openFilesIconRes = R.mipmap.ic_fangdajing
        )
    }

    /**
     * The multi-file overlay uses ic_file_directory here and in the list and detail sets, so
     * swapping that resource affects all three screens.
     */
    override fun createFebTransferIconSet(): CreateFebTransferIconSet {
        return CreateFebTransferIconSet(
            closeIconRes = R.mipmap.ic_close_with_bg,
            addFileIconRes = R.mipmap.ic_article_add_file,
            multiFileOverlayIconRes = R.mipmap.ic_file_directory
        )
    }

    override fun febTransferLinksIconSet(): FebTransferLinksIconSet {
        return FebTransferLinksIconSet(
            deleteIconRes = R.mipmap.ic_history_delete,
            passwordIconRes = R.mipmap.ic_psw_suo,
            copyIconRes = R.mipmap.ic_copy,
            tagPasswordIconRes = R.mipmap.ic_tag_password,
            tagTimeIconRes = R.mipmap.ic_tag_time
        )
    }

    override fun febTransferListIconSet(): FebTransferListIconSet {
        return FebTransferListIconSet(
            titleBarAddIconRes = R.mipmap.ic_add_file,
            multiFileOverlayIconRes = R.mipmap.ic_file_directory,
            moreMenuIconRes = R.mipmap.ic_vertical_more
        )
    }

    /**
     * The two ids are separate resources for the selected and unselected states.
     */
    override fun febTransferSendEmailIconSet(): FebTransferSendEmailIconSet {
        return FebTransferSendEmailIconSet(
            checkedIconRes = R.mipmap.ic_blue_right,
            uncheckedIconRes = R.mipmap.ic_circle_selected
        )
    }

    /**
     * tagTimeIconRes shares ic_tag_time with the links set, so both screens show the same time tag
     * icon.
     */
    override fun transferDetailIconSet(): TransferDetailIconSet {
        return TransferDetailIconSet(
            titleBarMoreIconRes = R.mipmap.ic_blue_more,
            multiFileOverlayIconRes = R.mipmap.ic_file_directory,
            tagTimeIconRes = R.mipmap.ic_tag_time
        )
    }

}
