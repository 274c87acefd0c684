package com.soltetec.diskpanda.event

/**
 * The transfer (upload or download) list changed.
 */
class TransferChangeEvent
