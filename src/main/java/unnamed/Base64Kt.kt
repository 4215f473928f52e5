/*
 * Base64 encoding for byte arrays with a chosen 64-symbol alphabet. Full 3-byte groups become 4
 * symbols each, and a trailing 1 or 2 bytes are padded out with '=' so the output length is always
 * a multiple of 4.
 */
package unnamed

val STANDARD_ALPHABET = CommonWritable.encoder.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray()
private val URL_SAFE_ALPHABET = CommonWritable.encoder.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_").toByteArray()

/**
 * Encodes this array as base64 with the given alphabet, padding with '='.
 */
fun ByteArray.encodeBase64(map: ByteArray = STANDARD_ALPHABET): String {
  // The output is sized up front by rounding up to whole groups, so 5 input bytes give (5 + 2) / 3
  // * 4 = 8 output bytes.
  val encoded = ByteArray((size + 2) / 3 * 4)

  // The length rounded down to a multiple of 3, e.g. 3 for 5 bytes, marks where the full groups
  // end.
  val limit = size - size % 3
  var length = 0
  var index = 0
  while (index < limit) {
    val byte0 = this[index++]
    val byte1 = this[index++]
    val byte2 = this[index++]
    // Masking with 0xff before shifting keeps sign extension of negative bytes out of the 6-bit
    // index.
    encoded[length++] = map[byte0.toInt() and 0xff shr 2]
    encoded[length++] = map[(byte0.toInt() and 0x03 shl 4) or (byte1.toInt() and 0xff shr 4)]
    encoded[length++] = map[(byte1.toInt() and 0x0f shl 2) or (byte2.toInt() and 0xff shr 6)]
    encoded[length++] = map[byte2.toInt() and 0x3f]
  }

  // The remainder is 0, 1 or 2, so case 0 falls through and writes nothing more.
  when (size - limit) {
    1 -> {
      val byte0 = this[index]
      encoded[length++] = map[byte0.toInt() and 0xff shr 2]
      encoded[length++] = map[(byte0.toInt() and 0x03 shl 4)]
      encoded[length++] = '='.toByte()
      encoded[length] = '='.toByte()
    }
    2 -> {
      val byte0 = this[index++]
      val byte1 = this[index]
      encoded[length++] = map[byte0.toInt() and 0xff shr 2]
      encoded[length++] = map[(byte0.toInt() and 0x03 shl 4) or (byte1.toInt() and 0xff shr 4)]
      encoded[length++] = map[(byte1.toInt() and 0x0f shl 2)]
      encoded[length] = '='.toByte()
    }
  }

  return Bytes.asString(encoded)
}
