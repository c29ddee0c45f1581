package com.xx.common.kbean

/**
 * One page of a list, with the number of pages and of items.
 */
data class Paginable<T>(var list: List<T>?, var totalPage: Int, var totalCount: Int)
