/*
 * Holds one page of rows with paging counters; every field can be reassigned.
 */
package com.wellalin.task.work.model

data class Page<T>(
    var page: Int,
    var pageSize: Int,
    var rows: List<T>,
    var totalPage: Int,
    var totalRows: Int
)
