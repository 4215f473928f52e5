/*
 * Static helpers for searching sorted int and long arrays, null-tolerant equality, and picking
 * growth sizes for primitive arrays.
 */
package unnamed;

// 数据集合工具类
public class ArrayUtils {
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];

    public static final Object[] EMPTY_OBJECTS = new Object[0];


    // 二分查找int型数据集
    public static int binarySearchInts(int[] array, int size, int value) {
        // Only the first size elements are searched, and they must be ascending; a miss returns
        // ~insertion point, which is negative. Example {1,3,5}, value 4: mid 1 (3<4) sets lo 2,
        // mid 2 (5>4) sets hi 1, loop ends, returns ~2 = -3. Size 0 returns -1.
        int lo = 0;
        int hi = size - 1;

        while (lo <= hi) {
            // Unsigned shift keeps the midpoint correct even if lo + hi overflows int.
            final int mid = (lo + hi) >>> 1;
            final int midVal = array[mid];

            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;  // value found
            }
        }
        return ~lo;  // value not present
    }

    // 二分查找long型数据集
    public static int binarySearchLongs(long[] array, int size, long value) {
        // Same contract as binarySearchInts, for long values.
        int lo = 0;
        int hi = size - 1;

        while (lo <= hi) {
            final int mid = (lo + hi) >>> 1;
            final long midVal = array[mid];

            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;  // value found
            }
        }
        return ~lo;  // value not present
    }

    // 对象的equals判断封装方法
    public static boolean objectEquals(Object a, Object b) {
        // True when both are null or the same object; otherwise a's equals decides, so a null a
        // with a non-null b gives false.
        return (a == b) || (a != null && a.equals(b));
    }

    // 计算int数组的理想大小
    // 主要是将数组长度乘以4之后，转换成 2的n次方减去12 这种类型的值
    public static int idealIntArraySize(int need) {
        // Example: need 5 gives 20 bytes, already 2^5 - 12, so 5 is returned; need 6 gives 24,
        // rounded up to 52, so 13.
        return idealByteArraySize(need * 4) / 4;
    }

    // 计算long数组的理想大小
    // 主要是将数组长度乘以8之后，转换成 2的n次方减去12 这种类型的值
    public static int idealLongArraySize(int need) {
        return idealByteArraySize(need * 8) / 8;
    }

    // 计算byte数组的理想大小
    // 主要是将数组长度转换成 2的n次方减去12 这种类型的值
    public static int idealByteArraySize(int need) {
        // Tries 4, 20, 52, 116 and so on, returning the first that is at least need; need 0 or
        // below gives 4, and need is returned unchanged when no candidate fits.
        for (int i = 4; i < 32; i++)
            if (need <= (1 << i) - 12)
                return (1 << i) - 12;

        return need;
    }
}
