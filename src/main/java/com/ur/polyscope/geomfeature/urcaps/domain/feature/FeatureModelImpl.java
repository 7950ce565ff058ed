/*
 * Builds the public feature model from the feature service and creates new wrapper objects on
 * every call. The unfiltered getGeomFeatures walks all spatial features. It wraps pose, line and
 * plane features through their service references, registers each wrapper as owner of its
 * reference, and returns them in service order. The class and filter variants run that same walk,
 * then pick from its result. Base and tool features are wrapped directly from their spatial
 * features.
 */
package com.ur.polyscope.geomfeature.urcaps.domain.feature;

import com.ur.polyscope.geomfeature.FeatureService;
import com.ur.polyscope.geomfeature.LineSpatialFeature;
import com.ur.polyscope.geomfeature.PlaneSpatialFeature;
import com.ur.polyscope.geomfeature.PoseSpatialFeature;
import com.ur.polyscope.geomfeature.SpatialFeature;
import com.ur.polyscope.geomfeature.SpatialFeatureReference;
import com.ur.polyscope.geomfeature.owner.FeatureReferenceOwnerManager;
import com.ur.urcap.api.domain.feature.BaseFeature;
import com.ur.urcap.api.domain.feature.Feature;
import com.ur.urcap.api.domain.feature.FeatureModel;
import com.ur.urcap.api.domain.feature.ToolFeature;
import com.ur.urcap.api.domain.util.Filter;
import com.ur.urcap.api.domain.value.PoseFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class FeatureModelImpl implements FeatureModel {

    private final FeatureService featureService;
    private final PoseFactory poseFactory;
    private final FeatureReferenceOwnerManager featureReferenceOwnerManager;

    @Inject
    public FeatureModelImpl(FeatureService featureService, PoseFactory poseFactory, FeatureReferenceOwnerManager featureReferenceOwnerManager) {
        this.featureService = featureService;
        this.poseFactory = poseFactory;
        this.featureReferenceOwnerManager = featureReferenceOwnerManager;
    }

    @Override
    public List<Feature> getGeomFeatures() {
        List<Feature> result = new ArrayList<>();
        for (SpatialFeature each : featureService.getAllSpatialFeatures()) {
            // Wrapping the service's reference instead of the feature itself keeps each wrapper
            // resolvable, since FeatureImpl reports false for wrappers built on a concrete
            // feature.
            final SpatialFeatureReference featureReference = featureService.getFeatureReference(each);

            FeatureImpl myFeature = null;

            // Pose features become point wrappers. Features of any other kind leave myFeature null
            // and are skipped, so the list can be shorter than the service's.
            if (each instanceof PoseSpatialFeature) {
                myFeature = new FeaturePointImpl(featureReference, poseFactory);

            } else if (each instanceof LineSpatialFeature) {
                myFeature = new FeatureLineImpl(featureReference, poseFactory);

            } else if (each instanceof PlaneSpatialFeature) {
                myFeature = new FeaturePlaneImpl(featureReference, poseFactory);
            }

            // Register the new feature as owner of its reference
            if (myFeature != null) {
                // Each call registers its own newly created wrappers as owners of these
                // references.
                featureReferenceOwnerManager.registerReferenceOwner(myFeature, featureReference);
                result.add(myFeature);
            }
        }
        return result;
    }

    @Override
    public <T extends Feature> Collection<T> getGeomFeatures(Class<T> clazz) {
        Collection<T> result = new ArrayList<>();
        // This builds and registers the full list, so every wrapped feature gets an owner
        // registered, not just the ones returned.
        for (Feature each : getGeomFeatures()) {
            if (clazz.isInstance(each)) {
                // clazz.cast gives a typed result without an unchecked cast. For example,
                // FeatureLine.class keeps only the line wrappers.
                result.add(clazz.cast(each));
            }
        }
        return result;
    }

    @Override
    public Collection<Feature> getGeomFeatures(Filter<Feature> filter) {
        Collection<Feature> result = new ArrayList<>();
        for (Feature each : getGeomFeatures()) {
            // The filter sees each wrapper in service order, and the result keeps that order.
            if (filter.accept(each)) {
                result.add(each);
            }
        }
        return result;
    }

    @Override
    public BaseFeature getBaseFeature() {
        // A new wrapper is created on each call, and unlike the geometric features it is not
        // registered as a reference owner.
        return new BaseFeatureImpl(featureService.getBaseSpatialFeature(), poseFactory);
    }

    @Override
    public ToolFeature getToolFeature() {
        return new ToolFeatureImpl(featureService.getToolSpatialFeature(), poseFactory);
    }
}
