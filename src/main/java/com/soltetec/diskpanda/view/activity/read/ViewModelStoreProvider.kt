/*
 * Hands out the activity's view-model store on each call, as a function object usable as a store
 * producer.
 */
package com.soltetec.diskpanda.view.activity.read

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
