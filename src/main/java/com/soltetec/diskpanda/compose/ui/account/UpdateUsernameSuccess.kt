/*
 * Saves the given username as the nickname through the UserDataHelper singleton, and only after
 * that posts an UpdateUserAvatarEvent on the default EventBus.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.soltetec.diskpanda.event.UpdateUserAvatarEvent
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import org.greenrobot.eventbus.EventBus

internal class UpdateUsernameSuccess(private val username: String){
    suspend operator fun invoke(){
        UserDataHelper.getInstance().updateNickname(username)
        EventBus.getDefault().post(UpdateUserAvatarEvent())
    }
}
