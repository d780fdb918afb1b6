/*
 * Feeds the pinned-info presenter in-memory account and argument data, and records each state its
 * view receives. One TestScheduler replaces the computation scheduler, and the io scheduler for a
 * run's first load. That work runs only when virtual time advances.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorageImpl
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.AccountLogicImpl
import com.elsanor.mobifitnessdemo.mvp.model.dto.AccountPinnedInfoArgs
import com.elsanor.mobifitnessdemo.mvp.view.AccountPinnedInfoView
import com.elsanor.mobifitnessdemo.mvp.viewstate.AccountPinnedInfoViewState
import java.util.concurrent.TimeUnit
import org.junit.*
import org.junit.Assert.assertEquals
import rx.plugins.RxJavaHooks
import rx.schedulers.*

class AccountPinnedInfoPresenterImplTest {

    private val scheduler = TestScheduler()

    @Before
    fun setUp() = RxJavaHooks.setOnComputationScheduler { scheduler }

    @After
    fun tearDown() = RxJavaHooks.reset()

    private fun states(vararg paramIds: String, detach: Boolean = false): List<Any> {
        val states = mutableListOf<Any>()
        // Set on every run, because the loop below leaves the immediate scheduler installed.
        // tearDown resets the hooks after each test.
        RxJavaHooks.setOnIOScheduler { scheduler }
        val presenter = AccountPinnedInfoPresenterImpl(
                AccountLogicImpl(mapOf("c1" to AccountSettings("Anna"))),
                ArgsStorageImpl(mapOf("shop" to AccountPinnedInfoArgs("c1", "shop"), "gym" to AccountPinnedInfoArgs("c2", "gym")))
        )
        presenter.attachView(AccountPinnedInfoView { states += it })
        paramIds.forEach {
            presenter.setData(it)
            // Only the first load waits.
            RxJavaHooks.setOnIOScheduler { Schedulers.immediate() }
        }
        if (detach) presenter.detachView()
        // Runs all work queued on the test scheduler that is due within 50 virtual milliseconds.
        scheduler.advanceTimeBy(50, TimeUnit.MILLISECONDS)
        return states
    }

    @Test
    fun viewGetsStateOfStoredArgs() {
        // c1 has settings, so its name is shown together with the stored type.
        assertEquals(listOf(AccountPinnedInfoViewState("Anna", true, "shop")), states("shop"))
        // c2 has no settings, so the state is hidden and its type is profile, not the stored gym.
        assertEquals(listOf(AccountPinnedInfoViewState("", false, "profile")), states("gym"))
        // The queued shop load adds no state once gym follows, so only the later request reaches
        // the view.
        assertEquals(states("gym"), states("shop", "gym"))
    }

    @Test
    fun viewGetsEmptyOrNothing() {
        // An unknown key yields exactly one EMPTY state.
        assertEquals(listOf(AccountPinnedInfoViewState.EMPTY), states("none"))
        // Detaching before time advances leaves the view with no states.
        assertEquals(listOf<Any>(), states("shop", detach = true))
    }
}
