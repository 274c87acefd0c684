/*
 * A shared DisposableEffectResult whose dispose does nothing, for effects that need no cleanup.
 */
package com.soltetec.diskpanda.compose.navigation.nav3

import androidx.compose.runtime.DisposableEffectResult

/**
 * 释放时不做任何清理。
 */
val NoOpDisposable =
    object : DisposableEffectResult {
        override fun dispose() {}
    }
