/*
 * Holds the injected ReadSessionCompositionPorts in a ViewModel, so UI code can reach them for the
 * ViewModel's lifetime.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read

import androidx.lifecycle.ViewModel

import com.soltetec.diskpanda.feature.book.impl.bridge.ReadSessionCompositionPorts
import javax.inject.Inject

class ReadSessionPortsAccessViewModel @Inject constructor(
    val compositionPorts: ReadSessionCompositionPorts,
) : ViewModel()
