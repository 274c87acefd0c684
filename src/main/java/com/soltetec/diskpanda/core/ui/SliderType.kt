package com.soltetec.diskpanda.core.ui

/**
 * Define the allowed states of the slider.
 */
sealed class SliderType {
    /** Continuous slider. */
    object Continuous : SliderType()

    /** Discrete slider. */
    data class Discrete(val steps: Int) : SliderType()
}
