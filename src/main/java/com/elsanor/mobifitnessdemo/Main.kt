// Example doing the host's part.
package com.elsanor.mobifitnessdemo

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorageImpl
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.AccountLogicImpl
import com.elsanor.mobifitnessdemo.mvp.model.dto.AccountPinnedInfoArgs
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.AccountPinnedInfoPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.view.AccountPinnedInfoView

fun main(args: Array<String>) {
    // Needs at least three arguments, because fewer throw on destructuring. Any extra arguments
    // are ignored.
    val (customerId, type, userName) = args
    // Each map holds one entry, so only this customer ID and the key "pinned" find stored data.
    val presenter = AccountPinnedInfoPresenterImpl(
            AccountLogicImpl(mapOf(customerId to AccountSettings(userName))),
            ArgsStorageImpl(mapOf("pinned" to AccountPinnedInfoArgs(customerId, type)))
    )
    // Prints every state the presenter emits, using the data class toString.
    presenter.attachView(AccountPinnedInfoView { println(it) })
    presenter.setData("pinned")
    // Gives background work time to reach the view before it is detached.
    Thread.sleep(500)
    presenter.detachView()
}
