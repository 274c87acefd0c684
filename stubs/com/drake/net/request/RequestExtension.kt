// Stand-in for the unserved library Net (com.drake.net): only the members this app calls.
@file:JvmName("RequestExtensionKt")

package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import kotlin.reflect.KType
import okhttp3.Request

/** The type the response is to be converted to, kept on the request as a tag. */
fun Request.Builder.setKType(type: KType): Request.Builder {
    return tag(KType::class.java, type)
}

/** The converter of this request: the one set on it, else NetConfig.converter. */
fun Request.converter(): NetConverter {
    return tag(NetConverter::class.java) ?: NetConfig.converter
}

/** Same as converter(). */
val Request.converter: NetConverter
    get() = converter()
