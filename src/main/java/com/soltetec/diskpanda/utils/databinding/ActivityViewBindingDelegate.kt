/*
 * Calls the binding class's static inflate(LayoutInflater) through reflection on the first read,
 * makes its root the activity's content view and caches the binding until a lifecycle observer
 * clears it on ON_DESTROY.
 */
package com.soltetec.diskpanda.utils.databinding

import android.app.Activity
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Plain view binding counterpart of [ActivityDataBindingDelegate]: inflates on first access, sets
 * the content view and drops the binding when the activity is destroyed.
 */
class ActivityViewBindingDelegate<T : ViewBinding>(
    classes: Class<T>,
    val activity: Activity,
) : ReadOnlyProperty<Activity, T> {

    private var viewBinding: T? = null
    /**
     * Looked up once, at construction; invoke passes a null receiver, so inflate must be static.
     */
    private val inflateMethod: Method = classes.getMethod("inflate", LayoutInflater::class.java)

    init {
        // An activity that is not a LifecycleOwner gets no observer, so its binding is never
        // cleared.
        if (activity is LifecycleOwner) {
            activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) viewBinding = null
            })
        }
    }

    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        viewBinding?.let { return it }
        @Suppress("UNCHECKED_CAST")
        val bind = inflateMethod.invoke(null, thisRef.layoutInflater) as T
        thisRef.setContentView(bind.root)
        viewBinding = bind
        return bind
    }
}
