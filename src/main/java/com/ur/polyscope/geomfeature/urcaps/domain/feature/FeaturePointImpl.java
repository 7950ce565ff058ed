/*
 * Presents an installation point to plug-ins as a FeaturePoint. It wraps either the point itself
 * or a reference, which is looked up again in the underway installation whenever it is
 * dereferenced.
 */
package com.ur.polyscope.geomfeature.urcaps.domain.feature;

import com.ur.polyscope.geomfeature.PoseSpatialFeature;
import com.ur.polyscope.geomfeature.SpatialFeatureReference;
import com.ur.urcap.api.domain.feature.FeaturePoint;
import com.ur.urcap.api.domain.value.PoseFactory;

public class FeaturePointImpl extends FeatureImpl<PoseSpatialFeature> implements FeaturePoint {

    public FeaturePointImpl(PoseSpatialFeature point, PoseFactory poseFactory) {
        super(point, poseFactory);
    }

    public FeaturePointImpl(SpatialFeatureReference<PoseSpatialFeature> featureReference, PoseFactory poseFactory) {
        super(featureReference, poseFactory);
    }
}
