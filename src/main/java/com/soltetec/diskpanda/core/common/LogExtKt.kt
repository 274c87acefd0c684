/*
 * Logging extensions that delegate to LogUtils; logD and logXmlD tag messages with the receiver's
 * simple class name.
 */
@file:JvmName("LogExtKt")
package com.soltetec.diskpanda.core.common

fun Any.logD(message : String?){
    LogUtils.logD(javaClass.simpleName,message)
}

fun Any.logXmlD(xml : String?){
    LogUtils.logD(javaClass.simpleName,xml)
}

fun Any.logCollections(any : Any){
    LogUtils.logCollections(any)
}
