/*
 * Works out how many grid columns fit in a width, using a fixed 100 dp minimum cell width.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.booklist

/** 宽度驱动的列数计算。 */
object BookListGridRules {
    /**
     * 书籍网格允许的最小单元宽度。
     */
    const val MinCellWidthDp: Int = 100

    /**
     * 根据可用宽度推导列数，不足一个单元宽度时至少保留一列。
     */
    fun columnCount(
        availableWidthDp: Int
    ): Int = if (availableWidthDp < MinCellWidthDp) {
        // Widths under 100, including zero or negative values, still get one column.
        1
    } else {
        // Integer division drops the remainder: 250 dp gives 250 / 100 = 2 columns.
        availableWidthDp / MinCellWidthDp
    }
}
