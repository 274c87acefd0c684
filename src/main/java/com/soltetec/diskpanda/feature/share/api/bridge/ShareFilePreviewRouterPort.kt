/*
 * Contract for opening the share file preview, either from a share key and password or from a
 * ShareFileNotice; navigator defaults to null and may be omitted.
 */
package com.soltetec.diskpanda.feature.share.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.model.ShareFileNotice
import com.soltetec.diskpanda.core.navigation.Navigator

interface ShareFilePreviewRouterPort {

    fun open(
        context: Context,
        shareKey: String,
        pwd: String,
        navigator: Navigator? = null,
    )

    fun openFromNotice(
        context: Context,
        notice: ShareFileNotice,
        navigator: Navigator? = null,
    )
}
