/*
 * Holds the page index constants for the home pager. ACTIVITY_PAGE_INDEX shares the value 1 with
 * SPORTS_EVENTS_PAGE_INDEX.
 */
@file:JvmName("ViewPager2HomeAdapterKt")

package com.nn.accelerator.adapter

const val HOME_PAGE_INDEX = 0

const val SPORTS_EVENTS_PAGE_INDEX = 1
const val ACTIVITY_PAGE_INDEX = 1
const val NEWS_ANNOUNCEMENT_PAGE_INDEX = 2
