package com.soltetec.diskpanda.utils.kt

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * 提供以key读取intent数据的代理对象
 */
class BindLoader<T>(private val key:String) {

    /**
     * 返回以key读取数据的代理对象
     *
     * @param thisRef 持有代理属性的对象
     * @param prop 被代理的属性对象
     */
    operator fun provideDelegate(thisRef: Any, prop: KProperty<*>): ReadOnlyProperty<Any, T> =
        IntentDelegate(key)
}
