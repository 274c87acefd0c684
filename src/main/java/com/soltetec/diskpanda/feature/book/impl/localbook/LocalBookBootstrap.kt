/*
 * Runs LocalBookContext.init with the application context when Hilt creates this injected class.
 */
package com.soltetec.diskpanda.feature.book.impl.localbook

import android.content.Context
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class LocalBookBootstrap @Inject constructor(@ApplicationContext context: Context) {

    init {
        LocalBookContext.init(context)
    }
}
