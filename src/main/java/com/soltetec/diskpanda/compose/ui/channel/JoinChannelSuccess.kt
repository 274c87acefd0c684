/*
 * After a successful subscription, reloads user info, publishes the subscribed level through
 * RenewChannelLiveData and sets the view model's join-success flag to true.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.soltetec.diskpanda.livedata.RenewChannelLiveData
import com.soltetec.diskpanda.model.ChannelSubPackage
import com.soltetec.diskpanda.utils.helper.UserDataHelper

/*订阅成功*/
internal fun joinChannelSuccess(
    channelSubPackage: ChannelSubPackage,
    viewModel: ChannelRenewViewModel
) {
    UserDataHelper.getInstance().loadUserInfo()
    RenewChannelLiveData.get().value = channelSubPackage.level
    viewModel._joinSuccess.value = true
}
