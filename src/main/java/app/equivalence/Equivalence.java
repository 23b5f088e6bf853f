package app.equivalence;

import model.Element;

/**
 * A relation that decides whether two entities are to be treated as equal.
 */
public interface Equivalence {

    /**
     * PredicateHashStrategy treats a pair as equal when this returns true, even if equals is
     * false.
     */
    interface EqualityTest {
        boolean test(Element first, Element second);
    }

    /**
     * Initial seed value, as returned by {@link #createSeed()}.
     */
    int seed = createSeed();

    /**
     * @return the seed value, always 0
     */
    static int createSeed() {
        return 0;
    }
}
