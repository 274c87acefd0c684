/*
 * Declares a closed set of editor events whose only member is the singleton Saved.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.pdfeditor

sealed interface PdfEditorEvent {
    data object Saved : PdfEditorEvent
}
