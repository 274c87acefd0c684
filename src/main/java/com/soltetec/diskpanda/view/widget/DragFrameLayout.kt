package com.soltetec.diskpanda.view.widget

import android.content.Context
import android.util.AttributeSet
import com.lxj.xpopup.widget.SmartDragLayout

/**
 * Full-screen frame whose content can be dragged down to close the page it belongs to (the
 * close itself is left to the OnCloseListener).
 */
class DragFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SmartDragLayout(context, attrs, defStyleAttr)
