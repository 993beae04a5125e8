/*
 * Copies a collection's elements into an array, sizing it from size but trusting the iterator.
 * Each overload grows the array when iteration runs past size and trims it when iteration stops
 * early. The one-argument form always returns a new array, or EMPTY. The two-argument form fills
 * the caller's array when it fits; otherwise it allocates one of the same component type by
 * reflection.
 */
@file:JvmName("c_2")

package e.g.b

import java.util.Arrays

public fun a(collection: Collection<*>): Array<Any?> {
    val thisSize: Int = collection.size
    if (thisSize == 0) return EMPTY
    val it: Iterator<Any?> = collection.iterator()
    // A positive size with an empty iterator still gives EMPTY rather than an array of nulls.
    if (!it.hasNext()) return EMPTY
    var result: Array<Any?> = arrayOfNulls<Any?>(thisSize)
    var i: Int = 0
    while (true) {
        result[i] = it.next()
        if (++i >= result.size) {
            if (!(it.hasNext())) {
                return result
            }
            // the collection yielded more elements than its size: grow by about half
            var newSize: Int = (3 * i + 1).ushr(1)
            // For example, i = 4 gives (13 ushr 1) = 6. newSize can be at most i only once 3*i+1
            // no longer fits in 32 unsigned bits, from i = 1431655765 up.
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) {
                    throw OutOfMemoryError()
                }
                newSize = Int.MAX_VALUE - 2
            }
            result = Arrays.copyOf(result, newSize)
        } else if (!(it.hasNext())) {
            // The iterator ended before size: keep only the i elements read.
            return Arrays.copyOf(result, i)
        }
    }
}

public fun a(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    // A null target array is rejected before any element is read.
    if (array == null) throw NullPointerException()
    val thisSize: Int = collection.size
    if (thisSize == 0) {
        if (array.isNotEmpty()) {
            array[0] = null
        }
        return array
    }
    val it: Iterator<Any?> = collection.iterator()
    if (!it.hasNext()) {
        if (array.isNotEmpty()) {
            array[0] = null
        }
        return array
    }
    // Example: size 3 with a 5-slot array reuses it; with a 2-slot array a new 3-slot array of its
    // component type is made.
    var res: Array<Any?> = if (thisSize <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, thisSize) as Array<Any?>
    var i: Int = 0
    while (true) {
        res[i] = it.next()
        if (++i >= res.size) {
            if (!(it.hasNext())) {
                return res
            }
            // the collection yielded more elements than its size: grow by about half
            var newSize: Int = (3 * i + 1).ushr(1)
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) {
                    throw OutOfMemoryError()
                }
                newSize = Int.MAX_VALUE - 2
            }
            res = Arrays.copyOf(res, newSize)
        } else if (!(it.hasNext())) {
            // the given array was large enough: mark the end with null
            if (res === array) {
                array[i] = null
                return array
            }
            // A new or grown array is trimmed to the i elements read.
            return Arrays.copyOf(res, i)
        }
    }
}

private val EMPTY: Array<Any?> = emptyArray<Any?>()
