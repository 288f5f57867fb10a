/*
 * Builds three element converter configurations and one generation group target configuration,
 * then prints their toString forms, whether two converters chain in each order, whether a
 * flag-only difference breaks equality, and one target ID.
 */
import com.gs.gapp.metamodel.analytics.ElementConverterConfiguration;
import com.gs.gapp.metamodel.analytics.GenerationGroupTargetConfiguration;
import org.jenerateit.target.TargetDocumentI;
import org.jenerateit.target.TargetI;

/** Builds a few configurations and prints what they tell. */
public class ConfigurationExample {

	/**
	 * Used only as a class literal for the target type, and no instance is ever made.
	 */
	static class JavaTarget implements TargetI<TargetDocumentI> {
	}

	public static void main(String[] args) {
		ElementConverterConfiguration toInteger = new ElementConverterConfiguration(String.class, Integer.class, "StringToInteger", false);
		ElementConverterConfiguration fromNumber = new ElementConverterConfiguration(Number.class, Long.class, "NumberToLong", true);
		ElementConverterConfiguration withoutSource = new ElementConverterConfiguration(null, Number.class, "CreateNumber", false);
		System.out.println(toInteger);
		System.out.println(fromNumber);
		System.out.println(withoutSource);
		// Integer, the target of toInteger, is assignable to Number, the source of fromNumber. By
		// the rule the test expects, this prints true.
		System.out.println(toInteger + " can be followed by " + fromNumber + ": " + toInteger.canBeFollowedBy(fromNumber));
		// Long is not assignable to String, so by the same rule this prints false.
		System.out.println(fromNumber + " can be followed by " + toInteger + ": " + fromNumber.canBeFollowedBy(toInteger));
		System.out.println("equal when only the isResponsible flag differs: "
				+ toInteger.equals(new ElementConverterConfiguration(String.class, Integer.class, "StringToInteger", true)));

		GenerationGroupTargetConfiguration target = new GenerationGroupTargetConfiguration(String.class, JavaTarget.class, "JavaGroup");
		System.out.println(target + " has target ID " + target.getTargetId());
	}
}
