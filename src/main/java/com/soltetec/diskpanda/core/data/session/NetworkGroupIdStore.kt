/*
 * Contract for reading and saving the current network group id.
 */
package com.soltetec.diskpanda.core.data.session

interface NetworkGroupIdStore {
    fun getGroupId(): String
    fun saveGroupId(groupId: String)
}
