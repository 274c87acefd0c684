/*
 * Two values, FROM and TO, telling a translate language picker which side it edits.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

enum class TranslateLanguagePickerTarget {
    FROM,
    TO,
}
