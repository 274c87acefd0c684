package com.soltetec.diskpanda.model

// 账户更多
enum class AccountFunction {
    /**
     * Entries keep declaration order, so ordinal() and values() follow this list; reordering
     * changes both.
     */
    STARRED,         // 收藏夹
    TEAM_ACTIVITY,   // 团队动态
    NOTIFICATION,    // 通知中心
    LINKS,
    RECYCLE_BIN,     // 回收站
    COIN,
    OFFLINE,
    HIDE_FILE,       // 隐藏文件
    MY_CHANNEL,
    MESSAGE,
    TICKET,          // 我的工单
    NEWS_CENTER,     // 消息中心
    FEB_CARD,
    CODE_LOGIN,
    FEB_TRANSFER
}
