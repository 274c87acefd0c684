package com.soltetec.diskpanda.core.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.android.resources.R

/**
 * The "downloaded" badge shown before a file name, drawn 14dp square so it sits in a line of
 * text.
 */
fun getDownloadedIconBitmap(context: Context): Bitmap {
    val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, context.resources.displayMetrics)
        .toInt().coerceAtLeast(1)
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val drawable = ContextCompat.getDrawable(context, R.mipmap.ic_blue_cloud_downloaded) ?: return bitmap
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, size, size)
    drawable.draw(canvas)
    return bitmap
}
