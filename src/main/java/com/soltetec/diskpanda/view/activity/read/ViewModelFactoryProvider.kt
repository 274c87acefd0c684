/*
 * Returns the activity's default view-model factory each time it is called, as a function object
 * for code that takes a factory producer.
 */
package com.soltetec.diskpanda.view.activity.read

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {

        return activity.defaultViewModelProviderFactory
    }
}
