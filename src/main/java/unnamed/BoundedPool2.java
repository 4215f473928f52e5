/*
 * Keeps up to a fixed number of reusable objects in an array used as a stack: release pushes an
 * object, and acquire pops the most recently released one.
 */
package unnamed;

import androidx.core.util.Pools.Pool;

/**
 * 固定容量的对象池。
 */
public class BoundedPool2<T> implements Pool<T> {

    public final Object[] elements;

    /**
     * Number of pooled objects; slots 0 to size-1 are filled.
     */
    public int size;

    /**
     * 创建有固定容量的对象池
     *
     * @param maxSize 池中元素个数
     */
    public BoundedPool2(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        elements = new Object[maxSize];
    }

    @Override
    public boolean release(T object) {
        // When the pool is full the object is not kept and false is returned. Duplicates are not
        // checked, so the same object can be stored twice.
        if (size < elements.length) {
            elements[size] = object;
            size++;
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T acquire() {
        T result = null;
        if (size > 0) {
            int lastIndex = size - 1;
            result = (T) elements[lastIndex];
            // The slot is cleared so the pool no longer references an object it has handed out.
            elements[lastIndex] = null;
            size--;
        }
        return result;
    }

    /**
     * @param objects 释放对象数组
     * @param count   释放数组长度
     */
    public void releaseAll(T[] objects, int count) {
        // Example: with maxSize 2, an empty pool, three objects and count 5, count is clamped to
        // 3, the first two objects are stored and the third is dropped.
        if (count > objects.length) {
            count = objects.length;
        }
        for (int i = 0; i < count; i++) {
            T object = objects[i];
            if (size < elements.length) {
                elements[size] = object;
                size++;
            }
        }
    }
}
