/*
 * Exposes one group identifier string for network code to read.
 */
package com.soltetec.diskpanda.core.network.session

interface FebBoxNetworkGroupIdProvider {
    val groupId: String
}
