// Stand-in for the unserved library AndroidPdfViewer (barteksc): only the members this app calls.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
