/*
 * Base bottom sheet dialog fragment that hosts a Compose OnContent in a sheet styled with
 * TransparentDialog. onCreateDialog builds a plain BottomSheetDialog, or a
 * FixedHeightBottomSheetDialog when dialogHeight is nonzero. onStart then sizes and expands the
 * sheet according to needExpand and needFullscreen. It can also stop the sheet from being hidden
 * by dragging. The subclass hooks are read only in onCreateDialog and onStart.
 */
package com.soltetec.diskpanda.compose.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.FixedHeightBottomSheetDialog

abstract class BaseComposeBottomDialogFragment : BottomSheetDialogFragment() {

    /**
     * 不可拖拽关闭
     */
    open fun disableDragDown(): Boolean = false

    open fun needExpand(): Boolean = true

    open fun needFullscreen(): Boolean = false

    open fun dialogHeight(): Int = 0

    /**
     * Assigned only on the needExpand path of onStart, to the sheet container found through the
     * dialog delegate.
     */
    private var bottomSheet: FrameLayout? = null

    @Composable
    abstract fun OnContent()

    /**
     * An IllegalStateException from the fragment transaction is swallowed, so the call returns
     * without showing anything.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the lifecycle of the view tree that hosts the
            // ComposeView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OnContent()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //第二个参数是 StyleRes int style, 参数：样式资源
        setStyle(STYLE_NORMAL, R.style.TransparentDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Zero is the default and means no fixed height; any other value is passed to
        // FixedHeightBottomSheetDialog.
        return if (dialogHeight() == 0) {
            BottomSheetDialog(requireContext(), this.theme)
        } else {
            FixedHeightBottomSheetDialog(requireContext(), this.theme, dialogHeight())
        }
    }

    override fun onStart() {
        super.onStart()
        // needExpand takes precedence here. When both hooks are true, this branch runs, and
        // needFullscreen only chooses MATCH_PARENT over WRAP_CONTENT.
        if (needExpand() == true) {
            val dialog = dialog
            // BELOW IS THE WAY TO TAKE ALL THE HEIGHT
            if (dialog != null) {
                dialog.window?.let {
                    it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
                    // The cast requires the dialog built in onCreateDialog to be a
                    // BottomSheetDialog.
                    val bottomSheetDialog = dialog as BottomSheetDialog
                    bottomSheet =
                        bottomSheetDialog
                            .delegate
                            .findViewById(com.google.android.material.R.id.design_bottom_sheet)
                    bottomSheet?.let {
                        val layoutParams = it.layoutParams as CoordinatorLayout.LayoutParams
                        if (needFullscreen()) {
                            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
                        } else {
                            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                        }
                        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
                        //第一步直接拉到全屏
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                        //第二步跳过折叠状态，完成到全屏点展开
                        bottomSheetBehavior.skipCollapsed = true
                    }
                }
            }
        } else if (needFullscreen() == true) {
            // Reached only when needExpand is false. Here the sheet is looked up on the dialog
            // directly, and the non-null assertion throws if the dialog or the sheet is missing.
            val dialog = dialog
            val bottomSheet =
                dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
            bottomSheet.layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.peekHeight = 3000
            bottomSheetBehavior.skipCollapsed = true
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Applied independently of the two sizing branches above.
        if (disableDragDown() == true) {
            // 过一会才能获取到 BottomSheetBehavior
            view?.post {
                // The ComposeView's parent is taken as the sheet container. The casts require its
                // layout params to be CoordinatorLayout params carrying a BottomSheetBehavior. If
                // the view has no parent, the block does nothing.
                val mFrameBottomSheet =
                    view?.getParent() as? View
                mFrameBottomSheet?.let {
                    val layoutParams: ViewGroup.LayoutParams = it.getLayoutParams()
                    val behavior =
                        (layoutParams as CoordinatorLayout.LayoutParams).behavior
                    (behavior as BottomSheetBehavior<*>).apply {
                        // With isHideable false the sheet cannot reach the hidden state, so
                        // dragging it down does not dismiss the dialog.
                        isHideable = false
                    }
                }
            }
        }
    }

}
