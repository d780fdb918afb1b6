/*
 * Immutable state for the view: user name, whether it is shown, and type. EMPTY holds every
 * default.
 */
package com.elsanor.mobifitnessdemo.mvp.viewstate

data class AccountPinnedInfoViewState(
        val userName: String = "",
        val isShown: Boolean = false,
        val type: String = ""
) {

    companion object {

        val EMPTY = AccountPinnedInfoViewState()
    }
}
