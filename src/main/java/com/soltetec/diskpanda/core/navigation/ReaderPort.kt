package com.soltetec.diskpanda.core.navigation

/**
 * Opens the reader for the given session parameters.
 */
interface ReaderPort {
    /**
     * Callers build every field; the port only acts on them.
     */
    fun open(params: ReaderSessionParams)
}
