// Stand-in for the unserved library AndroidPdfViewer (barteksc): only the members this app calls.
package com.github.barteksc.pdfviewer.entity.graphic;

import java.io.Serializable;
import java.util.UUID;

/** Common part of the drawn graphics: a type tag and an id. */
public class BaseGraphic implements Serializable {
    protected String type;
    protected String id;

    protected static String genId() {
        return UUID.randomUUID().toString();
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }
}
