package com.elsanor.mobifitnessdemo.domain.model.datasource

import rx.Observable

interface ArgsStorage {

    fun <T> getArgs(paramId: String, default: T): Observable<T>
}
