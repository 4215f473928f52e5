/*
 * Holds UTF-8 and hex helpers: a decoder that maps a code-point count to a UTF-16 index, a write
 * that forwards a data slice, and hex digit parsing and lookup.
 */
package unnamed

/** Returns the UTF-16 char index of the code point at index `codePointCount`, or -1 if an unexpected code point comes before it. */
internal fun ByteArray.utf8CodePointsToCharIndex(codePointCount: Int): Int {
  var charCount = 0
  var codePointIndex = 0

  var i = 0
  val size = size
  while (i < size) {
    // Checked before decoding, so a code point at or past the target never affects the result; an
    // empty array returns 0.
    if (codePointIndex == codePointCount) return charCount
    var codePoint: Int

    val b0 = this[i].toInt()
    when {
      b0 >= 0 -> {
        // 0xxxxxxx
        codePoint = b0
        if (codePoint != '\n'.toInt() && codePoint != '\r'.toInt() && (codePoint <= 0x1f || codePoint in 0x7f..0x9f || codePoint == 0xfffd)) {
          // Unexpected code point that may require special handling.
          return -1
        }

        // Always adds 1 here, since a one-byte code point is below 0x80.
        charCount += if (codePoint < 0x10000) 1 else 2

        i += 1
        codePointIndex++
        continue
      }
      // The lead-byte type is tested on the sign-extended byte: 0xC3 is -61, and -61 shr 5 is -2,
      // which matches 110xxxxx.
      b0 shr 5 == -2 -> {
        // 110xxxxx 10xxxxxx
        if (size <= i + 1) return if (codePointIndex == codePointCount) charCount else -1
        val b1 = this[i + 1].toInt()
        // For bytes C3 A9 this gives 0xE9 (é), because the xors cancel the sign extension and the
        // marker bits.
        codePoint = b1 xor 0x0f80 xor (b0 shl 6)
        // Truncated or overlong forms, surrogates, values above 0x10FFFF and bad continuation
        // bytes all end the scan with -1, since the index check above has already returned for the
        // target.
        if (b1 and 0xc0 != 0x80) return if (codePointIndex == codePointCount) charCount else -1
        if (codePoint < 0x80) return if (codePointIndex == codePointCount) charCount else -1
        i += 2
        codePointIndex++
      }
      b0 shr 4 == -2 -> {
        // 1110xxxx 10xxxxxx 10xxxxxx
        if (size <= i + 2) return if (codePointIndex == codePointCount) charCount else -1
        val b1 = this[i + 1].toInt()
        val b2 = this[i + 2].toInt()
        codePoint = b2 xor 0xfffe1f80.toInt() xor (b1 shl 6) xor (b0 shl 12)
        if (b1 and 0xc0 != 0x80) return if (codePointIndex == codePointCount) charCount else -1
        if (b2 and 0xc0 != 0x80) return if (codePointIndex == codePointCount) charCount else -1
        if (codePoint < 0x800) return if (codePointIndex == codePointCount) charCount else -1
        if (codePoint in 0xd800..0xdfff) return if (codePointIndex == codePointCount) charCount else -1
        i += 3
        codePointIndex++
      }
      b0 shr 3 == -2 -> {
        // 11110xxx 10xxxxxx 10xxxxxx 10xxxxxx
        if (size <= i + 3) return if (codePointIndex == codePointCount) charCount else -1
        val b1 = this[i + 1].toInt()
        val b2 = this[i + 2].toInt()
        val b3 = this[i + 3].toInt()
        codePoint = b3 xor 0x381f80 xor (b2 shl 6) xor (b1 shl 12) xor (b0 shl 18)
        if (b1 and 0xc0 != 0x80) return if (codePointIndex == codePointCount) charCount else -1
        if (b2 and 0xc0 != 0x80) return if (codePointIndex == codePointCount) charCount else -1
        if (b3 and 0xc0 != 0x80) return if (codePointIndex == codePointCount) charCount else -1
        if (codePoint > 0x10ffff) return if (codePointIndex == codePointCount) charCount else -1
        if (codePoint in 0xd800..0xdfff) return if (codePointIndex == codePointCount) charCount else -1
        if (codePoint < 0x10000) return if (codePointIndex == codePointCount) charCount else -1
        i += 4
        codePointIndex++
      }
      else -> return if (codePointIndex == codePointCount) charCount else -1
    }

    // Before the target is reached, control characters other than newline and carriage return, the
    // range 0x7F..0x9F and U+FFFD give -1 instead of an index.
    if (codePoint != '\n'.toInt() && codePoint != '\r'.toInt() && (codePoint <= 0x1f || codePoint in 0x7f..0x9f || codePoint == 0xfffd)) {
      // Unexpected code point that may require special handling.
      return -1
    }

    // Code points from 0x10000 up need a surrogate pair: for 'a', U+1F600 and 'b' with a count of
    // 2, this reaches 1 + 2 = 3.
    charCount += if (codePoint < 0x10000) 1 else 2
  }

  // A count past the last code point returns the array's full UTF-16 length.
  return charCount
}

internal fun CommonWritable.commonWrite(buffer: BufferSink, offset: Int, byteCount: Int) {
  buffer.write(this.data, offset, byteCount)
}

/**
 * '7' gives 7 and 'c' or 'C' gives 12; any other character throws.
 */
internal fun parseHexDigit(c: Char): Int =
  when (c) {
    in '0'..'9' -> c - '0'
    in 'a'..'f' -> c - 'a' + 10
    in 'A'..'F' -> c - 'A' + 10
    else -> throw IllegalArgumentException("Unexpected hex digit: $c")
  }

private val HEX_DIGITS: CharArray =
  charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

/**
 * Returns the same lowercase array on every call, where index 10 is 'a'.
 */
internal fun getHexDigits(): CharArray {
  return HEX_DIGITS
}
