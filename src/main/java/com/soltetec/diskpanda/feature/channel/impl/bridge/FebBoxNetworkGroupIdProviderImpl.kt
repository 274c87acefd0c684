/*
 * Gives the network layer the current group id, read from the session store each time it is asked.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import com.soltetec.diskpanda.core.data.session.NetworkGroupIdStore
import com.soltetec.diskpanda.core.network.session.FebBoxNetworkGroupIdProvider
import javax.inject.Inject

class FebBoxNetworkGroupIdProviderImpl @Inject constructor(
    private val networkGroupIdStore: NetworkGroupIdStore,
) : FebBoxNetworkGroupIdProvider {
    /**
     * This is a getter and not a stored value, so a group id changed in the store is seen on the
     * next read.
     */
    override val groupId: String
        get() = networkGroupIdStore.getGroupId()
}
