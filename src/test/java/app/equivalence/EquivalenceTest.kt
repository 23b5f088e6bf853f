package app.equivalence

import model.Node
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** EquivalenceWrapper: equal by equals, or by the predicate, which widens equals and never narrows it. */
class EquivalenceTest {

    data class Name(val text: String) : Node

    @Test
    fun `the README example gives what it claims`() {
        val sameName = EquivalenceWrapper.of { a, b -> (a as Name).text.equals((b as Name).text, ignoreCase = true) }

        assertTrue(sameName.equivalent(Name("Lisbon"), Name("Lisbon")))
        assertTrue(sameName.equivalent(Name("Lisbon"), Name("LISBON")))
        assertFalse(sameName.equivalent(Name("Lisbon"), Name("Porto")))
    }

    @Test
    fun `a predicate that accepts nothing leaves equals in place`() {
        var asked = 0
        val never = EquivalenceWrapper.of { _, _ -> asked++; false }

        assertTrue(never.equivalent(Name("Lisbon"), Name("Lisbon")))
        assertFalse(never.equivalent(Name("Lisbon"), Name("LISBON")))
        // equals decided the first pair; only the second reached the predicate
        assertTrue(asked == 1)
    }
}
