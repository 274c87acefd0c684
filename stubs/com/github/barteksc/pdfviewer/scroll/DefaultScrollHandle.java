// Stand-in for the unserved library AndroidPdfViewer (barteksc): only the members this app calls.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

/** The default scroll handle; the stand-in PDFView uses the list's own scrollbar instead. */
public class DefaultScrollHandle implements ScrollHandle {
    public DefaultScrollHandle(Context context) {
    }
}
