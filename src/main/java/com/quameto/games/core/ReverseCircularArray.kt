/*
 * Holds a fixed-capacity ring of recent items, newest first; once full, each add overwrites the
 * oldest. Adding moves head backward, get maps a logical index to slot head plus index, and
 * iteration walks indices upward through get, so it runs newest to oldest.
 */
package com.quameto.games.core

import java.util.concurrent.atomic.AtomicInteger

class ReverseCircularArray<T>(bufferSize: Int) : Iterable<T>, Cloneable {
    private val arr: Array<Any?> = arrayOfNulls(bufferSize)
    private var head = 0
    private var _size = 0

    /**
     * Copies the backing array, head and count, so the copy has its own array and later adds to
     * either one do not affect the other.
     */
    constructor(reverseCircularArray: ReverseCircularArray<T>) : this(reverseCircularArray.arr.size) {
        System.arraycopy(reverseCircularArray.arr, 0, arr, 0, reverseCircularArray.arr.size)
        _size = reverseCircularArray._size
        head = reverseCircularArray.head
    }

    val size: Int
        get() = _size

    val maxIndex: Int
        get() = size - 1

    // New items are written in front of the head, so index 0 is always the most recently added one.
    fun add(item: T) {
        // With capacity 4 and head 0, head becomes (0 - 1 + 4) % 4 = 3; in a full buffer the
        // oldest item sits there and is overwritten.
        head = ((head - 1) + arr.size) % arr.size
        arr[head] = item
        if (_size < arr.size) _size++
    }

    @Suppress("UNCHECKED_CAST")
    operator fun get(index: Int): T {
        if (_size == 0 || index >= _size || index < 0) throw IndexOutOfBoundsException("$index")

        return arr[(head + index) % arr.size] as T
    }

    fun toList(): List<T> {
        return this.asSequence().toList()
    }

    public override fun clone(): ReverseCircularArray<T> {
        return ReverseCircularArray(this)
    }

    override fun iterator(): Iterator<T> {
        return ReverseIterator()
    }

    private inner class ReverseIterator : Iterator<T> {
        private val index = AtomicInteger()

        override fun hasNext(): Boolean {
            return index.get() < size
        }

        override operator fun next(): T {
            return get(index.getAndIncrement())
        }
    }
}
