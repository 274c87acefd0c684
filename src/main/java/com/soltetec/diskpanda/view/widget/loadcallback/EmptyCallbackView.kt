package com.soltetec.diskpanda.view.widget.loadcallback

import com.kingja.loadsir.callback.Callback
import com.soltetec.diskpanda.core.ui.R

/**
 * Empty page that LoadSir lays over a registered view.
 */
class EmptyCallbackView : Callback() {
    override fun onCreateView(): Int = R.layout.empty_view_layout
}
