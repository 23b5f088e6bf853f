package app.equivalence

import collection.CustomHashTable
import model.Element

/** Two elements are equivalent when the hash strategy it holds takes them as equal. */
class HashEquivalence(val strategy: CustomHashTable) : Equivalence {
    fun equivalent(a: Element, b: Element): Boolean = strategy.areEqual(a, b)
}
