package com.soltetec.diskpanda.core.common

/** Whether the app shows its night theme, as last applied by the theme setting. */
object ThemeModeState {
    @Volatile
    var nightMode: Boolean = false
}
