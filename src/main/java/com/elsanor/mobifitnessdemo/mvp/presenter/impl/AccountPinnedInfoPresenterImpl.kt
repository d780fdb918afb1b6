/*
 * Loads stored arguments by id, builds a view state from the customer's account settings and
 * pushes it to the attached view. States go into a BehaviorSubject that keeps the latest one, so a
 * view that attaches later still receives it. The view subscription lives between attach and
 * detach, while each setData call replaces the data subscription.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.AccountPinnedInfoArgs
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountPinnedInfoPresenter
import com.elsanor.mobifitnessdemo.mvp.view.AccountPinnedInfoView
import com.elsanor.mobifitnessdemo.mvp.viewstate.AccountPinnedInfoViewState
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class AccountPinnedInfoPresenterImpl(
        accountLogic: AccountLogic,
        private val argsStorage: ArgsStorage
) : BaseAppPresenter<AccountPinnedInfoView>(accountLogic), AccountPinnedInfoPresenter {

    /**
     * Seeded with EMPTY, so a newly attached view gets a state right away (after the debounce).
     */
    private val modelSubject = BehaviorSubject.create<AccountPinnedInfoViewState>(AccountPinnedInfoViewState.EMPTY)
    private var modelSubscription: Subscription? = null
    private var dataSubscription: Subscription? = null
    private var paramId: String = ""
    private var args: AccountPinnedInfoArgs = AccountPinnedInfoArgs()

    override fun onViewDetached() {
        super.onViewDetached()

        modelSubscription?.unsubscribe()
        modelSubscription = null
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // The 50 ms debounce drops quickly superseded states, such as the EMPTY reset followed
        // closely by loaded data, so only the last one reaches the view.
        modelSubscription = modelSubject
                .debounce(50, TimeUnit.MILLISECONDS)
                .handleThreads()
                .subscribe {
                    getView()?.onStateChanged(it)
                }
    }

    override fun setData(paramId: String) {
        // The shown state is reset only when the id changes; calling again with the same id keeps
        // the old state while reloading.
        if (this.paramId != paramId) {
            this.paramId = paramId
            modelSubject.onNext(AccountPinnedInfoViewState.EMPTY)
        }
        // Cancels any earlier load so that its late result cannot overwrite the state for the new
        // id.
        dataSubscription?.unsubscribe()
        dataSubscription = argsStorage.getArgs(paramId, AccountPinnedInfoArgs())
                .doOnNext { args -> this.args = args }
                .flatMap { createViewState() }
                .doOnNext { modelSubject.onNext(it) }
                .handleThreads()
                .subscribe(PresenterRxObserver())
    }

    private fun createViewState(): Observable<AccountPinnedInfoViewState> {
        val customerId = args.customerId
        // With a blank customer id, no account lookup is made.
        if (customerId.isBlank()) return Observable.just(AccountPinnedInfoViewState.EMPTY)

        return accountLogic.getSettingsDbFirst(customerId)
                .map {
                    // Content is flagged as shown only when the user name is non-blank.
                    AccountPinnedInfoViewState(it.userName, it.userName.isNotBlank(), getType())
                }
    }

    private fun getType(): String {
        // Any type other than "shop" falls back to "profile".
        return when (args.type) {
            "shop" -> "shop"
            "profile" -> "profile"
            else -> "profile"
        }
    }
}
