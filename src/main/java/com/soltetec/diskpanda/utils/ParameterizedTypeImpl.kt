package com.soltetec.diskpanda.utils

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The type List<[clazz]>, for parsing a JSON array into a list of [clazz] with Gson or fastjson.
 */
class ParameterizedTypeImpl(private val clazz: Class<*>) : ParameterizedType {

    override fun getRawType(): Type = List::class.java

    override fun getOwnerType(): Type? = null

    override fun getActualTypeArguments(): Array<Type> = arrayOf(clazz)
}
