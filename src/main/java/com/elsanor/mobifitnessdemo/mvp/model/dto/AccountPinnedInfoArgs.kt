/*
 * Holds the customer ID and type that the pinned-info presenter is given.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

data class AccountPinnedInfoArgs(
        val customerId: String = "",
        val type: String = ""
)
