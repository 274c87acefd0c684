/*
 * Lists the functions a user-tab entry can open; each UserFunctionItemDto refers to one.
 */
package com.soltetec.diskpanda.feature.main.api.bridge

enum class UserTabFunction {
    TEAM_ACTIVITY,
    NOTIFICATION,
    LINKS,
    RECYCLE_BIN,
    OFFLINE,
    HIDE_FILE,
    MESSAGE,
    TICKET,
    NEWS_CENTER,
    FEB_CARD,
    CODE_LOGIN,
    FEB_TRANSFER
}
