/*
 * Exposes a plane spatial feature through the FeaturePlane interface, with the base class holding
 * the feature or its reference and the pose factory. Each point accessor wraps one of the plane's
 * three defining points as a FeaturePoint.
 */
package com.ur.polyscope.geomfeature.urcaps.domain.feature;

import com.ur.polyscope.geomfeature.PlaneSpatialFeature;
import com.ur.polyscope.geomfeature.SpatialFeatureReference;
import com.ur.urcap.api.domain.feature.FeaturePlane;
import com.ur.urcap.api.domain.feature.FeaturePoint;
import com.ur.urcap.api.domain.value.PoseFactory;

public class FeaturePlaneImpl extends FeatureImpl<PlaneSpatialFeature> implements FeaturePlane {

	public FeaturePlaneImpl(PlaneSpatialFeature feature, PoseFactory poseFactory) {
		super(feature, poseFactory);
	}

	public FeaturePlaneImpl(SpatialFeatureReference<PlaneSpatialFeature> feature, PoseFactory poseFactory) {
		super(feature, poseFactory);
	}

    @Override
    public FeaturePoint getPoint1() {
    	// A new wrapper is built on every call and shares this object's pose factory, so two calls
    	// return distinct but equivalent objects.
    	return new FeaturePointImpl(getFeature().getPointOne(), poseFactory);
    }

    @Override
    public FeaturePoint getPoint2() {
    	return new FeaturePointImpl(getFeature().getPointTwo(), poseFactory);
    }

    @Override
    public FeaturePoint getPoint3() {
    	return new FeaturePointImpl(getFeature().getPointThree(), poseFactory);
    }
}
