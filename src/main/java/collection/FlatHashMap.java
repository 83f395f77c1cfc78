package collection;

import java.util.Arrays;

/**
 * An open-addressing map. metadata holds one byte per slot, eight per word: below 0x80 a full
 * slot (7 bits of its key's hash), 0x80 empty, 0xFE deleted, and 0xFF the sentinel after the last
 * slot. There are 8k-1 slots and k+1 metadata words.
 */
public final class FlatHashMap {
    private static final long EMPTY = 0x80, DELETED = 0xFE, SENTINEL = 0xFF;
    public Object[] keys;
    public Object[] values;
    public long[] metadata;
    private int size, deleted;

    public FlatHashMap() {
        init(7);
    }

    private void init(int capacity) {
        keys = new Object[capacity];
        values = new Object[capacity];
        metadata = new long[(capacity + 1) / 8 + 1];
        Arrays.fill(metadata, 0x8080808080808080L);
        setByte(capacity, SENTINEL);
        size = deleted = 0;
    }

    private static long byteAt(long[] metadata, int slot) {
        return metadata[slot >> 3] >>> ((slot & 7) << 3) & 0xFF;
    }

    private void setByte(int slot, long value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = metadata[slot >> 3] & ~(0xFFL << shift) | value << shift;
    }

    private static int hash(Object key) {
        int h = key == null ? 0 : key.hashCode() * 0x9E3779B9;
        return h ^ h >>> 16;
    }

    /** The slot holding key, or -1. */
    private int find(Object key) {
        int h = hash(key), slot = Math.floorMod(h >>> 7, keys.length);
        for (int probes = 0; probes < keys.length; probes++, slot = (slot + 1) % keys.length) {
            long meta = byteAt(metadata, slot);
            if (meta == EMPTY) return -1;
            if (meta == (h & 0x7F) && (key == null ? keys[slot] == null : key.equals(keys[slot]))) return slot;
        }
        return -1;
    }

    public boolean containsKey(Object key) {
        return find(key) >= 0;
    }

    public void set(Object key, Object value) {
        int slot = find(key);
        if (slot < 0) {
            if ((size + deleted + 1) * 8 > keys.length * 7) grow();
            int h = hash(key);
            slot = Math.floorMod(h >>> 7, keys.length);
            while (byteAt(metadata, slot) < EMPTY) slot = (slot + 1) % keys.length;
            if (byteAt(metadata, slot) == DELETED) deleted--;
            setByte(slot, h & 0x7F);
            keys[slot] = key;
            size++;
        }
        values[slot] = value;
    }

    /** Removes key; returns the value it had, or null. */
    public Object remove(Object key) {
        int slot = find(key);
        if (slot < 0) return null;
        Object value = values[slot];
        setByte(slot, DELETED);
        keys[slot] = null;
        values[slot] = null;
        size--;
        deleted++;
        return value;
    }

    private void grow() {
        Object[] oldKeys = keys, oldValues = values;
        long[] oldMetadata = metadata;
        init(keys.length * 2 + 1);
        for (int slot = 0; slot < oldKeys.length; slot++) {
            if (byteAt(oldMetadata, slot) < EMPTY) set(oldKeys[slot], oldValues[slot]);
        }
    }
}
