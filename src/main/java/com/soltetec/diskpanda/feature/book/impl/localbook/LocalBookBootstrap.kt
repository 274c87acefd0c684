package com.soltetec.diskpanda.feature.book.impl.localbook

import android.content.Context

class LocalBookBootstrap(context: Context) {

    init {
        // Constructing this stores the context, so requireContext works afterwards.
        LocalBookContext.init(context)
    }
}
