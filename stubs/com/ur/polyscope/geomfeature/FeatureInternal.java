// Stand-in for the host program's FeatureInternal: a holder of a reference that can be re-pointed.
package com.ur.polyscope.geomfeature;

public interface FeatureInternal<T extends SpatialFeature> {
    void setFeatureRef(SpatialFeatureReference<T> featureRef);
}
