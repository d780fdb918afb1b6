/*
 * Serves stored arguments by key as a one-item Observable.
 */
package com.elsanor.mobifitnessdemo.domain.model.datasource

import rx.Observable

interface ArgsStorage {

    fun <T> getArgs(paramId: String, default: T): Observable<T>
}

class ArgsStorageImpl(
        private val args: Map<String, Any>
) : ArgsStorage {

    /**
     * A missing or null entry yields the default. The cast is unchecked, so a value of the wrong
     * type fails only where the caller uses it.
     */
    override fun <T> getArgs(paramId: String, default: T): Observable<T> =
            Observable.just(args[paramId] as T? ?: default)
}
