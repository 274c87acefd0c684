/*
 * Supplies the app's display name to share-related code.
 */
package com.soltetec.diskpanda.feature.share.api.bridge

interface ShareAppInfoPort {
    val appDisplayName: String
}
