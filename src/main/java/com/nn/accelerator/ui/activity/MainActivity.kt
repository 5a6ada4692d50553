package com.nn.accelerator.ui.activity

/**
 * Page indexes; keep each distinct, with 0 as the home page.
 */
const val ACCELERATE_PAGE_INDEX = 2
const val MY_PAGE_INDEX = 3

const val MAIN_HOME_PAGE_INDEX = 0

const val LAST_FRAGMENT_TAG = "last_fragment_tag"
