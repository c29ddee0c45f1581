package com.xx.common.kbean

/**
 * One page of a list, with the number of pages and of items.
 */
data class Paginable<T>(var list: List<T>?, var totalPage: Int, var totalCount: Int) {
    /** The number of this page, counted from 1 as the server sends it. */
    var pageNo: Int = 1

    fun isEmpty(): Boolean = list.isNullOrEmpty()

    fun hasMore(): Boolean = pageNo < totalPage
}
