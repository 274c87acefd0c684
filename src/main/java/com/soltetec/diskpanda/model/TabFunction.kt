/*
 * Lists the ten kinds of tab, from RECENT through THEME_MODE.
 */
package com.soltetec.diskpanda.model

enum class TabFunction {
    RECENT,FILES,SHARE,COLLECT,RECYCLER,OFFLINE,HIDE_FILE,TRANSFER,MESSAGE,THEME_MODE
}
