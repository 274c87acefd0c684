/*
 * Writes the ink strokes held by a PDFView into a copy of a PDF as Ink annotations and saves the
 * result to the app's external files directory. Each save method loads the source with
 * loadPdfFromSdCard, snapshots the view's LineGraphic list, converts each stroke's points into
 * page coordinates, and builds an annotation whose appearance stream is sized by
 * calculateInkBounds. It then saves, closes the document, and posts a SaveResult to the listener
 * on the main thread. The two save methods differ mainly in how they map points:
 * saveAnnotationToPage uses page-relative fractions, while saveAnnotationToPage2 uses view-space
 * points scaled by zoom and view size. Failures before the save step are only logged; only a
 * failed document.save reaches the listener, as an unsuccessful SaveResult.
 */
package com.github.barteksc.pdfviewer.save;

import com.tom_roush.harmony.awt.AWTColor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.entity.AbsolutePointF;
import com.github.barteksc.pdfviewer.entity.RelativePointF;
import com.github.barteksc.pdfviewer.entity.graphic.LineGraphic;
import com.github.barteksc.pdfviewer.util.LogUtils;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.io.MemoryUsageSetting;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAppearanceStream;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PDFSaveAnnotationToPage {
    private static final String TAG = "PDFSaveAnnotationToPage";
    /**
     * Initialization-on-demand holder: INSTANCE is built when Holder is first initialized, which
     * getInstance triggers, and JVM class initialization guarantees that construction runs once
     * even under concurrent calls.
     */
    public static class Holder {
        private static final PDFSaveAnnotationToPage INSTANCE = new PDFSaveAnnotationToPage();

        private Holder() {
        }
    }

    /**
     * Private, so the only instance is the one held by Holder.
     */
    private PDFSaveAnnotationToPage() {
        // 私有构造函数
    }

    public static PDFSaveAnnotationToPage getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Called once per save that reaches document.save, on the main thread, with either success or
     * the exception message.
     */
    public interface ISaveAnnotationAndCreateNewPDFListener {
        void onSaveResult(SaveResult result);
    }

    /**
     * Result handed to the listener; its fields are package-private and read directly by the
     * posted lambdas.
     */
    public static class SaveResult implements Serializable {
        boolean success;
        String message;

        public SaveResult(boolean success, String message) {
            this.success = success;
            this.message = message;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    /**
     * Places each stroke by treating its relative points as fractions of its page's MediaBox,
     * draws it with the stroke's own pen size, color and round caps, and writes everything to
     * shapes_example.pdf. Loading, drawing, a 40 ms sleep per stroke and saving all block the
     * calling thread.
     */
    public void saveAnnotationToPage(Context context,PDFView pdfView,String readPdfPath, ISaveAnnotationAndCreateNewPDFListener listener) {
        PDDocument document = null;
        try {
            // A missing or unreadable file yields null, and the method then does nothing further,
            // not even a callback.
            document = loadPdfFromSdCard(readPdfPath);
            if (document != null) {
                // Copies the view's list so the loop works on a fixed snapshot even if the view's
                // list changes during the save.
                ArrayList<LineGraphic> lineGraphics =  new ArrayList<>(pdfView.getLineGraphics());
                LogUtils.i(TAG, "pickSave2: size: " + lineGraphics.size());
                LogUtils.i(TAG, "pickSave2: 数据源: " + lineGraphics);
                // Maps each page index to that page's own MediaBox height, used below as the
                // baseline for flipping y; unlike saveAnnotationToPage2, the heights are not
                // summed.
                HashMap<Integer, Float> pageInfo = new HashMap<>();
                int totalPage = document.getPages().getCount();
                for (int i = 0; i < totalPage; i++) {
                    float pdfHeight = document.getPage(i).getMediaBox().getHeight();
                    pageInfo.put(i, pdfHeight);
                }
                for (int k = 0; k < lineGraphics.size(); k++) {
                    LineGraphic path = lineGraphics.get(k);
                    // Strokes with a negative page index are skipped.
                    if(path.getPageIndex()<0){
                        continue;
                    }
                    // 创建表示墨迹的路径数据
                    ArrayList<float[]> inkListPoints = new ArrayList<float[]>();
                    ArrayList<Float> pointsList = new ArrayList<>();
                    //选择要修改的页
                    int currentPage = path.getPageIndex();
                    LogUtils.i(TAG, "pickSave2: pageIndex:" + currentPage);
                    // An index past the last page makes getPage throw, which aborts the whole save
                    // through the outer catch.
                    PDPage page = document.getPage(currentPage);
                    //转换要添加到页的点
                    List<RelativePointF> relativePoints = path.getRelativePoints();
                    //分别获取缩放级别
                    float zoom = pdfView.getZoom();
                    float zoomOut = zoom / path.getRelativeToAbsoluteZoom();
                    LogUtils.i(TAG, "pickSave2: zoom: " + zoom +"   scale: " + zoomOut);
                    //计算除pdf的宽高
                    float pdfWidth = page.getMediaBox().getWidth();
                    float pdfHeight = page.getMediaBox().getHeight();
                    LogUtils.i(TAG, "pickSave2: pdfWidth: " + pdfWidth +"   pdfHeight: " + pdfHeight);
                    //当前页的高度
                    float currentHeightToStart = pageInfo.get(currentPage);
                    //获取view的宽高
                    int viewWidth = pdfView.getWidth();
                    int viewHeight = pdfView.getHeight();
                    LogUtils.i(TAG, "pickSave2: viewWidth: " + viewWidth +"   viewHeight: " + viewHeight);
                    // 替换示例坐标为路径上的点
                    if(relativePoints!=null) {
                        for (RelativePointF point : relativePoints) {
                            float x = point.getX();
                            float y = point.getY();
                            LogUtils.i(TAG, "pickSave2: 页数：" + currentPage + " -屏幕坐标-x: " + x + ", y: " + y);
                            //转换到pdf坐标系
                            float toPdfX = x * pdfWidth;
                            // Relative y is measured from the top of the page, while PDF y grows
                            // upward from the bottom, so it is flipped against the page height.
                            // Example: on a 612 x 792 page, point (0.5, 0.25) becomes x 306 and y
                            // 792 - 198 = 594.
                            float toPdfY = currentHeightToStart - y * pdfHeight;
                            LogUtils.i(TAG, "pickSave2: 页数：" + currentPage + " -转换坐标-x: " + toPdfX + ", y: " + toPdfY);
                            // Coordinates are stored flat as x, y pairs, so each stroke array has
                            // even length.
                            pointsList.add(toPdfX);
                            pointsList.add(toPdfY);
                        }
                        // Unboxes the pairs into the float[] layout that calculateInkBounds and
                        // the drawing loop both read in steps of two.
                        float[] array = new float[pointsList.size()];
                        for (int i = 0; i < pointsList.size(); i++) {
                            array[i] = pointsList.get(i);
                        }
                        // inkListPoints holds only this one stroke, so the bounds and drawing
                        // loops below each see a single array.
                        inkListPoints.add(array);
                        PDAnnotationInk ink = new PDAnnotationInk();
                        // Writes /Subtype Ink directly into the annotation dictionary through the
                        // subclass setter.
                        ink.setSubtype("Ink");
                        // 计算 Rect
                        PDRectangle rect = calculateInkBounds(inkListPoints, page.getMediaBox());
                        // The same rectangle serves as both the annotation's Rect on the page and
                        // the appearance BBox, and the stroke is drawn inside it in page
                        // coordinates.
                        ink.setRectangle(rect);

                        PDAppearanceStream appearanceStream = new PDAppearanceStream(document);
                        appearanceStream.setBBox(rect);

                        // 计算笔迹的线宽
                        float penSize = pdfWidth / viewWidth * path.getPenSize();
                        // 创建内容流
                        try (PDPageContentStream contentStream = new PDPageContentStream(document, appearanceStream)) {
                            // 设置笔迹颜色
                            contentStream.setStrokingColor(new AWTColor(path.getPenColor()));
                            // 设置笔迹线宽
                            contentStream.setLineWidth(penSize);
                            //设置笔迹样式
                            int lineCap = 1;
                            // Only this method sets a cap style; saveAnnotationToPage2 leaves the
                            // content stream's default.
                            contentStream.setLineCapStyle(lineCap); // 圆头样式
                            // 遍历路径点并绘制笔迹
                            for (float[] points : inkListPoints) {
                                // 移动到起点
                                contentStream.moveTo(points[0], points[1]);
                                // 绘制路径
                                for (int i = 2; i < points.length; i += 2) {
                                    // i + 1 stays in range because each array holds whole x, y
                                    // pairs; an empty point list instead fails at points[0], which
                                    // ends the whole save in the outer catch with no callback.
                                    contentStream.lineTo(points[i], points[i + 1]);
                                }
                                // 描边
                                contentStream.stroke();
                            }
                        }
                        // 设置 AP 字典
                        COSDictionary apDict = new COSDictionary();
                        // N is the normal appearance stream, the one viewers use to draw the
                        // annotation in its default state.
                        apDict.setItem(COSName.N, appearanceStream);
                        // 将 AP 字典添加到注释中
                        ink.getCOSObject().setItem(COSName.AP, apDict);
                        // 对应 Print 标志，确保注释打印时不被隐藏
                        ink.setPrinted(true);
                        // 对应 NoZoom 标志
                        ink.setNoZoom(false);
                        // 对应 NoRotate 标志
                        ink.setNoRotate(false);
                        // 将 Ink 注释添加到页面
                        page.getAnnotations().add(ink);
                        // Pauses 40 ms after every stroke, so the save time grows by that much per
                        // stroke; an interruption throws InterruptedException, which the outer
                        // catch logs, and the save is abandoned.
                        Thread.sleep(40);
                        LogUtils.i(TAG, "pickSave2: 加载成功---" + currentPage);
                    }
                }

                // Always writes to this fixed name in the app-specific external files directory,
                // so each save replaces the previous output, while the file at readPdfPath is only
                // read.
                File file = new File(context.getExternalFilesDir(null), "shapes_example.pdf");
                if (file.exists()) {
                    file.delete();
                }
                boolean newFile = file.createNewFile();
                // createNewFile returns false when the file still exists, for example if delete
                // failed; the save then goes ahead only if that path is a regular file, and
                // otherwise returns without a callback.
                if(!newFile && !file.isFile()) {
                    LogUtils.i(TAG, "pickSave:创建失败");
                    closeDocument(document);
                    return;
                }
                LogUtils.i(TAG, "pickSave: ====path：" + file.getPath() );
                SaveResult result;
                // Only this step reports failure to the listener; the finally block closes the
                // document whether saving succeeded or not.
                try {
                    document.save(file);
                    result = new SaveResult(true, "保存成功");
                } catch (Exception e) {
                    result = new SaveResult(false, "保存失败: " + e.getMessage());
                }finally {
                    try {
                        document.close();
                    } catch (IOException e) {
                        LogUtils.e(TAG, "关闭文档失败", e);
                    }
                }
                // 在主线程中执行回调
                SaveResult finalResult = result;
                // Posting to the main looper runs the listener on the main thread whatever thread
                // called this method; a null listener makes the posted task throw there.
                new Handler(Looper.getMainLooper()).post(() -> {
                    listener.onSaveResult(finalResult);
                    if (finalResult.success) {
                        LogUtils.i(TAG, "保存成功");
                    } else {
                        LogUtils.i(TAG, "保存失败: " + finalResult.message);
                    }
                });
            }
        } catch (Exception e) {
            LogUtils.i(TAG, "加载失败：" + e.getMessage());
            // Closes the document if it was loaded; the listener is not called on this path.
            closeDocument(document);
        }
    }

    /**
     * Works like saveAnnotationToPage, but starts from each stroke's absolute view-space points.
     * It undoes the zoom, scales by view size to reach PDF units, measures y against the summed
     * heights of the pages, draws with a fixed 2-unit line, and logs elapsed time.
     */
    public void saveAnnotationToPage2(Context context, PDFView pdfView,String readPdfPath, ISaveAnnotationAndCreateNewPDFListener listener) {
        long outputStartTime = System.currentTimeMillis();
        PDDocument document = null;
        try {
            document = loadPdfFromSdCard(readPdfPath);
            if (document != null) {
                ArrayList<LineGraphic> lineGraphics =  new ArrayList<>(pdfView.getLineGraphics());
                LogUtils.i(TAG, "pickSave2: size: " + lineGraphics.size());
                // Unlike the first method, page i maps to the summed heights of pages 0 through i;
                // with two 792-unit pages, page 0 maps to 792 and page 1 to 1584.
                HashMap<Integer, Float> pageInfo = new HashMap<>();
                float total = 0;
                int totalPage = document.getPages().getCount();
                for (int i = 0; i < totalPage; i++) {
                    float pdfHeight = document.getPage(i).getMediaBox().getHeight();
                    total = total + pdfHeight;
                    pageInfo.put(i, total);
                }
                for (int k = 0; k < lineGraphics.size(); k++) {
                    LineGraphic path = lineGraphics.get(k);
                    if(path.getPageIndex()<0){
                        continue;
                    }
                    // 创建表示墨迹的路径数据
                    ArrayList<float[]> inkListPoints = new ArrayList<float[]>();
                    ArrayList<Float> pointsList = new ArrayList<>();
                    //选择要修改的页
                    int currentPage = path.getPageIndex();
                    LogUtils.i(TAG, "pickSave2: pageIndex:" + currentPage);
                    PDPage page = document.getPage(currentPage);
                    //转换要添加到页的点
                    List<AbsolutePointF> absolutePoints = path.getRelativeToAbsolutePoints();

                    //分别获取缩放级别
                    float zoom = pdfView.getZoom();
                    // zoomOut rescales points recorded at the stroke's own zoom to the view's
                    // current zoom; dividing by zoom below cancels the current zoom, so the net
                    // factor applied to each point is 1 / getRelativeToAbsoluteZoom().
                    float zoomOut = zoom / path.getRelativeToAbsoluteZoom();
                    LogUtils.i(TAG, "pickSave2: zoom: " + zoom +"   scale: " + zoomOut);
                    //计算除pdf的宽高
                    float pdfWidth = page.getMediaBox().getWidth();
                    float pdfHeight = page.getMediaBox().getHeight();
                    LogUtils.i(TAG, "pickSave2: pdfWidth: " + pdfWidth +"   pdfHeight: " + pdfHeight);
                    //计算当前页到第0页的高度
                    float currentHeightToStart = pageInfo.get(currentPage);
                    //获取view的宽高
                    int viewWidth = pdfView.getWidth();
                    int viewHeight = pdfView.getHeight();
                    LogUtils.i(TAG, "pickSave2: viewWidth: " + viewWidth +"   viewHeight: " + viewHeight);
                    // 替换示例坐标为路径上的点
                    if(absolutePoints!=null) {
                        for (AbsolutePointF point : absolutePoints) {
                            float x = point.getX();
                            float y = point.getY();
                            LogUtils.i(TAG, "pickSave2: 页数：" + currentPage + " -屏幕坐标-x: " + x + ", y: " + y);
                            // 缩放到 1倍级别
                            float abX = x * zoomOut;
                            float abY = y * zoomOut;
                            LogUtils.i(TAG, "pickSave2: abX: " + abX +"   abY: " + abY);
                            // 转换到 PDF 坐标系
                            float toPdfX = pdfWidth / viewWidth * (abX / zoom);
                            // Y is scaled by the page-to-view height ratio and subtracted from
                            // this page's cumulative height in pageInfo, so the baseline is the
                            // bottom of the stack of pages through currentPage rather than this
                            // page alone.
                            float toPdfY = currentHeightToStart - pdfHeight / viewHeight * (abY / zoom);
                            LogUtils.i(TAG, "pickSave2: 页数：" + currentPage + " -转换坐标-x: " + toPdfX + ", y: " + toPdfY);
                            pointsList.add(toPdfX);
                            pointsList.add(toPdfY);
                        }
                        float[] array = new float[pointsList.size()];
                        for (int i = 0; i < pointsList.size(); i++) {
                            array[i] = pointsList.get(i);
                        }
                        inkListPoints.add(array);
                        PDAnnotationInk ink = new PDAnnotationInk();
                        ink.setSubtype("Ink");
                        // 计算 Rect
                        PDRectangle rect = calculateInkBounds(inkListPoints, page.getMediaBox());
                        ink.setRectangle(rect);

                        // Fixed width in PDF units; this method ignores the stroke's pen size and
                        // sets no cap style.
                        float lineWidth = 2f;
                        PDAppearanceStream appearanceStream = new PDAppearanceStream(document);
                        appearanceStream.setBBox(rect);
                        // 创建内容流
                        try (PDPageContentStream contentStream = new PDPageContentStream(document, appearanceStream)) {
                            contentStream.setStrokingColor(new AWTColor(path.getPenColor()));
                            contentStream.setLineWidth(lineWidth);
                            for (float[] points : inkListPoints) {
                                contentStream.moveTo(points[0], points[1]);
                                for (int i = 2; i < points.length; i += 2) {
                                    contentStream.lineTo(points[i], points[i + 1]);
                                }
                                contentStream.stroke();
                            }
                        }
                        // 设置 AP 字典
                        COSDictionary apDict = new COSDictionary();
                        apDict.setItem(COSName.N, appearanceStream);
                        // 将 AP 字典添加到注释中
                        ink.getCOSObject().setItem(COSName.AP, apDict);
                        // 对应 Print 标志，确保注释打印时不被隐藏
                        ink.setPrinted(true);
                        // 对应 NoZoom 标志
                        ink.setNoZoom(false);
                        // 对应 NoRotate 标志
                        ink.setNoRotate(false);
                        // 将 Ink 注释添加到页面
                        page.getAnnotations().add(ink);
                        // Same 40 ms per-stroke pause and interrupt behavior as the first method.
                        Thread.sleep(40);
                        LogUtils.i(TAG, "pickSave2: 加载成功---" + currentPage);
                    }
                }
                long b = System.currentTimeMillis();
                // Integer division by 1000 reports whole seconds, so any span under a second logs
                // as 0.
                LogUtils.i(TAG, "时间: --1-" +  (b - outputStartTime)/1000);

                // Shares its output file name with saveAnnotationToPage, so whichever method saves
                // last determines the file's contents.
                File file = new File(context.getExternalFilesDir(null), "shapes_example.pdf");
                if (file.exists()) {
                    file.delete();
                }
                boolean newFile = file.createNewFile();
                if(!newFile && !file.isFile()) {
                    LogUtils.i(TAG, "pickSave:创建失败");
                    closeDocument(document);
                    return;
                }
                LogUtils.i(TAG, "pickSave: ====path：" + file.getPath());
                SaveResult result;
                try {
                    document.save(file);
                    result = new SaveResult(true, "保存成功");
                } catch (Exception e) {
                    result = new SaveResult(false, "保存失败: " + e.getMessage());
                }finally {
                    try {
                        document.close();
                    } catch (IOException e) {
                        LogUtils.e(TAG, "关闭文档失败", e);
                    }
                }
                // 在主线程中执行回调
                SaveResult finalResult = result;
                new Handler(Looper.getMainLooper()).post(() -> {
                    listener.onSaveResult(finalResult);
                    if (finalResult.success) {
                        LogUtils.i(TAG, "保存成功");
                        // The first timing log measures from the end of annotation building, which
                        // covers the save and the wait for the main thread; the second measures
                        // from method entry.
                        LogUtils.i(TAG, "时间: --2-" + (System.currentTimeMillis() - b) / 1000);
                        LogUtils.i(TAG, "时间: --3-" + (System.currentTimeMillis() - outputStartTime) / 1000);
                    } else {
                        LogUtils.i(TAG, "保存失败: " + finalResult.message);
                    }
                });
            }
        } catch (Exception e) {
            LogUtils.i(TAG, "加载失败：" + e.getMessage());
            closeDocument(document);
        }
    }

    /**
     * Null-tolerant close used on the early exits; a close failure is only logged.
     */
    private void closeDocument(PDDocument document) {
        if (document == null) {
            return;
        }
        try {
            document.close();
        } catch (IOException e) {
            LogUtils.e(TAG, "关闭文档失败", e);
        }
    }

    /**
     * Returns a PDRectangle built from an origin and a size (x, y, width, height), not from two
     * corners; the box spans the points plus 10 units on each side. Example: points (50, 100) and
     * (150, 300) give origin (40, 90) and size 120 by 220.
     */
    private PDRectangle calculateInkBounds(List<float[]> inkListPoints, PDRectangle pageMediaBox) {
        float minX = Float.MAX_VALUE;
        float maxX = Float.MIN_VALUE;
        float minY = Float.MAX_VALUE;
        float maxY = Float.MIN_VALUE;

        for (float[] points : inkListPoints) {
            // Each array is read in x, y steps, matching the flat pair layout built by the save
            // methods.
            for (int i = 0; i < points.length; i += 2) {
                minX = Math.min(minX, points[i]);
                minY = Math.min(minY, points[i + 1]);
                maxX = Math.max(maxX, points[i]);
                maxY = Math.max(maxY, points[i + 1]);
            }
        }
        // 向外扩展边界，并限制在页面范围内
        maxX = maxX - minX + 20;
        maxY = maxY - minY + 20;
        minX = minX - 10;
        minY = minY - 10;


        // The origin is kept at or above 0 and the size is capped at the page's width and height;
        // the two limits are applied independently of each other.
        minX = Math.max(minX, 0);
        minY = Math.max(minY, 0);
        maxX = Math.min(maxX, pageMediaBox.getWidth());
        maxY = Math.min(maxY, pageMediaBox.getHeight());

        // 创建并返回 Rect
        return new PDRectangle(minX, minY, maxX, maxY);
    }

    /**
     * Loads a PDF from the app's assets; any IOException, including a missing asset, prints the
     * stack trace and returns null.
     */
    private PDDocument loadPdfFromAssets(Context context,String assetPath) {
        try (InputStream inputStream = context.getAssets().open(assetPath)) {
            // setupMixed keeps up to 1000 * 1024 * 1024 bytes in main memory and spills the rest
            // to temporary files.
            return PDDocument.load(inputStream, MemoryUsageSetting.setupMixed(1000 * 1024 * 1024));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * 从本地路径加载 PDF
     * @param sdCardPath PDF 文件的本地路径
     * @return 加载成功的 PDDocument 实例，若失败返回 null
     */
    private PDDocument loadPdfFromSdCard(String sdCardPath) {
        File file = new File(sdCardPath);
        if (!file.exists()) {
            return null;
        }
        try {
            // Uses the same mixed memory limit as loadPdfFromAssets; a load failure is logged and
            // turned into null.
            return PDDocument.load(file,MemoryUsageSetting.setupMixed(1000 * 1024 * 1024));
        } catch (IOException e) {
            LogUtils.i(TAG, "loadPdfFromSdCard: " + e.getMessage());
            return null;
        }
    }
}
