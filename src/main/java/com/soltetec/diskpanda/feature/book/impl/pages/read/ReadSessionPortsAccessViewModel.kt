package com.soltetec.diskpanda.feature.book.impl.pages.read

import androidx.lifecycle.ViewModel

import com.soltetec.diskpanda.feature.book.impl.bridge.ReadSessionCompositionPorts

/**
 * Holds the composition ports in a ViewModel so they survive configuration changes with it.
 */
class ReadSessionPortsAccessViewModel(
    val compositionPorts: ReadSessionCompositionPorts,
) : ViewModel()
