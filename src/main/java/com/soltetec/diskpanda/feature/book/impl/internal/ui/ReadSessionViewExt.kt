/*
 * Resolves a color resource and applies it to a TextView.
 */
package com.soltetec.diskpanda.feature.book.impl.internal.ui

internal fun android.widget.TextView.textColor(context: android.content.Context?, colorId: kotlin.Int) {
    setTextColor(colorInt(context, colorId))
}

internal fun colorInt(context: android.content.Context?, colorId: kotlin.Int): kotlin.Int {
    // With no context this returns 0, which as ARGB is fully transparent.
    if (context == null) return 0
    return context.getColor(colorId)
}
