/*
 * Checks which Info CancellationIntervals returns for a time in milliseconds.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

import com.elsanor.mobifitnessdemo.domain.model.dto.CancellationIntervals.*
import org.junit.Assert.assertEquals
import org.junit.Test

class CancellationIntervalsTest {

    @Test
    fun getInfo() {
        val early = Item(MillisInterval(0, 10), Info(2))
        val late = Item(MillisInterval(10, 20), Info(1))
        // With one item, that item's info comes back even for 99, outside its 0–10 range.
        assertEquals(early.info, CancellationIntervals(listOf(early)).getInfo(99))
        val intervals = CancellationIntervals(listOf(early, late))
        // At 10, which both ranges share, the earlier item wins. At 20, the late item's end, it
        // still matches. At 21, past both ranges, EMPTY comes back.
        assertEquals(early.info, intervals.getInfo(10))
        assertEquals(late.info, intervals.getInfo(20))
        assertEquals(Info.EMPTY, intervals.getInfo(21))
    }
}
