/*
 * Wraps a spatial feature behind the public Feature interface and reaches it only through a
 * SpatialFeatureReference, so every query resolves the feature again in the underway installation.
 * The two constructors set the reference differently. One holds a concrete feature in a private
 * DelayedFeatureReference, and the other keeps a supplied reference, which setFeatureRef may later
 * swap. When resolution yields null, the queries return false, null or the reference key. Equality
 * and hashing follow the resolved feature when there is one and the reference otherwise.
 */
package com.ur.polyscope.geomfeature.urcaps.domain.feature;

import com.ur.lang.EqualsUtil;
import com.ur.polyscope.geomfeature.FeatureInternal;
import com.ur.polyscope.geomfeature.SpatialFeature;
import com.ur.polyscope.geomfeature.SpatialFeatureReference;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.persistence.XmlSerializable;
import com.ur.polyscope.valueobjects.value.ToolPosition;
import com.ur.urcap.api.domain.feature.Feature;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.PoseFactory;
import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.Length;

public abstract class FeatureImpl<T extends SpatialFeature> implements Feature, FeatureInternal<T>, XmlSerializable {
    /**
     * This is the only path to the wrapped feature. setFeatureRef replaces it, and its runtime
     * type decides what isResolvable reports.
     */
    private SpatialFeatureReference<T> spatialFeatureReference;
    protected PoseFactory poseFactory;

    protected FeatureImpl(T spatialFeature,  PoseFactory poseFactory) {
        this.poseFactory = poseFactory;
        // Because the feature is held directly, dereferencing always returns this same object, and
        // isResolvable reports false for the wrapper.
        spatialFeatureReference = new DelayedFeatureReference<T>(spatialFeature);
    }

    public FeatureImpl(SpatialFeatureReference<T> featureReference, PoseFactory poseFactory) {
        this.poseFactory = poseFactory;
        spatialFeatureReference = featureReference;
    }

    public T getFeature() {
        return spatialFeatureReference.dereferenceInUnderwayInstallation();
    }

    @Override
    public boolean isVariable() {
        SpatialFeature feature = getFeature();
        if (feature == null) {
            return false;
        }
        return feature.isVariable();
    }

    @Override
    public boolean isJoggable() {
        SpatialFeature feature = getFeature();
        if (feature == null) {
            return false;
        }
        return feature.isJoggableEnabled();
    }

    @Override
    public String getName() {
        SpatialFeature feature = getFeature();
        if (feature == null) {
            // When nothing resolves, the reference key stands in as the name, so toString and
            // write still produce text.
            return spatialFeatureReference.getKey();
        }
        return feature.getName();
    }

    @Override
    public boolean isDefined() {
        SpatialFeature feature = getFeature();
        if (feature == null) {
            return false;
        }
        return feature.isDefined();
    }

    @Override
    public int hashCode() {
        // Like equals: the resolved feature decides, else the reference.
        T feature = getFeature();
        if (feature == null) {
            return spatialFeatureReference.hashCode();
        }
        return feature.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof FeatureImpl)) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        final FeatureImpl other = (FeatureImpl)obj;

        final T thisFeature = getFeature();

        // Matching resolved features decide first. If this side resolves to null, or the two
        // features differ, the answer falls to comparing the references.
        if (thisFeature != null &&
                EqualsUtil.equals(thisFeature, other.getFeature())) {
            return true;
        }
        else {
            return spatialFeatureReference.equals(other.spatialFeatureReference);
        }
    }

    @Override
    public String toString() {
        return getName();
    }

    @Override
    public Pose getPose() {
        // The reference is dereferenced twice. The pose's coordinates are read as metres and its
        // rotations as radians, and null is returned when nothing resolves.
        if (spatialFeatureReference.dereferenceInUnderwayInstallation() != null) {
            ToolPosition tp = spatialFeatureReference.dereferenceInUnderwayInstallation().getSpatialPose();
            return poseFactory.createPose(tp.getPositionX(), tp.getPositionY(), tp.getPositionZ(),
                    tp.getRotationX(), tp.getRotationY(), tp.getRotationZ(),
                    Length.Unit.M, Angle.Unit.RAD);
        }
        return null;
    }

    @Override
    public void setFeatureRef(SpatialFeatureReference<T> featureRef) {
        spatialFeatureReference = featureRef;
    }

    public SpatialFeatureReference<T> getFeatureRef() {
        return spatialFeatureReference;
    }

    @Override
    public boolean isResolvable() {
        // A wrapper built on a concrete feature is never resolvable, even though it always
        // dereferences. Only a supplied reference that currently resolves counts.
        return !(spatialFeatureReference instanceof DelayedFeatureReference) && spatialFeatureReference.dereferenceInUnderwayInstallation() != null;
    }

    @Override
    public void write(PersistWriter writer, String key) {
        writer.startNode("Feature");
        // Only the caller's key and the current name are persisted, and the name may be the
        // reference key if the feature is unresolved.
        writer.addAttribute("key", key);
        writer.addAttribute("name", getName());
        writer.endNode();
    }

    /**
     * Adapts a concrete feature to the reference interface. Its key is the feature's name, read on
     * each call, so it needs a non-null feature.
     */
    private static class DelayedFeatureReference<T extends SpatialFeature> implements SpatialFeatureReference<T> {
        private T spatialFeature;

        public DelayedFeatureReference(T spatialFeature) {
            this.spatialFeature = spatialFeature;
        }

        @Override
        public String getKey() {
            return spatialFeature.getName();
        }

        @Override
        public T dereferenceInUnderwayInstallation() {
            return spatialFeature;
        }
    }
}
