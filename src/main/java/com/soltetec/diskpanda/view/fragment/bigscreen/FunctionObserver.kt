package com.soltetec.diskpanda.view.fragment.bigscreen

import androidx.lifecycle.Observer

/**
 * Adapts a plain function to Observer, passing each value on unchanged, including null.
 */
class FunctionObserver(private val function: (Any?) -> Unit):Observer<Any?>{
    override fun onChanged(value: Any?) {
        function(value)
    }
}
