/*
 * Supplies the app's display name by reading the app_name string resource from the application
 * context each time it is accessed.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge

import android.content.Context
import com.android.resources.R
import com.soltetec.diskpanda.feature.share.api.bridge.ShareAppInfoPort
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class ShareAppInfoPortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : ShareAppInfoPort {
    override val appDisplayName: String
        get() = context.getString(R.string.app_name)
}
