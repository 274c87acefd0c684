/*
 * Pairs an Android Path with a LineGraphic. Both are set once in the constructor and exposed
 * read-only through getters, with no setters.
 */
package com.github.barteksc.pdfviewer.entity;

import android.graphics.Path;

import com.github.barteksc.pdfviewer.entity.graphic.LineGraphic;

public class DrawEntity {
    private Path path;
    private LineGraphic lineGraphic;

    public DrawEntity(Path path, LineGraphic lineGraphic) {
        this.path = path;
        this.lineGraphic = lineGraphic;
    }

    public Path getPath() {
        return path;
    }

    public LineGraphic getLineGraphic() {
        return lineGraphic;
    }
}
