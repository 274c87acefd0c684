/*
 * Opens the channel manager link in a browser, using the activity as context, when the user
 * confirms the popup.
 */
package com.soltetec.diskpanda.view.activity.sub

import com.lxj.xpopup.interfaces.OnConfirmListener
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.Constant

class ChannelManagerListener(private val activity: ChannelActivity) : OnConfirmListener {
    override fun onConfirm() {
        CommonUtils.startBrowser(activity, Constant.LINK.CHANNEL_MANAGER)
    }
}
