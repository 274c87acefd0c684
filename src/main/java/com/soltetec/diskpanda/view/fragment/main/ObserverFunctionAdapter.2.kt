package com.soltetec.diskpanda.view.fragment.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 *  desc   : 函数适配器
 */
internal class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) :
    Observer<Any?>,
    FunctionAdapter {

    /**
     * 获取函数
     */
    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }


    /**
     * Equal to any observer adapter wrapping the same function, so removing an observer by an
     * equivalent lambda still matches.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    /**
     * Hash follows the wrapped function, keeping it consistent with equals.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

}
