/*
 * Wraps a PDFView in a FrameLayout with an annotation toolbar of pen, eraser, exit and colour
 * buttons. Construction inflates the layout, and initUi binds the views, sets a thin black pen and
 * wires the clicks. Each click updates the pen state fields, pushes them to the PDFView and keeps
 * the buttons' selected states in step. setEdit shows or hides the bottom toolbar, toggles line
 * drawing and reports the change to the registered PdfListener. setPdfFile loads a document with
 * this view as its page and load callback, and loadComplete then stores page sizes in
 * PdfPageSizeManager on a single background thread.
 */
package com.telnono.pdfeditor

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout

import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.github.barteksc.pdfviewer.util.PdfPageSizeInfo
import com.github.barteksc.pdfviewer.util.PdfPageSizeManager
import android.widget.Toast

import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class PdfViewer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    OnPageChangeListener,
    OnLoadCompleteListener {

    /**
     * Assigned in initUi during construction; the isInitialized checks below skip PDFView calls
     * made before that.
     */
    lateinit var pdfView: PDFView
        private set

    /**
     * Only setEdit notifies it, and only once pdfView is bound.
     */
    private var listener: PdfListener? = null

    private var btnPenThin: ImageButton? = null
    private var btnPenThick: ImageButton? = null
    private var btnEraser: ImageButton? = null
    private var btnExitEdit: ImageButton? = null
    private var layoutBottomToolbar: LinearLayout? = null

    /**
     * The eraser click reads this both before and after flipping it, so it must always match what
     * was last passed to setEraser.
     */
    private var isEraserMode = false
    private var currentColor = COLOR_BLACK
    private var currentStrokeSize = STROKE_THIN
    /**
     * Mutable because loadComplete replaces it with a new executor once onDetachedFromWindow has
     * shut it down.
     */
    private var pageSizeExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    init {
        inflate(context, R.layout.pdf_viewer_layout, this)
        initUi(this)
    }

    /**
     * shutdown lets a queued page-size task finish but refuses new ones, which is why loadComplete
     * checks isShutdown.
     */
    override fun onDetachedFromWindow() {
        pageSizeExecutor.shutdown()
        super.onDetachedFromWindow()
    }

    /**
     * Stores colour and stroke size as the PDFView's current annotation settings.
     */
    private fun applyPenSettings() {
        if (!::pdfView.isInitialized) return
        pdfView.apply {
            setCurrentAnnotationColor(currentColor)
            setCurrentAnnotationStrokeSize(currentStrokeSize)
        }
    }

    companion object {
        private const val STROKE_THIN = 4
        private const val STROKE_THICK = 10
        private const val COLOR_RED = -0x9495
        private const val COLOR_TEAL = -0xb1323c
        private const val COLOR_BLUE = -0xba482f
        private const val COLOR_YELLOW = -0x26c3
        private const val COLOR_BLACK = -0x1000000
    }
    private fun onColorSelected(color: Int) {
        currentColor = color
        // Picking a colour while erasing switches to the thin pen; otherwise the stroke is kept,
        // so a thick pen stays thick in the new colour.
        if (isEraserMode) selectThinPen() else applyPenSettings()
        updatePenDotColor(color)
    }

    /** The thin pen, as its button selects it: eraser off, drawing on, thin stroke. */
    private fun selectThinPen() {
        isEraserMode = false
        setEdit(true)
        currentStrokeSize = STROKE_THIN
        applyPenSettings()
        btnPenThin?.isSelected = true
        btnPenThick?.isSelected = false
        btnEraser?.isSelected = false
    }
    /**
     * Only the two pen buttons are tinted, so they show the current colour.
     */
    private fun updatePenDotColor(color: Int) {
        btnPenThin?.setColorFilter(color)
        btnPenThick?.setColorFilter(color)
    }
    fun initUi(root: View){

        pdfView = root.findViewById(R.id.pdfView)

        btnPenThin = root.findViewById(R.id.btnPenThin)
        btnPenThick = root.findViewById(R.id.btnPenThick)
        btnEraser = root.findViewById(R.id.btnEraser)
        btnExitEdit = root.findViewById(R.id.btnExitEdit)
        layoutBottomToolbar = root.findViewById(R.id.layoutBottomToolbar)

        val colorRed: View = root.findViewById(R.id.colorRed)
        val colorTeal: View = root.findViewById(R.id.colorTeal)
        val colorBlue: View = root.findViewById(R.id.colorBlue)
        val colorYellow: View = root.findViewById(R.id.colorYellow)
        val colorBlack: View = root.findViewById(R.id.colorBlack)

        // These defaults match selectThinPen's stroke and button states, but edit mode stays off
        // and the toolbar is left as the layout sets it.
        currentColor = COLOR_BLACK
        currentStrokeSize = STROKE_THIN
        applyPenSettings()

        btnPenThin?.isSelected = true
        btnPenThick?.isSelected = false
        updatePenDotColor(currentColor)

        // Leaving edit mode also turns the PDFView's eraser off through setEdit, although
        // isEraserMode and the eraser button keep their values.
        btnExitEdit?.setOnClickListener { setEdit(false) }
        btnPenThin?.setOnClickListener { selectThinPen() }
        // Same steps as selectThinPen, but with the thick stroke.
        btnPenThick?.setOnClickListener {
            isEraserMode = false
            setEdit(true)
            currentStrokeSize = STROKE_THICK
            applyPenSettings()
            btnPenThin?.isSelected = false
            btnPenThick?.isSelected = true
            btnEraser?.isSelected = false
        }
        btnEraser?.setOnClickListener {
                // The new state is passed before the field flips: with the eraser off, this calls
                // setEraser(true), then isEraserMode becomes true.
                setEraser(!isEraserMode)
                isEraserMode = !isEraserMode

                btnEraser?.isSelected = isEraserMode

                if (isEraserMode) {
                    btnPenThin?.isSelected = false
                    btnPenThick?.isSelected = false
                } else {
                    // Turning the eraser off falls back to the thin pen, which re-enables line
                    // drawing through setEdit(true).
                    selectThinPen()
                }
        }
        colorRed.setOnClickListener { onColorSelected(COLOR_RED) }
        colorTeal.setOnClickListener { onColorSelected(COLOR_TEAL) }
        colorBlue.setOnClickListener { onColorSelected(COLOR_BLUE) }
        colorYellow.setOnClickListener { onColorSelected(COLOR_YELLOW) }
        colorBlack.setOnClickListener { onColorSelected(COLOR_BLACK) }
    }


    override fun onPageChanged(page: Int, pageCount: Int) {
    }

    override fun loadComplete(nbPages: Int) {
        // Record every page's size in the shared manager, off the UI thread
        val fileId = pdfView.fileId
        // Sizes are read here so the background task touches only fileId and this list, never
        // pdfView; with zero pages the list is empty and the task stores nothing.
        val sizes = (0 until nbPages).map { pdfView.getPageSize(it) }
        // A load can complete after the view was detached, which shut the executor down.
        if (pageSizeExecutor.isShutdown) pageSizeExecutor = Executors.newSingleThreadExecutor()
        pageSizeExecutor.execute {
            sizes.forEachIndexed { pageIndex, size ->
                PdfPageSizeManager.getInstance().putPageSize(
                    fileId, pageIndex,
                    PdfPageSizeInfo(size.width, size.height)
                )
            }
        }
    }

    /**
     * Both branches turn the eraser off, so entering or leaving edit mode always starts from plain
     * drawing or no drawing.
     */
    fun setEdit(edit: Boolean) {
        if (::pdfView.isInitialized) {
            if (edit) {
                layoutBottomToolbar?.visibility = View.VISIBLE
                pdfView.setCheckedLineStatus(true)
                pdfView.setEraserMode(false)
            } else {
                layoutBottomToolbar?.visibility = View.GONE
                pdfView.setCheckedLineStatus(false)
                pdfView.setEraserMode(false)
            }
            // Sent even when the mode is unchanged, such as on each pen click while already
            // editing.
            listener?.onEditModeChanged(edit)
        }
    }

    /**
     * Both branches turn line drawing off, so the eraser and the pen are never active together
     * here.
     */
    fun setEraser(eraser: Boolean) {
        if (!::pdfView.isInitialized) return
        val pv = pdfView

        if (eraser) {
            pv.setCheckedLineStatus(false)
            pv.setEraserMode(true)
        } else {
            pv.setCheckedLineStatus(false)
            pv.setEraserMode(false)
        }
    }

    /**
     * The page number is passed straight through to defaultPage, with 0 as the default. Load
     * errors are reported through the onError callback rather than thrown.
     */
    fun setPdfFile(file: File, page: Int = 0) {
        // Must follow initUi, as pdfView is read without an isInitialized check.
        pdfView.fromFile(file)
            .defaultPage(page)
            .onPageChange(this)
            .enableAnnotationRendering(true)
            .onLoad(this)
            .scrollHandle(DefaultScrollHandle(context))
            .onError { throwable ->
                Toast.makeText(context, "Error loading PDF:" + throwable.message, Toast.LENGTH_SHORT).show()
            }
            .spacing(32)
            .fitEachPage(true)
            .load()
    }

    /**
     * Replaces any earlier listener; only one is held.
     */
    fun setPdfListener(listener: PdfListener) {
        this.listener = listener
    }
}
