package com.soltetec.diskpanda.event

/**
 * Posted when the system is low on memory, so hidden lists can drop their data.
 */
class LowMemoryEvent
