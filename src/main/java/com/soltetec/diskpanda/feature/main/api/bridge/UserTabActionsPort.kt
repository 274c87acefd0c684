/*
 * Supplies the list of function entries shown on the user tab.
 */
package com.soltetec.diskpanda.feature.main.api.bridge

interface UserTabActionsPort {
    fun buildActions(): List<UserFunctionItemDto>
}
