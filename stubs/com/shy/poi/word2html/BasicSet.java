// Stand-in for the unserved library poi word2html (shy): only the members this app calls.
package com.shy.poi.word2html;

import android.content.Context;

/** Where a Word file is read from and where its HTML is written. */
public class BasicSet {
    final Context context;
    final String sourcePath;
    final String htmlDir;
    final String htmlName;

    public BasicSet(Context context, String sourcePath, String htmlDir, String htmlName) {
        this.context = context;
        this.sourcePath = sourcePath;
        this.htmlDir = htmlDir;
        this.htmlName = htmlName;
    }
}
