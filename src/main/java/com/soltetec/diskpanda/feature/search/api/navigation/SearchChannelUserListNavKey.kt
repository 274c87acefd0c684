/*
 * Declares one serializable key object, typed as LoginScreenRoute rather than DiskPandaNavKey,
 * with no arguments.
 */
package com.soltetec.diskpanda.feature.search.api.navigation

import compose.LoginScreenRoute
import kotlinx.serialization.Serializable

@Serializable
data object SearchChannelUserListNavKey : LoginScreenRoute
