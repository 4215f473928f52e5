/*
 * Mutable name, count and value triple; count is a String, never parsed.
 */
package com.wellalin.task.work.model

data class HomeItemOptions(var name: String, var count: String, var value: String)
