/*
 * Serves account settings from an in-memory map, and defines an extension that subscribes on
 * RxJava's io scheduler.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import rx.Observable
import rx.schedulers.Schedulers

fun <T> Observable<T>.handleThreads(): Observable<T> = subscribeOn(Schedulers.io())

class AccountLogicImpl(
        private val settings: Map<String, AccountSettings>
) : AccountLogic {

    // An unknown customer ID emits default settings with an empty name, not an error.
    override fun getSettingsDbFirst(customerId: String): Observable<AccountSettings> =
            Observable.just(settings[customerId] ?: AccountSettings())
}
