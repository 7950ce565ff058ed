/*
 * Exposes a line feature, and each call wraps one of the line's two end points in a new
 * FeaturePointImpl that shares this object's pose factory.
 */
package com.ur.polyscope.geomfeature.urcaps.domain.feature;

import com.ur.polyscope.geomfeature.LineSpatialFeature;
import com.ur.polyscope.geomfeature.SpatialFeatureReference;
import com.ur.urcap.api.domain.feature.FeatureLine;
import com.ur.urcap.api.domain.feature.FeaturePoint;
import com.ur.urcap.api.domain.value.PoseFactory;

public class FeatureLineImpl extends FeatureImpl<LineSpatialFeature> implements FeatureLine {

    public FeatureLineImpl(LineSpatialFeature line, PoseFactory poseFactory) {
        super(line, poseFactory);
    }

    public FeatureLineImpl(SpatialFeatureReference<LineSpatialFeature> featureReference, PoseFactory poseFactory) {
        super(featureReference, poseFactory);
    }

    @Override
    public FeaturePoint getPoint1() {
        // getFeature is used without a null check, so these calls need the line to resolve. The
        // point wrapper is built on the concrete point, which makes it report not resolvable.
        return new FeaturePointImpl(getFeature().getPointOne(), poseFactory);
    }

    @Override
    public FeaturePoint getPoint2() {
        return new FeaturePointImpl(getFeature().getPointTwo(), poseFactory);
    }
}
