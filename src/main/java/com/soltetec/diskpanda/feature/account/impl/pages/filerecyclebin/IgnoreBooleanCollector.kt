/*
 * Discards every Boolean it receives, so collecting with it only runs the upstream flow.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.filerecyclebin

import kotlinx.coroutines.flow.FlowCollector

private object IgnoreBooleanCollector : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {}
}
