package com.gs.gapp.metamodel.analytics;

/**
 * Describes one transformation step, a model converter or a generation group, that owns element
 * converter and generation group target configurations. Those compare it by identity.
 */
public class TransformationStepConfiguration {

}
