/*
 * Records which target class a generation group produces for a given meta model class. The class
 * names are derived once at construction, the owning transformation step configuration can be
 * attached afterwards through the public setter, and getTargetId turns the target's simple name
 * into an identifier. Equality and hashing use only the generation group class name and the two
 * qualified class names, so attaching or changing the step configuration never alters them.
 */
package com.gs.gapp.metamodel.analytics;

import org.jenerateit.target.TargetDocumentI;
import org.jenerateit.target.TargetI;

/**
 * Links a meta model class to a target class within a generation group.
 */
public class GenerationGroupTargetConfiguration {

	/**
	 * Mutable link to the owning step, left out of equals and hashCode, so it can be set even
	 * while the instance is a key in a hash set or map.
	 */
	private TransformationStepConfiguration generationGroupConfiguration;
	private final String generationGroupClassName;
	private final Class<?> metaModelClass;
	private final String qualifiedMetaModelClassName;
	private final String simpleMetaModelClassName;

	/**
	 * Must be non-null, since the constructor reads its qualified and simple names.
	 */
	private final Class<? extends TargetI<? extends TargetDocumentI>> targetClass;
	private final String qualifiedTargetClassName;
	private final String simpleTargetClassName;

	/**
	 * @param metaModelClass the extended meta model class
	 * @param targetClass the extended target class
	 * @param generationGroupClassName the generation group class
	 */
	public GenerationGroupTargetConfiguration(Class<?> metaModelClass, Class<? extends TargetI<? extends TargetDocumentI>> targetClass, String generationGroupClassName) {
		this.generationGroupClassName = generationGroupClassName;
		this.metaModelClass = metaModelClass;
		// A null meta model class is allowed and leaves both derived names null; toString then
		// shows "null" in that position.
		this.qualifiedMetaModelClassName = metaModelClass == null ? null : metaModelClass.getName();
		this.simpleMetaModelClassName = metaModelClass == null ? null : metaModelClass.getSimpleName();

		this.targetClass = targetClass;
		this.qualifiedTargetClassName = targetClass.getName();
		this.simpleTargetClassName = targetClass.getSimpleName();
	}

	public String getQualifiedMetaModelClassName() {
		return qualifiedMetaModelClassName;
	}
	public String getSimpleMetaModelClassName() {
		return simpleMetaModelClassName;
	}
	public String getQualifiedTargetClassName() {
		return qualifiedTargetClassName;
	}
	public String getSimpleTargetClassName() {
		return simpleTargetClassName;
	}
	
	public Class<?> getMetaModelClass() {
		return metaModelClass;
	}

	public Class<? extends TargetI<? extends TargetDocumentI>> getTargetClass() {
		return targetClass;
	}

	/**
	 * @return the target ID for that generation group
	 */
	public String getTargetId() {
		// Each hyphen, slash, dot and dollar sign in the simple name becomes an underscore,
		// applied in that order; for example a simple name "a-b.c" yields "a_b_c". Letters, digits
		// and existing underscores pass through unchanged.
		return this.targetClass == null ? "" :
			this.targetClass.getSimpleName().replace("-", "_").replace("/", "_")
				.replace(".", "_").replace("$", "_");
	}

	public String getGenerationGroupClassName() {
		return generationGroupClassName;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return generationGroupClassName + ":" + simpleMetaModelClassName + " --> " + simpleTargetClassName;
	}

	/**
	 * @return the generationGroupConfiguration
	 */
	public TransformationStepConfiguration getGenerationGroupConfiguration() {
		return generationGroupConfiguration;
	}

	/**
	 * @param generationGroupConfiguration the generationGroupConfiguration to set
	 */
	public void setGenerationGroupConfiguration(
			TransformationStepConfiguration generationGroupConfiguration) {
		this.generationGroupConfiguration = generationGroupConfiguration;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Hashes the same three fields that equals compares, keeping equal instances at equal
		// hashes; the Class objects themselves are not used, only their qualified names.
		result = prime * result + ((generationGroupClassName == null) ? 0 : generationGroupClassName.hashCode());
		result = prime * result + ((qualifiedMetaModelClassName == null) ? 0 : qualifiedMetaModelClassName.hashCode());
		result = prime * result + ((qualifiedTargetClassName == null) ? 0 : qualifiedTargetClassName.hashCode());
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact runtime class comparison, so subclass instances never compare equal to instances
		// of this class.
		if (getClass() != obj.getClass())
			return false;
		GenerationGroupTargetConfiguration other = (GenerationGroupTargetConfiguration) obj;
		if (generationGroupClassName == null) {
			if (other.generationGroupClassName != null)
				return false;
		} else if (!generationGroupClassName.equals(other.generationGroupClassName))
			return false;
		if (qualifiedMetaModelClassName == null) {
			if (other.qualifiedMetaModelClassName != null)
				return false;
		} else if (!qualifiedMetaModelClassName.equals(other.qualifiedMetaModelClassName))
			return false;
		if (qualifiedTargetClassName == null) {
			if (other.qualifiedTargetClassName != null)
				return false;
		} else if (!qualifiedTargetClassName.equals(other.qualifiedTargetClassName))
			return false;
		return true;
	}

}
