/*
 * Keeps at most one attached view and calls subclass hooks when it attaches and detaches. A nested
 * observer ignores items and prints errors.
 */
package com.elsanor.mobifitnessdemo.mvp

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import rx.Observer

abstract class BaseAppPresenter<V>(
        protected val accountLogic: AccountLogic
) {

    private var view: V? = null

    fun getView(): V? = view

    fun attachView(view: V) {
        this.view = view
        // The hook runs after the view is stored, so getView returns it inside the hook.
        onViewAttached()
    }

    fun detachView() {
        // The hook runs before the view is cleared, so getView still returns it here.
        onViewDetached()
        view = null
    }

    open fun onViewAttached() {}

    open fun onViewDetached() {}

    class PresenterRxObserver : Observer<Any?> {

        override fun onNext(value: Any?) {}

        override fun onCompleted() {}

        override fun onError(e: Throwable) = e.printStackTrace()
    }
}
