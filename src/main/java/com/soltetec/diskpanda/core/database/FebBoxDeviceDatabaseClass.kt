/*
 * Dagger qualifier that tells apart the device database Class binding. BINARY retention keeps it
 * in class files but hides it from runtime reflection.
 */
package com.soltetec.diskpanda.core.database

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FebBoxDeviceDatabaseClass
