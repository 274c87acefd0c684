/*
 * Runtime-retained qualifier that marks the Dispatchers.IO binding provided by CoroutinesModule.
 */
package com.soltetec.diskpanda.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IoDispatcher
