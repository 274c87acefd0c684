/*
 * Enumerates account-level features; entries carry no data beyond their name and ordinal.
 */
package com.soltetec.diskpanda.core.model

enum class AccountFunction {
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
    FEB_TRANSFER,
}
