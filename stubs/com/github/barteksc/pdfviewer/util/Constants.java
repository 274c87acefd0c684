// Stand-in for the unserved library AndroidPdfViewer (barteksc): only the members this app calls.
package com.github.barteksc.pdfviewer.util;

/** Library switches; debug logging is off. */
public class Constants {
    public static boolean DEBUG_MODE = false;
}
