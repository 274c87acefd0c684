package com.soltetec.diskpanda.view.widget.loadcallback

import com.kingja.loadsir.callback.Callback
import com.soltetec.diskpanda.core.ui.R

/**
 * Loading page that LoadSir lays over a registered view.
 */
class LoadingCallbackView : Callback() {
    override fun onCreateView(): Int = R.layout.loading_view_layout
}
