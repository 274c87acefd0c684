/*
 * A drawn stroke with ordered absolute and relative point lists, pen color and size, page index
 * and zoom, plus hit tests against touches and dragged rectangles. Each hit test maps consecutive
 * point pairs to screen segments by scaling by width divided by a zoom and adding offsets. It
 * returns true at the first segment that matches. intersect uses the transient
 * relativeToAbsolutePoints and relativeToAbsoluteZoom, which callers must set first; the
 * intersectAbsolute overloads use lps and zoom.
 */
package com.github.barteksc.pdfviewer.entity.graphic;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;

import com.github.barteksc.pdfviewer.entity.AbsolutePointF;
import com.github.barteksc.pdfviewer.entity.RelativePointF;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LineGraphic extends BaseGraphic implements Serializable {
    private List<AbsolutePointF> lps;
    private List<RelativePointF> rps;
    private int penColor = Color.parseColor("#ff0000");
    private int penSize = 6;
    private int pageIndex;
    private float zoom;
    /**
     * Transient fields are not written by Java serialization. This list stays null until
     * setRelativeToAbsolutePoints is called, and until then intersect reports no hit.
     */
    private transient List<AbsolutePointF> relativeToAbsolutePoints;
    private transient float relativeToAbsoluteZoom;
    private transient boolean isActionDone = true;

    /**
     * Sets type LINE and an id from genId, and starts both point lists empty so the adders work at
     * once.
     */
    public LineGraphic() {
        type = GraphicType.LINE;
        id = genId();
        lps = new ArrayList<>();
        rps = new ArrayList<>();
    }

    public void addPoint(AbsolutePointF point) {
        lps.add(point);
    }

    public void addRelativePoint(RelativePointF point) {
        rps.add(point);
    }

    public List<AbsolutePointF> getLinePoints() {
        return lps;
    }

    /**
     * Replaces the list reference itself, so later addPoint calls write into the caller's list. A
     * null list makes intersectAbsolute report no hit, but it makes addPoint throw.
     */
    public void setLinePoints(List<AbsolutePointF> lps) {
        this.lps = lps;
    }

    public List<RelativePointF> getRelativePoints() {
        return rps;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPenColor() {
        return penColor;
    }

    public void setPenColor(int penColor) {
        this.penColor = penColor;
    }

    public int getPenSize() {
        return penSize;
    }

    public void setPenSize(int penSize) {
        this.penSize = penSize;
    }

    public boolean intersect(float width, PointF touchPoint, float xOffset, float yOffset, float radius) {
        if (relativeToAbsolutePoints == null || relativeToAbsolutePoints.size() <= 1) {
            return false;
        }
        // Example: width 1000 and zoom 2 give a factor of 500, so point (0.1, 0.2) maps to (50 +
        // xOffset, 100 + yOffset). A zoom left at 0 gives an infinite factor.
        float widthMagnification = width / getRelativeToAbsoluteZoom();
        float heightMagnification = width / getRelativeToAbsoluteZoom();
        // Checks each pair i and i+1, so n points give n-1 segments.
        for (int i = 0; i < relativeToAbsolutePoints.size() - 1; i++) {
            AbsolutePointF a = relativeToAbsolutePoints.get(i);
            AbsolutePointF b = relativeToAbsolutePoints.get(i + 1);
            if (isLineIntersectingCircle(a.getX() * widthMagnification + xOffset, a.getY() * heightMagnification + yOffset,
                    b.getX() * widthMagnification + xOffset, b.getY() * heightMagnification + yOffset,
                    touchPoint.x, touchPoint.y, radius)) {
                return true;
            }
        }
        return false;
    }

    public boolean intersectAbsolute(float width, PointF touchPoint, float xOffset, float yOffset, float radius) {
        if (lps == null || lps.size() <= 1) {
            return false;
        }
        // Same scaling as intersect, but using the stored zoom, so setZoom needs a non-zero value
        // first.
        float widthMagnification = width / getZoom();
        float heightMagnification = width / getZoom();
        for (int i = 0; i < lps.size() - 1; i++) {
            AbsolutePointF a = lps.get(i);
            AbsolutePointF b = lps.get(i + 1);
            if (isLineIntersectingCircle(a.getX() * widthMagnification + xOffset, a.getY() * heightMagnification + yOffset,
                    b.getX() * widthMagnification + xOffset, b.getY() * heightMagnification + yOffset,
                    touchPoint.x, touchPoint.y, radius)) {
                return true;
            }
        }
        return false;
    }

    public boolean intersectAbsolute(float width, PointF startPoint, PointF endPoint, float xOffset, float yOffset, float radius) {
        if (lps == null || lps.size() <= 1) {
            return false;
        }
        // A drag can run in any direction, so sort() swaps edges until left <= right and top <=
        // bottom, which RectF.intersect expects.
        RectF draggedRegion = new RectF(startPoint.x, startPoint.y, endPoint.x, endPoint.y);
        draggedRegion.sort();
        RectF graphicRegion = new RectF();
        float widthMagnification = width / getZoom();
        float heightMagnification = width / getZoom();
        for (int i = 0; i < lps.size() - 1; i++) {
            AbsolutePointF a = lps.get(i);
            AbsolutePointF b = lps.get(i + 1);
            graphicRegion.left = a.getX() * widthMagnification + xOffset;
            graphicRegion.right = b.getX() * widthMagnification + xOffset;
            graphicRegion.top = a.getY() * heightMagnification + yOffset;
            graphicRegion.bottom = b.getY() * heightMagnification + yOffset;
            graphicRegion.sort();
            // When RectF.intersect returns true, it shrinks draggedRegion to the overlap. The
            // method returns at once then, so the altered rectangle is never reused.
            if (draggedRegion.intersect(graphicRegion)) {
                return true;
            }
        }
        return false;
    }

    // Checks whether the segment (x1, y1)-(x2, y2) touches the circle around (cx, cy) with the given radius.
    private boolean isLineIntersectingCircle(float x1, float y1, float x2, float y2, float cx, float cy, float radius) {
        // A, B and C describe the infinite line through both endpoints as Ax + By + C = 0. The
        // expression |A*cx + B*cy + C| / sqrt(A*A + B*B) is then the distance from the circle
        // centre to that line.
        float A = y2 - y1;
        float B = x1 - x2;
        float C = x2 * y1 - x1 * y2;
        // If even the infinite line lies farther away than radius, the segment cannot touch the
        // circle. Equal endpoints make this 0/0 = NaN, so the comparison is false and the endpoint
        // checks decide.
        if (Math.abs(A * cx + B * cy + C) / (float) Math.sqrt(A * A + B * B) > radius) {
            return false;
        }

        float distance1 = (float) Math.sqrt((x1 - cx) * (x1 - cx) + (y1 - cy) * (y1 - cy));
        float distance2 = (float) Math.sqrt((x2 - cx) * (x2 - cx) + (y2 - cy) * (y2 - cy));
        if (distance1 <= radius || distance2 <= radius) {
            return true;
        }
        float v1X = x2 - x1;
        float v1Y = y2 - y1;
        float v2X = cx - x1;
        float v2Y = cy - y1;
        // Both dot products are positive only when the centre projects strictly between the
        // endpoints. Example: segment (0,0)-(10,0) with centre (5,3) and radius 4 gives line
        // distance 3, endpoint distances of about 5.83, and dot products 50 and 50, so the result
        // is true. Centre (15,0) gives dot products 150 and -50, so the result is false.
        float dotProduct1 = v1X * v2X + v1Y * v2Y;
        v1X = x1 - x2;
        v1Y = y1 - y2;
        v2X = cx - x2;
        v2Y = cy - y2;
        float dotProduct2 = v1X * v2X + v1Y * v2Y;
        return dotProduct1 > 0 && dotProduct2 > 0;
    }

    public float getRelativeToAbsoluteZoom() {
        return relativeToAbsoluteZoom;
    }

    public void setRelativeToAbsoluteZoom(float relativeToAbsoluteZoom) {
        this.relativeToAbsoluteZoom = relativeToAbsoluteZoom;
    }

    public List<AbsolutePointF> getRelativeToAbsolutePoints() {
        return relativeToAbsolutePoints;
    }

    public void setRelativeToAbsolutePoints(List<AbsolutePointF> relativeToAbsolutePoints) {
        this.relativeToAbsolutePoints = relativeToAbsolutePoints;
    }

    public float getZoom() {
        return zoom;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    public boolean isActionDone() {
        return isActionDone;
    }

    public void setActionDone(boolean actionDone) {
        this.isActionDone = actionDone;
    }
}
