/*
 * Turns the view model's event stream into a callback: each BindSuccess event passes its imdbId to
 * onBindSuccess, and any other event is ignored.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbweb

import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbWebEvent
import kotlinx.coroutines.flow.FlowCollector

internal class BindSuccessCollector(
    private val onBindSuccess: (String) -> Unit,
) : FlowCollector<ImdbWebEvent> {
    override suspend fun emit(
        value: ImdbWebEvent,
    ) {
        when (value) {
            is ImdbWebEvent.BindSuccess -> onBindSuccess(value.imdbId)
        }
    }
}
