// Stand-in for the unserved library XPopup: only the members this app calls.
package com.lxj.xpopup.util

import android.content.ContentValues
import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.widget.Toast
import com.lxj.xpopup.interfaces.XPopupImageLoader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

object XPopupUtils {

    /**
     * Fetches [uri] through [imageLoader] off the main thread and copies it into the pictures
     * album, then shows a toast with the outcome.
     */
    @JvmStatic
    fun saveBmpToAlbum(context: Context?, imageLoader: XPopupImageLoader?, uri: Any?) {
        val appContext = context?.applicationContext ?: return
        if (imageLoader == null || uri == null) return
        val main = Handler(Looper.getMainLooper())
        Thread {
            val ok = try {
                val source = imageLoader.getImageFile(context, uri)
                source != null && copyToAlbum(appContext, source)
            } catch (e: Exception) {
                false
            }
            main.post {
                Toast.makeText(appContext, if (ok) "Saved to album" else "Save failed", Toast.LENGTH_SHORT).show()
            }
        }.start()
    }

    private fun mimeOf(file: File): Pair<String, String> {
        val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, opts)
        return when (opts.outMimeType) {
            "image/png" -> "image/png" to "png"
            "image/gif" -> "image/gif" to "gif"
            "image/webp" -> "image/webp" to "webp"
            else -> "image/jpeg" to "jpg"
        }
    }

    private fun copyToAlbum(context: Context, source: File): Boolean {
        val (mime, ext) = mimeOf(source)
        val name = "${System.currentTimeMillis()}.$ext"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, name)
                put(MediaStore.Images.Media.MIME_TYPE, mime)
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            val resolver = context.contentResolver
            val target = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
            resolver.openOutputStream(target)?.use { out -> FileInputStream(source).use { it.copyTo(out) } } ?: return false
            return true
        }
        @Suppress("DEPRECATION")
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        if (!dir.exists() && !dir.mkdirs()) return false
        val target = File(dir, name)
        FileInputStream(source).use { input -> FileOutputStream(target).use { input.copyTo(it) } }
        MediaScannerConnection.scanFile(context, arrayOf(target.absolutePath), arrayOf(mime), null)
        return true
    }
}
