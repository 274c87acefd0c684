/*
 * Reports a load failure as a short Toast, formatting the load_failed_s string with the given
 * message and using the injected application context.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge

import android.content.Context
import android.widget.Toast
import com.android.resources.R
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabUiPort
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

internal class HomeTabUiPortImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : HomeTabUiPort {
    override fun showLoadFailed(message: String) {
        Toast.makeText(context, context.getString(R.string.load_failed_s, message), Toast.LENGTH_SHORT).show()
    }
}
