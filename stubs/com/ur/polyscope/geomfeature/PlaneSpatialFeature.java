// Stand-in for the host program's PlaneSpatialFeature.
package com.ur.polyscope.geomfeature;

public interface PlaneSpatialFeature extends SpatialFeature {
    PoseSpatialFeature getPointOne();

    PoseSpatialFeature getPointTwo();

    PoseSpatialFeature getPointThree();
}
