/*
 * Classifies a read theme number as night or day, and accepts only 0 through 16.
 */
package com.soltetec.diskpanda.core.datastore

object ReadThemeClassifier {

    private const val THEME0 = 0
    private const val THEME1 = 1
    private const val THEME2 = 2
    private const val THEME3 = 3
    private const val THEME16 = 16

    fun isNightTheme(theme: Int): Boolean =
        when (theme) {
            THEME0,
            THEME1,
            THEME2,
            THEME3,
                -> true

            in 4..THEME16 -> false

            else -> throw IllegalArgumentException("不支持的主题")
        }
}
