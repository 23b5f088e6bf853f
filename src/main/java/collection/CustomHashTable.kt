package collection

import model.Element

/** A hash table whose subclasses decide when two elements are equal. */
abstract class CustomHashTable(val initialCapacity: Int) {
    abstract fun areEqual(a: Element, b: Element): Boolean
}
