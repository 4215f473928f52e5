package unnamed

internal fun IntArray.binarySearch(value: Int, fromIndex: Int, toIndex: Int): Int {
    var low = fromIndex
    var high = toIndex - 1
    while (low <= high) {
        // ushr(1) halves the sum as unsigned, so the midpoint stays right even if low + high
        // overflows Int.
        val mid = (low + high).ushr(1)
        val midVal = this[mid]
        when {
            midVal < value -> low = mid + 1
            midVal > value -> high = mid - 1
            else -> return mid // value found
        }
    }
    return -(low + 1) // value not found.
}

/** Returns the index of the segment that contains 'pos'. */
internal fun SegmentedByteString.segment(pos: Int): Int {
    val ret = directory().binarySearch(pos + 1, 0, segments().size)
    // A miss returns -(insertion point + 1); inv() turns it back into the insertion point, e.g. -3
    // becomes 2.
    return if (ret < 0) ret.inv() else ret
}
