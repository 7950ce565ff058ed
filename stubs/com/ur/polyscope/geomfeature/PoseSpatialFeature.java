// Stand-in for the host program's PoseSpatialFeature, a point.
package com.ur.polyscope.geomfeature;

public interface PoseSpatialFeature extends SpatialFeature {
}
