// Stand-in for the host program's LineSpatialFeature.
package com.ur.polyscope.geomfeature;

public interface LineSpatialFeature extends SpatialFeature {
    PoseSpatialFeature getPointOne();

    PoseSpatialFeature getPointTwo();
}
