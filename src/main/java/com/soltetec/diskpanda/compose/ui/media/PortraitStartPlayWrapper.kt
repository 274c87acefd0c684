package com.soltetec.diskpanda.compose.ui.media

/**
 * Invokes the wrapped startPlay callback.
 */
class PortraitStartPlayWrapper(private val startPlay: () -> Unit) : () -> Unit {
    /**
     * Each call runs startPlay again; nothing limits repeated calls.
     */
    override fun invoke() {
        startPlay()
    }
}
