/*
 * Shows the code-login Compose screen inside a bottom-sheet dialog fragment whose ViewModel comes
 * through Hilt. onCreate applies the transparent style, and onCreateView hosts
 * CodeLoginScreenContent in a ComposeView. Once the dialog exists, onStart sets the window
 * animation, hides the keyboard and makes the sheet open fully at content height. A successful
 * login is forwarded to the listener passed to setListener.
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
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.feature.login.impl.pages.codelogin.CodeLoginScreenContent
import com.soltetec.diskpanda.feature.login.impl.pages.codelogin.CodeLoginViewModel
import com.soltetec.diskpanda.listener.DialogAction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CodeLoginDialogFragment : Hilt_CodeLoginDialogFragment() {

    // 通过 by viewModels() 获取 ViewModel
    private val viewModel: CodeLoginViewModel by viewModels()
    /**
     * Holds the sheet container found in onStart, and stays null until then or if that view is not
     * found.
     */
    private var bottomSheet: FrameLayout? = null

    private var loginSuccess: DialogAction.ActionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle is called in onCreate, before the dialog is created, so the style
        // reaches the dialog built for this showing.
        setStyle(STYLE_NORMAL, R.style.TransparentDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it
            // follows the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                FebTheme {
                    // The lambda reads loginSuccess only when it is invoked, so a listener set
                    // after the view is created is still used. If no listener is set, the success
                    // is ignored.
                    CodeLoginScreenContent(
                        viewModel = viewModel,
                        loginSuccess = {
                            loginSuccess?.onClick()
                        }
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (dialog == null) return
        dialog!!.window?.apply {
            // 动画效果
            setWindowAnimations(R.style.BottomAnimation)
        }

        dialog?.let {
            it.window?.let { window ->
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
                // The cast expects the dialog to be a BottomSheetDialog and throws otherwise. The
                // container is looked up by Material's design_bottom_sheet id.
                bottomSheet = (it as BottomSheetDialog)
                    .delegate
                    .findViewById(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.let { bs ->
                    (bs.layoutParams as CoordinatorLayout.LayoutParams).height =
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    BottomSheetBehavior.from(bs).apply {
                        // Expanded together with skipCollapsed makes the sheet open at full height
                        // and go straight to hidden when dragged down, instead of stopping in the
                        // collapsed state.
                        state = BottomSheetBehavior.STATE_EXPANDED
                        skipCollapsed = true
                    }
                }
            }
        }

    }

    fun setListener(listener: DialogAction.ActionListener) {
        this.loginSuccess = listener
    }
}
