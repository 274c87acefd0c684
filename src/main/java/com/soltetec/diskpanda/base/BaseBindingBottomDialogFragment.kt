/*
 * Picks the dialog class from dialogHeight, sizes and expands the sheet in onStart from the open
 * flags, and hands every LoadView call to a LoadViewHelper. The flags are read when they are used,
 * in onCreateDialog and onStart, and are not cached. The sheet is looked up by the Material
 * design_bottom_sheet id, which exists only after the dialog is shown. onDestroy dismisses the
 * loading popup.
 */
package com.soltetec.diskpanda.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.listener.LoadView

/**
 * Bottom sheet base whose subclasses build their own view in onCreateView; the sheet opens
 * expanded (optionally full screen or at a fixed height) and runs initView, initData and
 * initListener once the view exists.
 */
abstract class BaseBindingBottomDialogFragment : BottomSheetDialogFragment(), LoadView {

    /**
     * The context, view and reload action are passed as lambdas because none of them exist yet
     * when this field is initialized; requireView throws if a page is shown before onCreateView or
     * after the view is destroyed.
     */
    private val loadViewHelper = LoadViewHelper({ context }, { requireView() }, { loadData() })
    private var bottomSheet: FrameLayout? = null

    /** A fixed sheet height in pixels; 0 leaves the height to the content. */
    open fun dialogHeight() = 0

    /**
     * Whether the sheet fills the screen height; onStart reads it in both of its branches.
     */
    open fun needFullscreen() = false

    /**
     * When true, the default, onStart sets the sheet height, expands it and skips the collapsed
     * state; when false, only needFullscreen changes the sheet.
     */
    open fun needExpand() = true

    /**
     * When true, the sheet is made non-hideable after layout, so dragging it down does not dismiss
     * it.
     */
    open fun disableDragDown(): Boolean = false

    /**
     * 点击重新加载时调用
     */
    open fun loadData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when it is called before the dialog is created, which is why
        // it runs here.
        setStyle(STYLE_NORMAL, R.style.TransparentDialog)
    }

    /**
     * A nonzero dialogHeight is passed to FixedHeightBottomSheetDialog; 0 keeps the stock
     * BottomSheetDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        if (dialogHeight() == 0) {
            BottomSheetDialog(requireContext(), theme)
        } else {
            FixedHeightBottomSheetDialog(requireContext(), theme, dialogHeight())
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three hooks run after the view exists, so each of them may use it.
        initView()
        initData()
        initListener()
    }

    override fun onStart() {
        super.onStart()
        // The sheet exists only once the dialog is shown, so it is sized here.
        if (needExpand()) {
            val window = dialog?.window
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
                // The sheet is found through the dialog's delegate; if it is absent, nothing is
                // resized or expanded.
                bottomSheet = (dialog as BottomSheetDialog)
                    .delegate
                    .findViewById(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.let { sheet ->
                    (sheet.layoutParams as CoordinatorLayout.LayoutParams).height =
                        if (needFullscreen()) {
                            ViewGroup.LayoutParams.MATCH_PARENT
                        } else {
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                    BottomSheetBehavior.from(sheet).apply {
                        // skipCollapsed makes a downward drag hide the sheet instead of stopping
                        // at the peek height.
                        state = BottomSheetBehavior.STATE_EXPANDED
                        skipCollapsed = true
                    }
                }
            }
        } else if (needFullscreen()) {
            // With expansion turned off, a full-screen sheet is still opened expanded, and its
            // peek height equals the screen height.
            val sheet = dialog?.findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            if (sheet != null) {
                sheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                BottomSheetBehavior.from(sheet).apply {
                    peekHeight = resources.displayMetrics.heightPixels
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
        if (disableDragDown()) {
            // Posted so that it runs after layout, when the view's parent is the sheet container
            // whose layout params carry the BottomSheetBehavior.
            view?.post {
                (view?.parent as? View)?.let { parentView ->
                    ((parentView.layoutParams as CoordinatorLayout.LayoutParams)
                        .behavior as? BottomSheetBehavior<*>)?.isHideable = false
                }
            }
        }
    }

    override fun onDestroy() {
        // Dismissed before destruction so the popup does not outlive the sheet.
        loadViewHelper.dismissLoadingView()
        super.onDestroy()
    }

    /**
     * show throws once the host has saved its state; the sheet is then simply not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
        }
    }

    override fun showLoadingPage() = loadViewHelper.showLoadingPage()

    override fun hideLoadingPage() = loadViewHelper.hideLoadingPage()

    override fun showErrorPage() = loadViewHelper.showErrorPage()

    override fun showLoadingView() = loadViewHelper.showLoadingView()

    override fun hideLoadingView() = loadViewHelper.hideLoadingView()

    /**
     * The three init hooks have no default and run in the order initView, initData, initListener.
     */
    abstract fun initView()

    abstract fun initData()

    abstract fun initListener()
}
