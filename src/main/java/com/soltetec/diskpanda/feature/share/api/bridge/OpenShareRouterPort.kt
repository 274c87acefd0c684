/*
 * Opens a share either by key with an optional password or from a notice, optionally through a
 * supplied Navigator.
 */
package com.soltetec.diskpanda.feature.share.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.model.ShareFileNotice
import com.soltetec.diskpanda.core.navigation.Navigator

interface OpenShareRouterPort {
    fun open(context: Context, shareKey: String, pwd: String = "", navigator: Navigator? = null)
    fun openNotice(context: Context, notice: ShareFileNotice, navigator: Navigator? = null)
}
