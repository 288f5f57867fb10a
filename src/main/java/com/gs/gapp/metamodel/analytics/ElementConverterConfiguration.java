/*
 * Describes one element conversion step: the source and target types, the name of the converter
 * class, and whether its standard isResponsible logic is replaced. The class names are derived
 * once at construction and exposed through getters, while the owning transformation step
 * configuration is attached later through the protected setter. canBeFollowedBy chains two such
 * descriptions by type compatibility, and equality and hashing use the converter class name, the
 * owning step and the two qualified class names.
 */
package com.gs.gapp.metamodel.analytics;

public class ElementConverterConfiguration {
    
	/**
	 * The only mutable field, set after construction and part of hashCode and equals, so setting
	 * it after an instance is held in a hash set or used as a map key changes its hash.
	 */
	private TransformationStepConfiguration modelConverterConfiguration;
	
	private final String elementConverterClassName;
	/**
	 * May be null; the derived source names then stay null as well.
	 */
	private final Class<?> sourceClass;
	private final String qualifiedSourceClassName;
	private final String simpleSourceClassName;

	/**
	 * Must be non-null, because the constructor calls getName and getSimpleName on it and a null
	 * target throws NullPointerException.
	 */
	private final Class<?> targetClass;
    private final String qualifiedTargetClassName;
    private final String simpleTargetClassName;
	
    private final boolean isIsResponsibleOverwritten;
    
    /**
     * 
     * @param sourceClass the type of elements to be transformed
     * @param targetClass the type of elements obtained by transforming the source elements
     * @param elementConverterClassName the element converter class
     * @param isIsResponsibleOverwritten flag whether the standard isResponsible implementation is replaced
     */
	public ElementConverterConfiguration(Class<?> sourceClass, Class<?> targetClass, String elementConverterClassName, boolean isIsResponsibleOverwritten) {
		this.elementConverterClassName = elementConverterClassName;
		this.sourceClass = sourceClass;
		// Names are computed once here; a null source class leaves both as null, and toString then
		// prints "null" for the source.
		this.qualifiedSourceClassName = sourceClass == null ? null : sourceClass.getName();
		this.simpleSourceClassName = sourceClass == null ? null : sourceClass.getSimpleName();
		
		this.targetClass = targetClass;
		this.qualifiedTargetClassName =  targetClass.getName();
		this.simpleTargetClassName =  targetClass.getSimpleName();
		
		this.isIsResponsibleOverwritten = isIsResponsibleOverwritten;
	}

	public String getQualifiedSourceClassName() {
		return qualifiedSourceClassName;
	}
	public String getSimpleSourceClassName() {
		return simpleSourceClassName;
	}
	public String getQualifiedTargetClassName() {
		return qualifiedTargetClassName;
	}
	public String getSimpleTargetClassName() {
		return simpleTargetClassName;
	}
	/**
	 * @return boolean indicating whether the standard isResponsible implementation should be replaced
	 */
	public boolean isIsResponsibleOverwritten() {
		return isIsResponsibleOverwritten;
	}
	public Class<?> getSourceClass() {
		return sourceClass;
	}
	public Class<?> getTargetClass() {
		return targetClass;
	}
	
	public TransformationStepConfiguration getModelConverterConfiguration() {
		return modelConverterConfiguration;
	}

	protected void setModelConverterConfiguration(TransformationStepConfiguration modelConverterConfiguration) {
		this.modelConverterConfiguration = modelConverterConfiguration;
	}
	
	public String getElementConverterClassName() {
		return elementConverterClassName;
	}
	/**
	 * the other's source class being assignable from this target class determines the result
	 * @param otherElementConverterConfiguration
	 * @return true, iff the other ElementConverterConfiguration can always be passed a result of this ElementConverterConfiguration
	 */
	public boolean canBeFollowedBy(ElementConverterConfiguration otherElementConverterConfiguration) {
		boolean result = false;
		
		// Compatibility is checked in one direction only: the other converter's source class must
		// be the same as or a supertype of this target class. For example, a target of Integer
		// followed by a source of Number gives true, while a target of Number followed by a source
		// of Integer gives false. The other configuration's source class must be non-null, since
		// isAssignableFrom is called on it.
		Class<?> firstClass = this.getTargetClass(); 
		Class<?> secondClass = otherElementConverterConfiguration.getSourceClass();
		
		if(secondClass.isAssignableFrom(firstClass)) {
			result = true;
		}
		
		return result;
	}
	
	@Override
	public String toString() {
	    return simpleSourceClassName + " --> " + elementConverterClassName + " --> " + simpleTargetClassName;
				
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Combines the same four fields that equals compares, so equal instances get equal hashes;
		// the Class objects and the isResponsible flag are left out, so configurations differing
		// only in those count as equal.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((elementConverterClassName == null) ? 0 : elementConverterClassName.hashCode());
		result = prime * result + ((modelConverterConfiguration == null) ? 0 : modelConverterConfiguration.hashCode());
		result = prime * result + ((qualifiedSourceClassName == null) ? 0 : qualifiedSourceClassName.hashCode());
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
		// Exact runtime class match rather than instanceof, so a subclass instance never equals a
		// base class instance.
		if (getClass() != obj.getClass())
			return false;
		ElementConverterConfiguration other = (ElementConverterConfiguration) obj;
		if (elementConverterClassName == null) {
			if (other.elementConverterClassName != null)
				return false;
		} else if (!elementConverterClassName.equals(other.elementConverterClassName))
			return false;
		if (modelConverterConfiguration == null) {
			if (other.modelConverterConfiguration != null)
				return false;
		} else if (!modelConverterConfiguration.equals(other.modelConverterConfiguration))
			return false;
		if (qualifiedSourceClassName == null) {
			if (other.qualifiedSourceClassName != null)
				return false;
		} else if (!qualifiedSourceClassName.equals(other.qualifiedSourceClassName))
			return false;
		if (qualifiedTargetClassName == null) {
			if (other.qualifiedTargetClassName != null)
				return false;
		} else if (!qualifiedTargetClassName.equals(other.qualifiedTargetClassName))
			return false;
		return true;
	}

}
