/*
 * Wraps a spatial feature as a ToolFeature, capturing a view of it at construction and answering
 * getFeature, getName and isResolvable from that view rather than from the base class.
 */
package com.ur.polyscope.geomfeature.urcaps.domain.feature;

import com.ur.polyscope.geomfeature.SpatialFeature;
import com.ur.polyscope.geomfeature.SpatialFeatureReference;
import com.ur.urcap.api.domain.feature.ToolFeature;
import com.ur.urcap.api.domain.value.PoseFactory;

public class ToolFeatureImpl extends FeatureImpl<SpatialFeature> implements ToolFeature {

	private final SpatialFeature toolView;

	public ToolFeatureImpl(SpatialFeature toolView, PoseFactory poseFactory) {
		super(toolView, poseFactory);
		this.toolView = toolView;
	}
	
	ToolFeatureImpl(SpatialFeatureReference<SpatialFeature> feature, PoseFactory poseFactory) {
		super(feature, poseFactory);
		// The reference is dereferenced only here, against the underway installation, so the
		// stored view stays fixed for this object's lifetime.
		this.toolView = feature.dereferenceInUnderwayInstallation();
	}

	@Override
	public SpatialFeature getFeature() {		
		return toolView;
	}

    @Override
	public String getName() {		
		// The name comes from the feature's toString.
		return toolView.toString();
	}

    @Override
	public boolean isResolvable() {		
		// Reported as resolvable in every case because the view is held directly.
		return true;
	}

}
