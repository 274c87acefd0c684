package com.soltetec.diskpanda.event

/**
 * Posted after a file was deleted, so file lists refresh.
 */
class OnFileDeleteEvent
