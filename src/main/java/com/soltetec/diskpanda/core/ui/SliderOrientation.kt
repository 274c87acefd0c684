package com.soltetec.diskpanda.core.ui

/**
 * Define the slider orientation.
 */
sealed class SliderOrientation {
    /** Horizontal slider. */
    object Horizontal : SliderOrientation()

    /** Vertical slider. */
    object Vertical : SliderOrientation()
}
