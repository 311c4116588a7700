/*
 * Keeps the newest items in a fixed-capacity ring, overwriting the oldest when full; get maps an
 * oldest-first index through the head slot, and iteration goes through get.
 */
package com.quameto.games.core

import java.util.concurrent.atomic.AtomicInteger

/**
 * bufferSize must be positive, since add wraps the slot modulo the capacity.
 */
class CircularArray<T>(bufferSize: Int) : Iterable<T>, Cloneable {
    private val arr = arrayOfNulls<Any?>(bufferSize)
    private var _size = 0
    private var tail: Int = -1

    constructor(circularArray: CircularArray<T>) : this(circularArray.arr.size) {
        // Element references are copied; the items themselves are shared with the source.
        circularArray.arr.copyInto(this.arr)
        this._size = circularArray._size
        this.tail = circularArray.tail
    }

    private fun getHead(): Int {
        return if (_size == arr.size) (tail + 1) % _size else 0
    }

    fun getSize(): Int {
        return _size
    }

    fun getMaxIndex(): Int {
        return _size - 1
    }

    fun add(item: T) {
        tail = (tail + 1) % arr.size
        arr[tail] = item
        if (_size < arr.size) _size++
    }

    fun get(index: Int): T {
        if (_size == 0 || index >= _size || index < 0) throw IndexOutOfBoundsException(index.toString())
        // With capacity 3 after adding a, b, c, d, the array is [d, b, c], tail is 0 and head is
        // 1, so get(0) is b and get(2) reads slot (1+2)%3 = 0, which is d.
        return if (arr.size == _size) arr[(getHead() + index) % arr.size] as T else arr[index] as T
    }

    fun toList(): List<T> {
        return this.iterator().asSequence().toList()
    }

    override fun clone(): CircularArray<T> {
        return CircularArray(this)
    }

    override fun iterator(): Iterator<T> {
        return object : Iterator<T> {
            val index: AtomicInteger = AtomicInteger(0)
            override fun hasNext(): Boolean {
                return index.get() < getSize()
            }

            override fun next(): T {
                return get(index.getAndIncrement())
            }

        }
    }
}
