/*
 * Supplies a shared coroutine setup: one handler that prints the stack trace of any uncaught
 * throwable, and a scope that runs work on a pool of two threads.
 */
package com.pelrinex.httpdns.inner

import java.util.concurrent.Executors

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher

object PLVHttpDnsCoroutine {

    /**
     * Only receives exceptions from coroutines that fail with nobody awaiting them, such as launch
     * children of testDelayScope.
     */
    val exceptionHandler: CoroutineExceptionHandler = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }

    private val testDelayDispatcher: ExecutorCoroutineDispatcher = Executors.newFixedThreadPool(2).asCoroutineDispatcher()
    /**
     * The SupervisorJob keeps one failed child from cancelling the scope or its sibling
     * coroutines.
     */
    val testDelayScope: CoroutineScope = CoroutineScope(testDelayDispatcher + SupervisorJob() + exceptionHandler)
}
