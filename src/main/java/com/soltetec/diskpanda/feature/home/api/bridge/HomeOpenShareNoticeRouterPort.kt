/*
 * Declares one call that opens a ShareFileNotice using the given Android Context and Navigator.
 */
package com.soltetec.diskpanda.feature.home.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.model.ShareFileNotice
import com.soltetec.diskpanda.core.navigation.Navigator

interface HomeOpenShareNoticeRouterPort {
    fun openNotice(
        context: Context,
        notice: ShareFileNotice,
        navigator: Navigator,
    )
}
