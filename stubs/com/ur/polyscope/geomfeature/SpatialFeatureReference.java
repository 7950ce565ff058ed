// Stand-in for the host program's SpatialFeatureReference.
package com.ur.polyscope.geomfeature;

public interface SpatialFeatureReference<T extends SpatialFeature> {
    String getKey();

    T dereferenceInUnderwayInstallation();
}
