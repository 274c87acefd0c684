/*
 * Exposes a single UserTabResources bundle to whatever reads it.
 */
package com.soltetec.diskpanda.feature.main.api.bridge

interface UserTabResourcesPort {
    val resources: UserTabResources
}
