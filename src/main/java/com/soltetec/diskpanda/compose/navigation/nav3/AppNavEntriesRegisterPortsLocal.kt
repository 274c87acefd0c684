/*
 * Makes the injected navigation registration ports reachable from Compose code through a static
 * composition local.
 */
package com.soltetec.diskpanda.compose.navigation.nav3

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalAppNavEntriesRegisterPorts: ProvidableCompositionLocal<AppNavEntriesRegisterPorts> =
    staticCompositionLocalOf {
        // There is no default, so reading this without an ancestor provider throws
        // IllegalStateException.
        error("LocalAppNavEntriesRegisterPorts not provided")
    }
