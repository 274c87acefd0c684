/*
 * Registers with Glide a model loader factory built on an OkHttp client that carries a
 * ProgressInterceptor, so Glide's network image loads go through that client with its interceptor
 * and the two time limits set below. applyOptions leaves Glide's builder unchanged.
 */
package com.soltetec.diskpanda.platform.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.quxianggif.util.glide.ProgressInterceptor
import com.soltetec.diskpanda.core.common.glide.OkHttpUrlLoader
import com.bumptech.glide.module.AppGlideModule
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class MyAppGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {

    }

    /**
     * glide网络拦截
     */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        val progressInterceptor = ProgressInterceptor()
        builder.c.add(progressInterceptor)
        // Both values are in milliseconds, as the TimeUnit arguments state.
        builder.a(3000L, TimeUnit.MILLISECONDS)
        builder.b(6000L, TimeUnit.MILLISECONDS)
        registry.l(OkHttpUrlLoader.Factory(OkHttpClient(builder)))
    }
}
