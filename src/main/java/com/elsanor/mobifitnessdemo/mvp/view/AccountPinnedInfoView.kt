/*
 * A single-method view that receives each new pinned-info state, so a lambda can implement it.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.viewstate.AccountPinnedInfoViewState

fun interface AccountPinnedInfoView {

    fun onStateChanged(state: AccountPinnedInfoViewState)
}
