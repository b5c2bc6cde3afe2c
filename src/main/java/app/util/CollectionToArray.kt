/*
 * Copies a collection's elements into an array by walking its iterator rather than trusting the
 * reported size alone. Both functions start from that size, grow the array by about 1.5 times if
 * the iterator yields more, and trim it to the count actually seen if it yields fewer.
 */
package app.util

import java.util.Arrays

/**
 * The one shared zero-length array that the first toArray returns whenever the collection is
 * empty.
 */
@JvmField
val EMPTY = arrayOfNulls<Any>(0)

/**
 * コレクションを配列に変換する
 *
 * @return コレクションが持つオブジェクトを含む配列
 */
fun toArray(collection: Collection<*>): Array<Any?> {
  val size = collection.size
  if (size == 0) return EMPTY

  val iterator = collection.iterator()
  if (!iterator.hasNext()) return EMPTY

  var result = arrayOfNulls<Any?>(size)
  var i = 0
  while (true) {
    result[i++] = iterator.next()
    if (i >= result.size) {
      if (!iterator.hasNext()) return result
      // 配列が足りなくなったら約1.5倍に広げる
      var newCapacity = (i * 3 + 1) ushr 1
      if (newCapacity <= i) {
        if (i >= Int.MAX_VALUE - 2) {
          throw OutOfMemoryError()
        }
        newCapacity = Int.MAX_VALUE - 2
      }
      result = Arrays.copyOf(result, newCapacity)
    } else if (!iterator.hasNext()) {
      return Arrays.copyOf(result, i)
    }
  }
}

/**
 * コレクションを指定した型の配列に変換する
 *
 * @return コレクションが持つオブジェクトを含む配列
 */
@Suppress("UNCHECKED_CAST")
fun <T> toArray(collection: Collection<*>, array: Array<T>): Array<T> {
  val size = collection.size
  if (size == 0) {
    if (array.isNotEmpty()) (array as Array<Any?>)[0] = null
    return array
  }
  val iterator = collection.iterator()
  if (!iterator.hasNext()) {
    if (array.isNotEmpty()) (array as Array<Any?>)[0] = null
    return array
  }

  var result: Array<Any?> =
    if (size <= array.size) array as Array<Any?> else java.lang.reflect.Array.newInstance(
      array.javaClass.componentType, size
                                                                  ) as Array<Any?>
  var i = 0
  while (true) {
    result[i++] = iterator.next()
    if (i >= result.size) {
      if (!iterator.hasNext()) return result as Array<T>
      // 配列が足りなくなったら約1.5倍に広げる
      var newCapacity = (i * 3 + 1) ushr 1
      if (newCapacity <= i) {
        if (i >= Int.MAX_VALUE - 2) {
          throw OutOfMemoryError()
        }
        newCapacity = Int.MAX_VALUE - 2
      }
      result = Arrays.copyOf(result, newCapacity)
    } else if (!iterator.hasNext()) {
      // When the caller's array was used and has room left, the slot after the last element is set
      // to null.
      if (result === array) {
        result[i] = null
        return array
      }
      return Arrays.copyOf(result, i) as Array<T>
    }
  }
}
