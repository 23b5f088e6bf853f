package app.equivalence;

import model.Element;

import collection.CustomHashTable;

/**
 * A hash table whose elements are equal when {@code equals} holds or the given predicate accepts them.
 */
public final class PredicateHashStrategy extends CustomHashTable
{
    public final Equivalence.EqualityTest predicate;

    public PredicateHashStrategy(Equivalence.EqualityTest predicate) {
        super(16);
        this.predicate = predicate;
    }

    @Override
    public final boolean areEqual(Element a, Element b) {
        // equals runs first, so the predicate only sees pairs equals rejects; it widens equality,
        // never narrows it.
        return a.equals(b) || predicate.test(a, b);
    }
}
