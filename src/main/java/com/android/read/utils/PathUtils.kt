/*
 * Works around canvas clipping differences across Android versions and strips leading and trailing
 * whitespace from every line of a paragraph. Both clip helpers branch on SDK 28 because clipping
 * with Region.Op.XOR is restricted from that level, so the newer branch builds the clip from Path
 * operations instead.
 */
package com.android.read.utils

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Region
import android.os.Build

object PathUtils {
    /**
     * API 28 及以上直接按 path 裁剪，以下使用 Region.Op.XOR 裁剪
     */
    fun fixClipPath(path: Path, canvas: Canvas) {
        // On API 28+ this intersects the clip with the path itself, so drawing is kept inside the
        // path; the older branch uses XOR with the current clip instead.
        if (Build.VERSION.SDK_INT >= 28) {
            canvas.clipPath(path)
        } else {
            canvas.clipPath(path, Region.Op.XOR)
        }
    }

    /**
     * API 28 及以上用整块区域与 path 做 XOR 后裁剪，以下使用 Region.Op.XOR 裁剪
     */
    fun fixClipPath2(path: Path, canvas: Canvas, width: Int, height: Int) {
        // Rectangle XOR path leaves the part of the width × height box not covered by the path;
        // e.g. a 100×200 box and a circle inside it give a clip with a circular hole.
        if (Build.VERSION.SDK_INT >= 28) {
            val pathNew = Path()
            pathNew.moveTo(0f, 0f)
            pathNew.lineTo(width.toFloat(), 0f)
            pathNew.lineTo(width.toFloat(), height.toFloat())
            pathNew.lineTo(0f, height.toFloat())
            pathNew.close()
            pathNew.op(path, Path.Op.XOR)
            canvas.clipPath(pathNew)
        } else {
            canvas.clipPath(path, Region.Op.XOR)
        }
    }

    /**
     * 格式化段落，去除段落前后缺的空格
     * @param content 待格式化段落
     * @return 已格式化段落
     */
    fun getFormatContent(content: String): String {
        val sb = StringBuilder()
        val contentArray = content.split("\n").toTypedArray()
        // Each line is trimmed and a newline is put back after every line except the last, so line
        // count is kept: " a \n b\n" splits into [" a ", " b", ""] and becomes "a\nb\n".
        for ((i, line) in contentArray.withIndex()) {
            if (i != contentArray.size - 1) {
                sb.append(line.trim()).append("\n")
            } else {
                sb.append(line.trim())
            }
        }
        return sb.toString()
    }
}
