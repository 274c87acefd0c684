package com.soltetec.diskpanda.feature.login.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * Splash page shown when the launcher opens the app; it reports the login country once its
 * start-up work is done.
 */
@Serializable
data object SplashNavKey : DiskPandaNavKey
