/*
 * Computes the vertical offsets of card elements by adding fixed dp constants, checks whether two
 * vertical spans overlap, sizes cards for a grid from the screen width, and spaces out user IDs.
 * The number of columns comes from how many 300 dp widths fit on the screen. Card width divides
 * the space left after padding and gutters, and card height follows the 343:180 ratio.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.usercard

/**
 * Layout constants and pure functions for the user card grid.
 */
object UserCardLayoutRules {

    const val HEADLINE_MIN_SP: Int = 16

    const val HEADLINE_MAX_SP: Int = 40

    const val HEADLINE_SLOT_DP: Int = 52

    const val HEADER_LINE_DP: Int = 16

    const val HEADER_TOP_PADDING_DP: Int = 16

    const val UID_MIN_SP: Int = 10

    const val UID_MAX_SP: Int = 18

    const val UID_SLOT_DP: Int = 24

    const val UID_GAP_DP: Int = 24

    const val EMAIL_GAP_DP: Int = 4

    const val IDENTITY_TOP_PADDING_DP: Int = 24

    const val AVATAR_DP: Int = 40

    const val BOTTOM_BAR_DP: Int = 40

    const val CARD_ASPECT_WIDTH: Float = 343f

    const val CARD_ASPECT_HEIGHT: Float = 180f

    const val GRID_HORIZONTAL_PADDING_DP: Int = 16

    const val GRID_SPACING_DP: Int = 16

    const val COLUMN_WIDTH_THRESHOLD_DP: Int = 300

    fun headerBottomDp(): Int = HEADER_TOP_PADDING_DP + HEADER_LINE_DP

    fun stackedBodyTopDp(): Int = headerBottomDp()

    fun identityBottomDp(): Int = IDENTITY_TOP_PADDING_DP + AVATAR_DP

    /**
     * With the defaults: 24 + 40 = 64, then 64 + 4 + 16 = 84.
     */
    fun emailBottomDp(emailLineDp: Int = HEADER_LINE_DP): Int =
        identityBottomDp() + EMAIL_GAP_DP + emailLineDp

    /**
     * By default this is 84 + 24 = 108.
     */
    fun uidTopBelowEmailDp(emailBottomDp: Int = emailBottomDp()): Int = emailBottomDp + UID_GAP_DP

    fun overlaps(firstTop: Int, firstBottom: Int, secondTop: Int, secondBottom: Int): Boolean {
        // Empty or inverted spans never overlap, and spans that only touch at an edge do not count
        // as overlapping.
        if (firstBottom <= firstTop || secondBottom <= secondTop) return false
        return firstTop < secondBottom && secondTop < firstBottom
    }

    /**
     * At 720 dp there are 2 columns, so gutters = 16, available = 720 - 32 - 16 = 672, and width =
     * 336. The result is never less than 1.
     */
    fun cardWidthDp(screenWidthDp: Int): Int {
        val gutters = GRID_SPACING_DP * (columnCount(screenWidthDp) - 1)
        val available = screenWidthDp - 2 * GRID_HORIZONTAL_PADDING_DP - gutters
        return maxOf(1, available / columnCount(screenWidthDp))
    }

    /**
     * The result is truncated; for example 336 × 180 / 343 ≈ 176.4 gives 176.
     */
    fun cardHeightDp(cardWidthDp: Int): Int =
        (cardWidthDp * CARD_ASPECT_HEIGHT / CARD_ASPECT_WIDTH).toInt()

    /**
     * Widths below 600 dp, including those below 300 dp, give 1 column.
     */
    fun columnCount(screenWidthDp: Int): Int =
        maxOf(1, screenWidthDp / COLUMN_WIDTH_THRESHOLD_DP)

    fun formatUid(uid: String): String {
        // IDs of up to 8 characters are parsed as numbers and zero-padded to 8 digits, and
        // non-numeric ones become eight zeros. Longer IDs are kept as they are.
        val digits = if (uid.length > 8) uid else {
            String.format("%08d", uid.toLongOrNull() ?: 0L)
        }
        // Puts two spaces between characters, so "42" becomes "0  0  0  0  0  0  4  2".
        return digits.toCharArray().joinToString(separator = "  ", prefix = "", postfix = "") {
            it.toString()
        }
    }
}
