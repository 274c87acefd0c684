/*
 * Supplies row views through a ViewBinding rather than a layout id, which is why 0 is passed as
 * the layout to the parent; each new holder wraps the inflated binding together with its root
 * view.
 */
package com.soltetec.diskpanda.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import java.lang.reflect.ParameterizedType

abstract class BaseBindingQuickAdapter<VB:ViewBinding,T>(data: MutableList<T>? = null):BaseQuickAdapter<T, VBViewHolder<VB>>(0, data), LoadMoreModule {

    /**
     * Reflection reads javaClass.genericSuperclass, so this only finds the binding when the
     * runtime class directly extends this adapter with a concrete binding class as its first type
     * argument.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder<VB> {
        // Inflates the binding class given as the first type argument through its static inflate method
        val vb:VB = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0].let { it as Class<VB> }.getDeclaredMethod("inflate", LayoutInflater::class.java,ViewGroup::class.java,Boolean::class.java).invoke(null,LayoutInflater.from(parent.context),parent,false) as VB
        return VBViewHolder(vb,vb.root)
    }


}
