/*
 * Holds one user's ranking row, with its counts and rate kept as unparsed strings.
 */
package com.wellalin.task.work.model

data class TaskStatisticRanking(
    val avatarUrl: String,
    val deptName: String,
    val onTimepassRate: String,
    val onTimePassCount: String,
    val passCount: String,
    val userId: String,
    val userName: String
)
