/*
 * Shows a file's action menu as a Material bottom sheet whose body is a Compose screen. The
 * companion factories store the file model and related values in the arguments Bundle under string
 * keys. onCreateView hosts FileMoreActionScreen with a Hilt-provided view model and a dismiss
 * callback. Once the dialog window exists, onStart makes the sheet container wrap its content and
 * opens it fully expanded, so its height follows the Compose content instead of a peek height.
 */
package com.soltetec.diskpanda.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.soltetec.diskpanda.base.FixedHeightBottomSheetDialogFragment
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.file.FileMoreActionScreen
import com.soltetec.diskpanda.compose.ui.file.FileMoreActionViewModel
import com.soltetec.diskpanda.model.FilePreviewModel

class FileMoreActionFragment : FixedHeightBottomSheetDialogFragment() {

    // 保存对 BottomSheet 根布局的引用
    private var bottomSheet: FrameLayout? = null


    companion object {


        /**
         * Sets only the "data" key, so reading any other key returns the Bundle defaults: null for
         * strings, false for booleans and 0 for ints.
         */
        fun newInstance(fileModel: FilePreviewModel): FileMoreActionFragment {
            return FileMoreActionFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("data", fileModel)
                }
            }
        }

        /**
         * Stores each parameter under a key of the same name, with "data" matching the
         * single-argument factory. Null values for the String and parcelable keys are still
         * stored.
         */
        fun newInstance(fileModel: FilePreviewModel,
                        parentId: String? = "", isOffline: Boolean = false,
                        shareFid: String?, fromUid: String?, isShare: Int = 0
                        , showInFolder: Boolean = false, position: Int = 0,
                        parentFileModel: FilePreviewModel? = null,  parentReadOnly: Int = 0, fromRecent: Boolean = false): FileMoreActionFragment {
            return FileMoreActionFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("data", fileModel)
                    putString("parentId", parentId)
                    putBoolean("isOffline", isOffline)
                    putString("shareFid", shareFid)
                    putString("fromUid", fromUid)
                    putInt("isShare", isShare)
                    putInt("position", position)
                    putBoolean("showInFolder", showInFolder)
                    putParcelable("parentFileModel", parentFileModel)
                    putBoolean("fromRecent", fromRecent)
                    putInt("parentReadOnly", parentReadOnly)
                }
            }
        }

        /**
         * Creates an instance with no arguments and shows it under the tag
         * "FileMoreActionFragment", which findFragmentByTag can use to look it up.
         */
        fun show(fragmentManager: FragmentManager) {
            FileMoreActionFragment().show(fragmentManager, "FileMoreActionFragment")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            layoutParams = android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Disposes the composition when the lifecycle owner attached to this view tree is
            // destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                FebTheme {
                    // dismissAllowingStateLoss lets the screen close the sheet even after the
                    // fragment state has been saved, where a plain dismiss would throw.
                    FileMoreActionScreen(
                        { this@FileMoreActionFragment.dismissAllowingStateLoss() },
                        hiltViewModel<FileMoreActionViewModel>()
                    )
                }
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // 获取 Dialog 并设置高度策略
        dialog?.window?.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

            // 获取 BottomSheet 的根布局
            val bottomSheetDialog = dialog as BottomSheetDialog
            // design_bottom_sheet comes from the Material library's R. If the lookup returns null,
            // the let block is skipped and the sheet keeps its default sizing.
            bottomSheet = bottomSheetDialog.delegate.findViewById(R.id.design_bottom_sheet)
            bottomSheet?.let {
                // 动态设置高度为布局内容高度
                val layoutParams = it.layoutParams as CoordinatorLayout.LayoutParams
                layoutParams.height = CoordinatorLayout.LayoutParams.WRAP_CONTENT

                // 设置默认状态为展开
                BottomSheetBehavior.from(it).apply {
                    this.state = BottomSheetBehavior.STATE_EXPANDED // 直接展开
                    // With skipCollapsed set, dragging down from expanded goes straight to hidden
                    // instead of stopping at the peek height.
                    skipCollapsed = true // 禁止收起到 peekHeight
                }
            }
        }
    }
}
