// Stand-in for the unserved library AndroidPdfViewer (barteksc): only the members this app calls.
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy {
    WIDTH, HEIGHT, BOTH
}
