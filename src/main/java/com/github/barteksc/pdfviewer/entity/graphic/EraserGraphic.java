/*
 * Collects absolute points, in the order they are added, into a private list that starts empty.
 */
package com.github.barteksc.pdfviewer.entity.graphic;

import com.github.barteksc.pdfviewer.entity.AbsolutePointF;

import java.util.ArrayList;
import java.util.List;

public class EraserGraphic extends BaseGraphic {
    private List<AbsolutePointF> linePoints = new ArrayList<>();

    public void addPoint(AbsolutePointF point) {
        linePoints.add(point);
    }
}
