/*
 * Enumerates ten tab kinds; TabItem refers to one through its function field.
 */
package com.soltetec.diskpanda.core.model

enum class TabFunction {
    RECENT,
    FILES,
    SHARE,
    COLLECT,
    RECYCLER,
    OFFLINE,
    HIDE_FILE,
    TRANSFER,
    MESSAGE,
    THEME_MODE
}
