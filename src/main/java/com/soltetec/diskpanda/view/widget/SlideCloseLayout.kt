package com.soltetec.diskpanda.view.widget

import android.content.Context
import android.util.AttributeSet
import com.lxj.xpopup.widget.SmartDragLayout

/**
 * Root of the full-screen image pages: the image can be slid down to close the page.
 */
class SlideCloseLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SmartDragLayout(context, attrs, defStyleAttr)
