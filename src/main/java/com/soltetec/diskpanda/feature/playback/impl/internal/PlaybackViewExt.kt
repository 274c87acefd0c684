/*
 * Resolves a color resource to its packed ARGB int through the given context.
 */
package com.soltetec.diskpanda.feature.playback.impl.internal

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

@ColorInt
internal fun colorInt(context: Context, @ColorRes colorId: Int): Int =
    context.getColor(colorId)
