/*
 * Writes strokes drawn on a PDFView into a copy of the source PDF as ink annotations.
 * saveAnnotationsToFile loads the source through loadDocument, maps each stroke's relative points
 * to page coordinates, and sizes the annotation with calculateInkBounds. It then draws the stroke
 * into an appearance stream and adds the annotation to its page, then replaces the output file and
 * saves. The document is closed whether or not saving succeeds.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.pdfeditor

import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.save.PDAnnotationInk
import com.tom_roush.harmony.awt.AWTColor
import com.tom_roush.pdfbox.cos.COSDictionary
import com.tom_roush.pdfbox.cos.COSName
import com.tom_roush.pdfbox.io.MemoryUsageSetting
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAppearanceStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import kotlin.math.max
import kotlin.math.min

object PdfEditorInkSaver {
    fun saveAnnotationsToFile(pdfView: PDFView, sourcePath: String, outputFile: File) {
        val document = loadDocument(sourcePath) ?: throw IOException("Unable to open PDF: $sourcePath")
        try {
            for (lineGraphic in pdfView.getLineGraphics()) {
                // Strokes with a negative page index, null points or no points add no annotation.
                if (lineGraphic.getPageIndex() < 0) {
                    continue
                }
                val normalizedPoints = lineGraphic.getRelativePoints() ?: continue
                val page = document.getPage(lineGraphic.getPageIndex())
                val pageWidth = page.getMediaBox().getWidth()
                val pageHeight = page.getMediaBox().getHeight()
                // The width is clamped to at least 1 so the line-width ratio below never divides
                // by zero, such as when the view reports width 0.
                val viewWidth = max(pdfView.getWidth().toFloat(), 1f)

                val pointFloatArray = ArrayList<Float>()
                // Points are scaled by the media box size, and y is flipped because PDF space
                // starts at the bottom-left: on a 612x792 page, (0.5, 0.25) becomes (306, 594).
                for (point in normalizedPoints) {
                    pointFloatArray.add(point.getX() * pageWidth)
                    pointFloatArray.add((1 - point.getY()) * pageHeight)
                }
                if (pointFloatArray.isEmpty()) continue

                val inkPaths = mutableListOf(pointFloatArray.toFloatArray())

                val ink = PDAnnotationInk()
                ink.setSubtype("Ink")
                val pageBox = page.getMediaBox()

                val bounds = calculateInkBounds(inkPaths, pageBox)
                ink.setRectangle(bounds)

                // 创建外观流
                val appearanceStream = PDAppearanceStream(document)
                appearanceStream.setBBox(bounds)

                // Pen size is in view pixels, so it is scaled by page width over view width: a
                // 612-pt page shown 1224 px wide turns an 8 px pen into a 4 pt line.
                PDPageContentStream(document, appearanceStream).use { contentStream ->
                    contentStream.setStrokingColor(AWTColor(lineGraphic.getPenColor()))

                    // 设置线宽
                    contentStream.setLineWidth(pageWidth / viewWidth * lineGraphic.getPenSize())
                    // Cap style 1 is the round cap, so stroke ends are drawn rounded.
                    contentStream.setLineCapStyle(1)

                    for (path in inkPaths) {
                        if (path.size >= 2) {
                            contentStream.moveTo(path[0], path[1])
                            var j = 2
                            while (j < path.size) {
                                contentStream.lineTo(path[j], path[j + 1])
                                j += 2
                            }
                            contentStream.stroke()
                        }
                    }
                }
                // 设置外观流到注释
                val apDict = COSDictionary()
                // The stream becomes the annotation's normal (N) appearance under AP, which
                // viewers draw for it.
                apDict.setItem(COSName.N, appearanceStream)
                ink.getCOSObject().setItem(COSName.AP, apDict)

                // 设置状态
                ink.setPrinted(true)
                ink.setNoZoom(false)
                ink.setNoRotate(false)

                page.getAnnotations().add(ink)
            }

            // The output is replaced and missing parent directories are created; an error is
            // raised only if the path still isn't a regular file.
            if (outputFile.exists()) {
                outputFile.delete()
            }

            val outputDir = outputFile.getParentFile()
            if (outputDir != null) {
                outputDir.mkdirs()
            }

            if (!outputFile.createNewFile() && !outputFile.isFile()) {
                throw IOException("Unable to create output file: " + outputFile.getAbsolutePath())
            }

            document.save(outputFile)
        } finally {
            // Closing in finally releases the document and its scratch storage even when drawing
            // or saving throws.
            document.close()
        }
    }

    /**
     * Pads the stroke's bounding box by 10 units per side: x 100–200 and y 300–350 give left 90,
     * bottom 290, width 120 and height 70.
     */
    private fun calculateInkBounds(inkPaths: List<FloatArray>, pageSize: PDRectangle): PDRectangle {
        var minX = Float.MAX_VALUE
        var minY = Float.MAX_VALUE
        var maxX = Float.MIN_VALUE
        var maxY = Float.MIN_VALUE
        val margin: Float = 10f

        for (points in inkPaths) {
            var j = 0
            while (j < points.size) {
                minX = min(minX, points[j])
                minY = min(minY, points[j + 1])
                maxX = max(maxX, points[j])
                maxY = max(maxY, points[j + 1])
                j += 2
            }
        }

        // Origin is clamped at 0, size at the page size; the size is taken from the unclamped origin
        val left = (minX - margin).coerceAtLeast(0f)
        val bottom = (minY - margin).coerceAtLeast(0f)
        val width = (maxX - minX + margin * 2).coerceAtMost(pageSize.getWidth())
        val height = (maxY - minY + margin * 2).coerceAtMost(pageSize.getHeight())

        return PDRectangle(left, bottom, width, height)
    }

    /**
     * Keeps up to 1024*1024*1000 bytes in main memory before using temporary files. IO errors are
     * printed and become null, which the caller turns into an IOException naming the path.
     */
    private fun loadDocument(path: String): PDDocument? {
        val inputFile: File = File(path)
        try {
            FileInputStream(inputFile).use { `is` ->
                return PDDocument.load(`is`, MemoryUsageSetting.setupMixed(1024 * 1024 * 1000.toLong()))
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }
}
