package com.soltetec.diskpanda.model.localBook

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import com.soltetec.diskpanda.db.entity.Book
import com.soltetec.diskpanda.utils.localBook.LocalBook
import java.io.File

/**
 * PDF books: the name comes from the file and the cover is the first page, rendered with the
 * platform PdfRenderer and written as JPEG to [LocalBook.getCoverPath].
 */
object PdfFile {

    @JvmStatic
    fun upBookInfo(book: Book) {
        val file = File(book.bookUrl)
        if (book.name.isBlank()) book.name = file.nameWithoutExtension
        val coverFile = File(LocalBook.getCoverPath(book.bookUrl))
        if (!coverFile.exists()) {
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { fd ->
                PdfRenderer(fd).use { renderer ->
                    if (renderer.pageCount == 0) return
                    renderer.openPage(0).use { page ->
                        val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                        // Pages render onto transparent pixels; a white ground keeps the JPEG readable.
                        bitmap.eraseColor(Color.WHITE)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        coverFile.parentFile?.mkdirs()
                        coverFile.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                        bitmap.recycle()
                    }
                }
            }
        }
        book.coverUrl = coverFile.path
    }
}
