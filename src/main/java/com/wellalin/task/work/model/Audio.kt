/*
 * Mutable state for one audio item: local path, playing flag, two Int durations and an id.
 */
package com.wellalin.task.work.model

data class Audio(var localPath: String,
                                var isPlaying: Boolean,
                                var duration: Int,
                                var playDuration: Int,
                                var id: String
                                ) {

}
