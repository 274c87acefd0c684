package com.soltetec.diskpanda.view.widget

import android.content.Context
import android.util.AttributeSet
import com.lxj.xpopup.widget.SmartDragLayout

/**
 * Container of a file pager whose pages can be dragged down to close the screen.
 */
class ViewPagerDragContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SmartDragLayout(context, attrs, defStyleAttr)
