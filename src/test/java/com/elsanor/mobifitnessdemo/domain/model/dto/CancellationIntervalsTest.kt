package com.elsanor.mobifitnessdemo.domain.model.dto

import com.elsanor.mobifitnessdemo.domain.model.dto.CancellationIntervals.Info
import com.elsanor.mobifitnessdemo.domain.model.dto.CancellationIntervals.Item
import com.elsanor.mobifitnessdemo.domain.model.dto.CancellationIntervals.MillisInterval
import org.junit.Assert.assertEquals
import org.junit.Test

class CancellationIntervalsTest {

    private val early = Info(2, "early")
    private val late = Info(1, "late")

    @Test
    fun getInfo() {
        assertEquals(early, CancellationIntervals(listOf(Item(MillisInterval(0, 10), early))).getInfo(99))
        val intervals = CancellationIntervals(listOf(
                Item(MillisInterval(0, 10), early),
                Item(MillisInterval(10, 20), late)
        ))
        assertEquals(early, intervals.getInfo(10))
        assertEquals(late, intervals.getInfo(20))
        assertEquals(Info.EMPTY, intervals.getInfo(21))
    }
}
