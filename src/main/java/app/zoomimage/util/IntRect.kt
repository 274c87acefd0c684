/*
 * Immutable integer rectangle given by its left, top, right and bottom edges, with derived size,
 * emptiness and overlap tests.
 */
package app.zoomimage.util

public data class IntRect(
    public val left: Int,
    public val top: Int,
    public val right: Int,
    public val bottom: Int,
) {
    public val width: Int
        get() = right - left

    public val height: Int
        get() = bottom - top

    public fun isEmpty(): Boolean = left >= right || top >= bottom

    /**
     * Because the comparisons are strict, rectangles that only share an edge do not overlap.
     */
    public fun overlaps(other: IntRect): Boolean =
        right > other.left && other.right > left && bottom > other.top && other.bottom > top

    override fun toString(): String = "IntRectCompat.fromLTRB($left, $top, $right, $bottom)"

    public companion object {
        public val ZERO: IntRect = IntRect(0, 0, 0, 0)
    }
}
