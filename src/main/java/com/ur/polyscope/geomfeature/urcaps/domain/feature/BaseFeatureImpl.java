/*
 * Presents the installation's base spatial feature to plug-ins as a BaseFeature, adding only that
 * type to the shared FeatureImpl wrapping.
 */
package com.ur.polyscope.geomfeature.urcaps.domain.feature;

import com.ur.polyscope.geomfeature.SpatialFeature;
import com.ur.urcap.api.domain.feature.BaseFeature;
import com.ur.urcap.api.domain.value.PoseFactory;

public class BaseFeatureImpl extends FeatureImpl<SpatialFeature> implements BaseFeature {

    public BaseFeatureImpl(SpatialFeature base, PoseFactory poseFactory) {
        super(base, poseFactory);
    }
}
