/*
 * Marker interface tying the app's navigation keys to NavKey.
 */
package com.soltetec.diskpanda.core.navigation

import androidx.navigation3.runtime.NavKey

interface DiskPandaNavKey : NavKey
