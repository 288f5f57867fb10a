/*
 * Checks ElementConverterConfiguration's class-name getters, its toString form, how
 * canBeFollowedBy chains converters, and which fields count for equality and hashing.
 */
package com.gs.gapp.metamodel.analytics;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ElementConverterConfigurationTest {

	@Test
	void describesConverter() {
		ElementConverterConfiguration converter = new ElementConverterConfiguration(String.class, Integer.class, "StringToInteger", true);
		assertEquals("java.lang.String", converter.getQualifiedSourceClassName());
		assertEquals("String", converter.getSimpleSourceClassName());
		assertEquals("java.lang.Integer", converter.getQualifiedTargetClassName());
		assertEquals("Integer", converter.getSimpleTargetClassName());
		assertTrue(converter.isIsResponsibleOverwritten());
		// Uses simple names in the form source, then converter name, then target, joined by
		// arrows.
		assertEquals("String --> StringToInteger --> Integer", converter.toString());

		// A null source is accepted. Its name getters give null, and toString shows the word null
		// instead of throwing.
		ElementConverterConfiguration withoutSource = new ElementConverterConfiguration(null, Integer.class, "ToInteger", false);
		assertNull(withoutSource.getQualifiedSourceClassName());
		assertNull(withoutSource.getSimpleSourceClassName());
		assertEquals("null --> ToInteger --> Integer", withoutSource.toString());
	}

	@Test
	void canBeFollowedByAcceptsOnlyAssignableSource() {
		ElementConverterConfiguration toInteger = new ElementConverterConfiguration(String.class, Integer.class, "A", false);
		ElementConverterConfiguration fromNumber = new ElementConverterConfiguration(Number.class, String.class, "B", false);
		ElementConverterConfiguration toNumber = new ElementConverterConfiguration(String.class, Number.class, "C", false);
		ElementConverterConfiguration fromInteger = new ElementConverterConfiguration(Integer.class, String.class, "D", false);
		// A's target Integer is assignable to B's source Number, so B may follow A.
		assertTrue(toInteger.canBeFollowedBy(fromNumber));
		// C's target Number is not assignable to D's source Integer, because a Number need not be
		// an Integer, so chaining is refused.
		assertFalse(toNumber.canBeFollowedBy(fromInteger));
	}

	@Test
	void equalityIgnoresFlagButNotOwningStep() {
		ElementConverterConfiguration first = new ElementConverterConfiguration(String.class, Integer.class, "A", true);
		ElementConverterConfiguration second = new ElementConverterConfiguration(String.class, Integer.class, "A", false);
		assertEquals(first, second);
		// The hash must also leave out the isResponsible flag, or equal objects would hash apart.
		assertEquals(first.hashCode(), second.hashCode());

		// TransformationStepConfiguration does not override equals, so these two new instances
		// differ by identity. That difference alone makes the converters unequal.
		first.setModelConverterConfiguration(new TransformationStepConfiguration());
		second.setModelConverterConfiguration(new TransformationStepConfiguration());
		assertNotEquals(first, second);
	}
}
