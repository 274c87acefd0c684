/*
 * Feeds each chapter string emitted by TtsSessionSignals.listenerChapter to a Java Consumer while
 * the given lifecycle owner is alive.
 */
package com.soltetec.diskpanda.service

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.soltetec.diskpanda.core.common.TtsSessionSignals
import java.util.function.Consumer
import kotlinx.coroutines.launch

object BackgroundServiceSignalBindings {
    fun observeListenerChapter(
        lifecycleOwner: LifecycleOwner,
        onChapter: Consumer<String>,
    ) {
        lifecycleOwner.lifecycleScope.launch {
            // Collection runs while the owner is at least CREATED and stops when it is destroyed.
            // Each call starts its own collector, so calling twice delivers every value twice.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                TtsSessionSignals.listenerChapter.collect(onChapter::accept)
            }
        }
    }
}
