/*
 * Checks that GenerationGroupTargetConfiguration prints as group:source --> target and derives its
 * target ID. It also checks that equality depends only on the group, source and target names.
 */
package com.gs.gapp.metamodel.analytics;

import static org.junit.jupiter.api.Assertions.*;

import org.jenerateit.target.TargetDocumentI;
import org.jenerateit.target.TargetI;
import org.junit.jupiter.api.Test;

class GenerationGroupTargetConfigurationTest {

	/**
	 * The nested class's simple name holds a '$', which shows the ID rewrite.
	 */
	static class Web$Target implements TargetI<TargetDocumentI> {
	}

	@Test
	void describesTarget() {
		GenerationGroupTargetConfiguration target = new GenerationGroupTargetConfiguration(String.class, Web$Target.class, "WebGroup");
		assertEquals("WebGroup:String --> Web$Target", target.toString());
		// The '$' in Web$Target becomes '_'.
		assertEquals("Web_Target", target.getTargetId());
		assertEquals("WebGroup:null --> Web$Target",
				new GenerationGroupTargetConfiguration(null, Web$Target.class, "WebGroup").toString());
	}

	@Test
	void equalityGoesByTheThreeNames() {
		GenerationGroupTargetConfiguration first = new GenerationGroupTargetConfiguration(String.class, Web$Target.class, "WebGroup");
		GenerationGroupTargetConfiguration second = new GenerationGroupTargetConfiguration(String.class, Web$Target.class, "WebGroup");
		// The owning group is set on only one side, and the test expects equality to hold anyway.
		first.setGenerationGroupConfiguration(new TransformationStepConfiguration());
		assertEquals(first, second);
		assertEquals(first.hashCode(), second.hashCode());
		assertNotEquals(first, new GenerationGroupTargetConfiguration(String.class, Web$Target.class, "OtherGroup"));
	}
}
