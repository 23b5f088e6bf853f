/*
 * Turns an equality predicate into an equivalence by layering HashEquivalence over
 * PredicateHashStrategy, where equals or the predicate decides; each check forwards to that
 * delegate.
 */
package app.equivalence;

import model.Node;

public final class EquivalenceWrapper implements Equivalence {
    public final HashEquivalence delegate;

    public EquivalenceWrapper(HashEquivalence delegate) {
        this.delegate = delegate;
    }

    public static EquivalenceWrapper of(Equivalence.EqualityTest predicate) {
        return new EquivalenceWrapper(new HashEquivalence(new PredicateHashStrategy(predicate)));
    }

    public final boolean equivalent(Node a, Node b) {
        return delegate.equivalent(a, b);
    }
}
