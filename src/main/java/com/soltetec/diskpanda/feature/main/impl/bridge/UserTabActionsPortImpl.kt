/*
 * Builds the fixed list of function entries for the user tab. Each entry pairs a UserTabFunction
 * with its name string from UserTabFunctionNameResIds and its icon from the injected resources
 * port. Every call to buildActions reads the current icons and returns a new list, with nothing
 * cached between calls.
 */
package com.soltetec.diskpanda.feature.main.impl.bridge

import com.soltetec.diskpanda.feature.main.api.bridge.UserFunctionItemDto
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabActionsPort
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabFunction
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabResourcesPort
import javax.inject.Inject

internal class UserTabActionsPortImpl @Inject constructor(
    private val userTabResourcesPort: UserTabResourcesPort,
) : UserTabActionsPort {

    override fun buildActions(): List<UserFunctionItemDto> {
        // Icons are read once per call and shared by every item below.
        val functionIcons = userTabResourcesPort.resources.functionIcons

        // A local helper keeps the name lookup in one place, so each caller supplies only the
        // function and its icon.
        fun item(function: UserTabFunction, iconResId: Int): UserFunctionItemDto {
            return UserFunctionItemDto(
                nameResId = UserTabFunctionNameResIds.nameResId(function),
                iconResId = iconResId,
                function = function,
            )
        }

        // The order of these lines is the order of the returned list, so reordering them reorders
        // the result. A function left out here gets no entry.
        return listOf(
            item(UserTabFunction.OFFLINE, functionIcons.offline),
            item(UserTabFunction.TEAM_ACTIVITY, functionIcons.teamActivity),
            item(UserTabFunction.NOTIFICATION, functionIcons.notification),
            item(UserTabFunction.MESSAGE, functionIcons.message),
            item(UserTabFunction.HIDE_FILE, functionIcons.hideFile),
            item(UserTabFunction.LINKS, functionIcons.links),
            item(UserTabFunction.RECYCLE_BIN, functionIcons.recycleBin),
            item(UserTabFunction.NEWS_CENTER, functionIcons.newsCenter),
            item(UserTabFunction.TICKET, functionIcons.ticket),
            item(UserTabFunction.CODE_LOGIN, functionIcons.codeLogin),
            item(UserTabFunction.FEB_CARD, functionIcons.febCard),
            item(UserTabFunction.FEB_TRANSFER, functionIcons.febTransfer),
        )
    }
}
