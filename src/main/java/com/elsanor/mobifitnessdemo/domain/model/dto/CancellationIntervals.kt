/*
 * Holds cancellation rules as millisecond intervals paired with info, and picks the info matching
 * a given offset.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class CancellationIntervals(
        val items: List<Item> = emptyList()
) {

    fun getInfo(priorMillis: Long): Info {
        // A single item applies to any offset, even one outside its interval.
        return if (items.size == 1) {
            items.first().info
        } else {
            // Bounds are inclusive and the first match wins; with no match the result is EMPTY
            // (hours -1).
            items.find { priorMillis in it.interval.start..it.interval.end }?.info ?: Info.EMPTY
        }
    }

    data class Item(
            val interval: MillisInterval,
            val info: Info
    )

    data class Info(
            val hours: Int = -1,
            val textCancellation: String = ""
    ) {

        companion object {

            val EMPTY = Info()
        }
    }

    data class MillisInterval(
            val start: Long = 0,
            val end: Long = 0
    )
}
