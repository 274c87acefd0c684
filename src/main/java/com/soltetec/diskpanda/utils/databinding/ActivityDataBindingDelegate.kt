package com.soltetec.diskpanda.utils.databinding

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.reflect.Method
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * `val binding by ActivityDataBindingDelegate(XxxBinding::class.java, this)`: on first access the
 * binding is inflated with the class's static inflate(LayoutInflater), set as the activity's
 * content view and bound to the activity's lifecycle. It is released when the activity is
 * destroyed.
 */
class ActivityDataBindingDelegate<T : ViewDataBinding>(
    classes: Class<T>,
    val activity: Activity,
) : ReadOnlyProperty<Activity, T> {

    private var viewBinding: T? = null
    private val inflateMethod: Method = classes.getMethod("inflate", LayoutInflater::class.java)

    init {
        if (activity is LifecycleOwner) {
            activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) destroyed()
            })
        }
    }

    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        viewBinding?.let { return it }
        @Suppress("UNCHECKED_CAST")
        val bind = inflateMethod.invoke(null, thisRef.layoutInflater) as T
        // The content view is set here, so the first access to the binding (usually in initView)
        // is what puts the layout on screen.
        thisRef.setContentView(bind.root)
        if (thisRef is LifecycleOwner) {
            bind.lifecycleOwner = thisRef
        }
        viewBinding = bind
        return bind
    }

    private fun destroyed() {
        viewBinding?.unbind()
        viewBinding = null
    }
}
