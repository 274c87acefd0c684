/*
 * Opens a reading session from a ReaderSessionParams value in one call.
 */
package com.soltetec.diskpanda.feature.book.api.bridge

import com.soltetec.diskpanda.core.navigation.ReaderSessionParams

interface ReadSessionOpenPort {
    fun open(params: ReaderSessionParams)
}
