/*
 * Listens on the event bus for share-remark updates and copies each new remark onto the list row
 * whose uid_org matches the event's uid, then redraws only that row.
 */
package com.soltetec.diskpanda.view.activity.share

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.withStateAtLeast
import com.soltetec.diskpanda.eventbus.Event
import com.soltetec.diskpanda.eventbus.FlowEventBus

private suspend fun observeShareRemark(
    activity: LifecycleOwner,
    state: Lifecycle.State,
    thiz: ShareMembersActivity.ShareMembersListFragment
) {
    val eventName = Event.UpdateShareRemark::class.java.simpleName
    FlowEventBus.getFlow(eventName).collect {
        emitShareRemark(activity, state, thiz, it)
    }
}

private suspend fun emitShareRemark(
    activity: LifecycleOwner,
    state: Lifecycle.State,
    thiz: ShareMembersActivity.ShareMembersListFragment,
    item: Event
) {
    // Suspends until the owner's lifecycle reaches at least the given state, then runs the update
    // on the main thread.
    activity.lifecycle.withStateAtLeast(state) {
        if (item is Event.UpdateShareRemark) {
            val index =
                thiz.mAdapter.data.indexOfFirst { it.uid_org == item.uid }
            // Events for users not in the loaded list are dropped.
            if (index != -1) {
                thiz.mAdapter.data[index].user_remark = item.remark
                thiz.mAdapter.notifyItemChanged(index)
            }
        }
    }

}
