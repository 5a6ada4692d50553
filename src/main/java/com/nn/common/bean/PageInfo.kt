/*
 * Page counter starting at 1 with a fixed page size; nextPage increments it, reset returns it to
 * 1.
 */
package com.nn.common.bean

class PageInfo(val pageSize: Int) {
    var page :Int =1
    fun nextPage() {
        ++page
    }
    fun reset() {
        page = 1
    }
    fun isFirstPage():Boolean {
        return page ==1
    }
}
