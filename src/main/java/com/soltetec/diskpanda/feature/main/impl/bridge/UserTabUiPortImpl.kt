/*
 * Shows a short toast with the login-success string, read from the injected application context,
 * so this singleton keeps no activity-bound context.
 */
package com.soltetec.diskpanda.feature.main.impl.bridge

import android.content.Context
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.toast.ToastUtils
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabUiPort
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class UserTabUiPortImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
) : UserTabUiPort {
    override fun showLoginSuccess() {
        ToastUtils.showShort(appContext.getString(R.string.login_successfully))
    }
}
