package com.soltetec.diskpanda.platform.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.quxianggif.util.glide.ProgressInterceptor
import com.soltetec.diskpanda.core.common.glide.OkHttpUrlLoader
import fc.a_2
import java.util.concurrent.TimeUnit
import okhttp3.f0_2
import okhttp3.g0_2

class MyAppGlideModule : a_2() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {

    }

    /**
     * glide网络拦截
     */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val builder: f0_2 = f0_2()
        val progressInterceptor = ProgressInterceptor()
        // Registered before the client is built, so every image request made through the loader
        // below is seen by the progress interceptor.
        builder.c.add(progressInterceptor)
        builder.a(3000L, TimeUnit.MILLISECONDS)
        builder.b(6000L, TimeUnit.MILLISECONDS)
        // Swaps the default URL loader so Glide fetches through this client and its 3 s and 6 s
        // limits.
        registry.l(OkHttpUrlLoader.Factory(g0_2(builder)))
    }
}
