/*
 * Base centered dialog fragment that hosts a Compose OnContent. Its window is sized to a fraction
 * of the screen width with wrap-content height, and tall content is capped at 0.6 of the screen
 * height. Width is applied in onActivityCreated, once the dialog window exists. The height cap
 * comes from a layout listener added in onViewCreated.
 */
package com.soltetec.diskpanda.compose.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.utils.CommonUtils

abstract class BaseComposeCenterDialogFragment : AppCompatDialogFragment() {

    /**
     * 改变默认 0.8f
     */
    open fun initWidth(): Float {
        return 0.8f
    }

    /**
     * 弹窗宽度为屏幕宽度的 initWidth(),高度包裹内容
     */
    private fun initDialog() {
        // Does nothing if the dialog, its window or the context is missing. Example: a widthPixels
        // of 1080 with the default 0.8 gives a window width of 864 px.
        dialog?.window?.let { window ->
            val params = window.attributes
            context?.let { context ->
                val width = (context.resources.displayMetrics.widthPixels * initWidth()).toInt()
                val height = ViewGroup.LayoutParams.WRAP_CONTENT
                params.width = width
                params.height = height
                window.attributes = params
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OnContent()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 设置对话框的大小
        initDialog()
    }

    @Composable
    abstract fun OnContent()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDialogSize(view)
    }

    /**
     * 内容高度超过屏幕高度的 0.6 时，将高度限制为屏幕高度的 0.6
     */
    private fun setDialogSize(mView: View) {
        // The listener stays attached and runs after every layout change of the content view.
        mView.addOnLayoutChangeListener { v: View, left: Int, top: Int, right: Int,
                                          bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int,
                                          oldBottom: Int ->
            val mViewHeight: Int = v.height
            val mViewWidth: Int = v.width
            // Example: with a screenHeight of 2400 the cap is 1440. Content 1600 px tall gets
            // MATCH_PARENT width and 1440 height, while content 1200 px tall keeps its layout
            // params.
            val screenHeight: Int = (CommonUtils.screenHeight * 0.6).toInt()
            // 当视图高度大于屏幕高度的 0.6 时，设置对话框高度为屏幕高度的 0.6
            if (mViewHeight > screenHeight) {
                // The outer check already holds here, so this value is always screenHeight, and it
                // becomes the height argument of the new layout params.
                val width = if (mViewHeight < screenHeight) ViewGroup.LayoutParams.WRAP_CONTENT else screenHeight
                mView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width)
            }
        }
    }

}
