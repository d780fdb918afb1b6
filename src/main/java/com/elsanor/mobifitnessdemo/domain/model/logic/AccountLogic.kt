/*
 * Declares the domain call that emits the account settings for a customer ID.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import rx.Observable

interface AccountLogic {

    fun getSettingsDbFirst(customerId: String): Observable<AccountSettings>
}
