/*
 * Implements the injected reader port by passing each open request unchanged to the book feature's
 * read-session open port.
 */
package com.soltetec.diskpanda.platform

import com.soltetec.diskpanda.core.navigation.ReaderPort
import com.soltetec.diskpanda.core.navigation.ReaderSessionParams
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionOpenPort
import javax.inject.Inject

/**
 * 把 [ReaderPort] 委托到 [ReadSessionOpenPort]。
 */
class ReaderPortImpl @Inject constructor(
    private val readSessionOpenPort: ReadSessionOpenPort,
) : ReaderPort {
    override fun open(params: ReaderSessionParams) {
        readSessionOpenPort.open(params)
    }
}
