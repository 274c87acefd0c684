// Stand-in for the unserved library AndroidPdfViewer (barteksc): only the members this app calls.
package com.github.barteksc.pdfviewer.scroll;

/** Marker for the page scroll handle of a PDFView. */
public interface ScrollHandle {
}
