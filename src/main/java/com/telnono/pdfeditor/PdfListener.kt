/*
 * Callback contract for being told when annotation edit mode starts or stops.
 */
package com.telnono.pdfeditor

interface PdfListener {
    fun onEditModeChanged(isEdit: Boolean)
}
