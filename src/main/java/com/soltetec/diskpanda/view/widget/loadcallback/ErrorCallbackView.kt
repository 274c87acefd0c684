package com.soltetec.diskpanda.view.widget.loadcallback

import com.kingja.loadsir.callback.Callback
import com.soltetec.diskpanda.core.ui.R

/**
 * Error page that LoadSir lays over a registered view.
 */
class ErrorCallbackView : Callback() {
    override fun onCreateView(): Int = R.layout.error_page_layout
}
