/*
 * Clears the selected user if the indexed user is already marked selected, otherwise selects that
 * user.
 */
package com.soltetec.diskpanda.compose.ui.channel

import kotlinx.coroutines.flow.update

internal fun toggleSelectedUser(action: ChannelAction, currentState: ChannelState, model: ChannelViewModel) {
    val userAction = action as ChannelAction.UserSelect
    val success = currentState as ChannelState.Success
    // Needs a UserSelect action, a Success state and an index inside the list.
    val user = success.list[userAction.index]
    if (user.select) {
        model.selectUser.update { null }
    } else {
        model.selectUser.update { user }
    }
}
