/*
 * Runtime-retained Dagger qualifier that tags the singleton CoroutineScope provided in
 * CoroutinesModule.
 */
package com.soltetec.diskpanda.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
