// Stand-in for the unserved library AndroidPdfViewer (barteksc): only the members this app calls.
package com.github.barteksc.pdfviewer.listener;

/** The page shown at the top changed; {@code page} counts from 0. */
public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
