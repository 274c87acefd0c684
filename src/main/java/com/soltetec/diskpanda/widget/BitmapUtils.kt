package com.soltetec.diskpanda.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.Glide

/**
 * Bitmap helpers for the Glance widgets, which can only show ready-made bitmaps: loading covers,
 * cropping and rounding them, and darkening them under text.
 */
object BitmapUtils {

    /**
     * Loads [url] at about [width] x [height] through Glide and waits for it, so it must not run on
     * the main thread. Null when the url is blank or the load fails. Glide owns the returned
     * bitmap's pooling, so [isRecycle] releases nothing here.
     */
    fun loadBitmap(context: Context, url: String?, width: Int, height: Int, isRecycle: Boolean = false): Bitmap? {
        if (url.isNullOrBlank()) return null
        return try {
            Glide.with(context.applicationContext).asBitmap().load(url).submit(width, height).get()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Scales [originalBitmap] to cover [targetWidth] x [targetHeight] (centre crop) and rounds all
     * four corners by [cornerRadius] pixels.
     */
    fun resizeAndRoundCorners(originalBitmap: Bitmap, targetWidth: Int, targetHeight: Int, cornerRadius: Int): Bitmap {
        val width = targetWidth.coerceAtLeast(1)
        val height = targetHeight.coerceAtLeast(1)
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val scale = maxOf(width.toFloat() / originalBitmap.width, height.toFloat() / originalBitmap.height)
        val srcWidth = (width / scale).toInt().coerceIn(1, originalBitmap.width)
        val srcHeight = (height / scale).toInt().coerceIn(1, originalBitmap.height)
        val left = (originalBitmap.width - srcWidth) / 2
        val top = (originalBitmap.height - srcHeight) / 2
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), cornerRadius.toFloat(), cornerRadius.toFloat(), paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(originalBitmap, Rect(left, top, left + srcWidth, top + srcHeight), Rect(0, 0, width, height), paint)
        return output
    }

    /**
     * Darkens the bottom [overlayHeight] pixels of [originalBitmap] with black at [overlayAlpha]
     * (0-255), keeping the bottom corners rounded by [cornerRadius], so white text stays readable.
     */
    fun addBottomOverlay(originalBitmap: Bitmap, overlayHeight: Int, overlayAlpha: Int, cornerRadius: Int): Bitmap {
        val output = originalBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(output)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.argb(overlayAlpha.coerceIn(0, 255), 0, 0, 0)
        }
        val top = (output.height - overlayHeight).coerceAtLeast(0).toFloat()
        val radius = cornerRadius.toFloat()
        val path = Path().apply {
            addRoundRect(
                RectF(0f, top, output.width.toFloat(), output.height.toFloat()),
                floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius),
                Path.Direction.CW
            )
        }
        canvas.drawPath(path, paint)
        return output
    }

    /** Darkens the whole bitmap with black at alpha 100. */
    fun addOverlay(bitmap: Bitmap): Bitmap {
        val output = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        Canvas(output).drawColor(Color.argb(100, 0, 0, 0))
        return output
    }

    /** The largest centred circle of [bitmap], transparent outside it. */
    fun toCircleBitmap(bitmap: Bitmap): Bitmap {
        val size = minOf(bitmap.width, bitmap.height)
        val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
                setLocalMatrix(android.graphics.Matrix().apply {
                    setTranslate(-(bitmap.width - size) / 2f, -(bitmap.height - size) / 2f)
                })
            }
        }
        val radius = size / 2f
        canvas.drawCircle(radius, radius, radius, paint)
        return output
    }

    /**
     * Cuts off the right and bottom of [bitmap], keeping the top-left [widthPercent] % of its width
     * and [heightPercent] % of its height.
     */
    fun trimRightBottom(bitmap: Bitmap, widthPercent: Int, heightPercent: Int): Bitmap {
        val width = (bitmap.width * widthPercent / 100).coerceIn(1, bitmap.width)
        val height = (bitmap.height * heightPercent / 100).coerceIn(1, bitmap.height)
        return Bitmap.createBitmap(bitmap, 0, 0, width, height)
    }

    /** Rounds only the bottom-right corner of [bitmap] by [cornerRadius] pixels. */
    fun roundBottomRightCorner(bitmap: Bitmap, cornerRadius: Int): Bitmap {
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val radius = cornerRadius.toFloat()
        val path = Path().apply {
            addRoundRect(
                RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()),
                floatArrayOf(0f, 0f, 0f, 0f, radius, radius, 0f, 0f),
                Path.Direction.CW
            )
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        canvas.drawPath(path, paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        return output
    }
}
