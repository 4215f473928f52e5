/*
 * Presents a pair-packed array map as a java.util.Map by wiring the inherited storage into a
 * MapCollectionViews adapter. The entry, key and value views all come from one adapter. That
 * adapter is built on first use and cached in the collection field. Its callbacks read the
 * inherited size and array fields and send changes back to this map's clear, put, setValueAt and
 * removeAt. Bulk insertion grows storage once, then puts each pair.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ArrayBackedMap<K, V> extends BaseArrayMap<K, V> implements Map<K, V> {

    /**
     * Null until one of the view methods first calls getCollection; after that every call returns
     * this same adapter instance.
     */
    public MapCollectionViews<K, V> collection;

    public ArrayBackedMap() {
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return this.getCollection().getEntrySet();
    }

    @Override
    public Set<K> keySet() {
        return this.getCollection().getKeySet();
    }

    public final MapCollectionViews<K, V> getCollection() {
        if (this.collection == null) {
            this.collection = new MapCollectionViews<K, V>() {
                @Override
                public void clearAll() {
                    ArrayBackedMap.this.clear();
                }

                @Override
                public int getSize() {
                    return ArrayBackedMap.this.size;
                }

                @Override
                public Object getEntry(int index, int offset) {
                    // Each entry occupies two adjacent slots, so the pair for index 3 starts at
                    // slot 6 and offset 1 reads slot 7.
                    return ArrayBackedMap.this.array[(index << 1) + offset];
                }

                @Override
                public int indexOfKey(Object key) {
                    return ArrayBackedMap.this.indexOfKey(key);
                }

                @Override
                public int indexOfValue(Object value) {
                    return ArrayBackedMap.this.indexOfValue(value);
                }

                @Override
                public Map<K, V> getMap() {
                    return ArrayBackedMap.this;
                }

                @Override
                public void putEntry(K key, V value) {
                    ArrayBackedMap.this.put(key, value);
                }

                @Override
                public V setValueAt(int index, V value) {
                    return ArrayBackedMap.this.setValueAt(index, value);
                }

                @Override
                public void removeAt(int index) {
                    ArrayBackedMap.this.removeAt(index);
                }
            };
        }

        return this.collection;
    }

    public boolean removeAllCollection(Collection<?> collection) {
        return MapCollectionViews.removeAllCollection(this, collection);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        // Reserves room for the worst case up front. Keys already present are overwritten by put,
        // so the map can end smaller than the reserved capacity.
        this.ensureCapacity(this.size + map.size());

        for (Map.Entry<? extends K, ? extends V> e : map.entrySet()) {
            this.put(e.getKey(), e.getValue());
        }

    }

    @Override
    public Collection<V> values() {
        return this.getCollection().getValues();
    }

    public ArrayBackedMap(int capacity) {
        super(capacity);
    }

    public ArrayBackedMap(BaseArrayMap arrayMap) {
        super(arrayMap);
    }
}
