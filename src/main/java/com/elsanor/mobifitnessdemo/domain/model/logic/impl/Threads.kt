package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import rx.Observable
import rx.schedulers.Schedulers

fun <T> Observable<T>.handleThreads(): Observable<T> = subscribeOn(Schedulers.io())
