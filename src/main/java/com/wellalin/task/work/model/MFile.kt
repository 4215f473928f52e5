/*
 * Pairs a file name with its URL; neither has a default.
 */
package com.wellalin.task.work.model

data class MFile(
    var fileName: String,
    var fileUrl: String
)
