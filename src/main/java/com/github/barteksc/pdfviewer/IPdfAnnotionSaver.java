/*
 * Contract for persisting a whole list of line graphics in one call.
 */
package com.github.barteksc.pdfviewer;

import com.github.barteksc.pdfviewer.entity.graphic.LineGraphic;

import java.util.List;

public interface IPdfAnnotionSaver {
    void saveLineGraphics(List<LineGraphic> lineGraphics);
}
