/*
 * Holds string constants naming graphic types; LINE is the only one.
 */
package com.github.barteksc.pdfviewer.entity.graphic;

public interface GraphicType {
    public final static String LINE = "LINE";
}
