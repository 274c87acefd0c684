/*
 * Holds a private lambda that takes a ViewDataBinding and does nothing.
 */
package com.soltetec.diskpanda.view.fragment.detail

import androidx.databinding.ViewDataBinding

private val viewDataBindingCallback = {
    b: ViewDataBinding ->
    }
