/*
 * Supplies view-model creation extras, using the producer's result when the producer exists and
 * returns non-null, otherwise the activity's default extras.
 */
package com.soltetec.diskpanda.view.activity.read

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity
) : (() -> CreationExtras) {

    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        return activity.defaultViewModelCreationExtras
    }
}
