/*
 * Holds a customer's account settings: just a user name, which is empty by default.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class AccountSettings(
        val userName: String = ""
)
