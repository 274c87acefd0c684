/*
 * Row holder that carries a ViewBinding as vb alongside its root view.
 */
package com.soltetec.diskpanda.adapter

import android.view.View

import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VBViewHolder<VB : ViewBinding>(
    val vb: VB,
    view: View
) : BaseViewHolder(view)
