/*
 * Declares setData, which takes the key of the stored arguments to show.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

interface AccountPinnedInfoPresenter {

    fun setData(paramId: String)
}
