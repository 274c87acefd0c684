// Stand-in for the unserved library AndroidPdfViewer (barteksc): only the members this app calls.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.SizeF;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.entity.graphic.LineGraphic;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Plain PDF viewer on PdfBox-Android (which the app carries for its PDF editor): the pages are drawn one under another, each fitted
 * to the view's width, in a vertical list, at zoom 1. Drawing annotations is not supported: the pen
 * settings are kept, but no strokes are recorded, so {@link #getLineGraphics()} stays empty.
 */
public class PDFView extends FrameLayout {
    private final RecyclerView list;
    private final ExecutorService renderThread = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<SizeF> pageSizes = new ArrayList<>();
    private final List<LineGraphic> lineGraphics = new ArrayList<>();
    private PDDocument document;
    private PDFRenderer renderer;
    private String fileId = "";
    private int currentPage;
    private int spacingPx;
    private OnPageChangeListener onPageChangeListener;
    private int annotationColor = Color.RED;
    private int annotationStrokeSize = 6;
    private boolean checkedLineStatus;
    private boolean eraserMode;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setVerticalScrollBarEnabled(true);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (first != RecyclerView.NO_POSITION && first != currentPage) {
                    currentPage = first;
                    if (onPageChangeListener != null) onPageChangeListener.onPageChanged(first, getPageCount());
                }
            }
        });
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageSizes.size();
    }

    /** Identifies the loaded document; its absolute path. */
    public String getFileId() {
        return fileId;
    }

    /** Size of a page in PDF points. */
    public SizeF getPageSize(int pageIndex) {
        return pageIndex >= 0 && pageIndex < pageSizes.size() ? pageSizes.get(pageIndex) : new SizeF(0, 0);
    }

    /**
     * This stub always gives 1 because its pages cannot be zoomed; the library's view zooms by
     * pinch and double tap and reports the current zoom here.
     */
    public float getZoom() {
        return 1f;
    }

    public List<LineGraphic> getLineGraphics() {
        return Collections.unmodifiableList(lineGraphics);
    }

    public void setCurrentAnnotationColor(int color) {
        annotationColor = color;
    }

    public void setCurrentAnnotationStrokeSize(int size) {
        annotationStrokeSize = size;
    }

    public void setCheckedLineStatus(boolean checked) {
        checkedLineStatus = checked;
    }

    public void setEraserMode(boolean eraser) {
        eraserMode = eraser;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        recycle();
    }

    private void recycle() {
        renderThread.execute(() -> {
            try {
                if (document != null) document.close();
            } catch (IOException | IllegalStateException ignored) {
            }
            renderer = null;
            document = null;
        });
    }

    private final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView iv = new ImageView(parent.getContext());
            iv.setAdjustViewBounds(true);
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            iv.setBackgroundColor(Color.WHITE);
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.bottomMargin = spacingPx;
            iv.setLayoutParams(lp);
            return new RecyclerView.ViewHolder(iv) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final ImageView iv = (ImageView) holder.itemView;
            iv.setImageBitmap(null);
            SizeF size = pageSizes.get(position);
            final int width = Math.max(1, list.getWidth());
            final int height = Math.max(1, (int) (width * size.getHeight() / Math.max(1f, size.getWidth())));
            iv.setMinimumHeight(height);
            iv.setTag(position);
            renderThread.execute(() -> {
                if (renderer == null) return;
                Bitmap bitmap;
                try {
                    bitmap = renderer.renderImage(position, width / Math.max(1f, size.getWidth()));
                } catch (IOException | RuntimeException e) {
                    return;
                }
                main.post(() -> {
                    if (Integer.valueOf(position).equals(iv.getTag())) iv.setImageBitmap(bitmap);
                });
            });
        }

        @Override
        public int getItemCount() {
            return pageSizes.size();
        }
    }

    /** Load options; {@link #load()} opens the file and shows it. */
    public final class Configurator {
        private final File file;
        private int defaultPage;
        private OnLoadCompleteListener onLoad;
        private OnErrorListener onError;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChangeListener = listener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onError = listener;
            return this;
        }

        /**
         * This stub ignores the flag, so annotations and form fields in the file are never drawn;
         * the library draws them when this is true.
         */
        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        /**
         * This stub ignores the handle and shows only the list's own scrollbar; the library
         * attaches the given handle beside the pages.
         */
        public Configurator scrollHandle(ScrollHandle handle) {
            return this;
        }

        /** Gap between pages in dp. */
        public Configurator spacing(int spacingDp) {
            spacingPx = (int) (spacingDp * getResources().getDisplayMetrics().density);
            return this;
        }

        /**
         * This stub ignores the flag; the library, given true, fits every page to the view on its
         * own rather than scaling smaller pages relative to the largest one.
         */
        public Configurator fitEachPage(boolean fitEachPage) {
            return this;
        }

        /**
         * This stub ignores the policy and always fits each page to the view's width; the library
         * fits to width, height or both as chosen.
         */
        public Configurator pageFitPolicy(FitPolicy policy) {
            return this;
        }

        public void load() {
            final File f = file;
            fileId = f == null ? "" : f.getAbsolutePath();
            renderThread.execute(() -> {
                final List<SizeF> sizes = new ArrayList<>();
                try {
                    if (document != null) document.close();
                    PDFBoxResourceLoader.init(getContext().getApplicationContext());
                    document = PDDocument.load(f);
                    renderer = new PDFRenderer(document);
                    for (PDPage page : document.getPages()) {
                        PDRectangle box = page.getMediaBox();
                        sizes.add(new SizeF(box.getWidth(), box.getHeight()));
                    }
                } catch (IOException | RuntimeException e) {
                    main.post(() -> {
                        if (onError != null) onError.onError(e);
                    });
                    return;
                }
                main.post(() -> {
                    pageSizes.clear();
                    pageSizes.addAll(sizes);
                    list.setAdapter(new PageAdapter());
                    int start = Math.max(0, Math.min(defaultPage, sizes.size() - 1));
                    currentPage = start;
                    list.scrollToPosition(start);
                    if (onLoad != null) onLoad.loadComplete(sizes.size());
                    if (onPageChangeListener != null) onPageChangeListener.onPageChanged(start, sizes.size());
                });
            });
        }
    }
}
