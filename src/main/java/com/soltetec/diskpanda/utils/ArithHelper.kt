package com.soltetec.diskpanda.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Exact decimal arithmetic for layout ratios.
 */
object ArithHelper {
    /** Digits kept after the point when a division does not terminate. */
    private const val DEF_DIV_SCALE = 10

    /**
     * v1 / v2 rounded half-up to [DEF_DIV_SCALE] places; a zero divisor throws
     * ArithmeticException.
     */
    fun div(v1: Int, v2: Int): Double =
        BigDecimal(v1).divide(BigDecimal(v2), DEF_DIV_SCALE, RoundingMode.HALF_UP).toDouble()
}
