package com.soltetec.diskpanda.event

/**
 * Posted when the day or night theme changed.
 */
class ThemeModeEvent
