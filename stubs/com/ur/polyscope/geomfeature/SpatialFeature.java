// Stand-in for the host program's SpatialFeature.
package com.ur.polyscope.geomfeature;

import com.ur.polyscope.valueobjects.value.ToolPosition;

public interface SpatialFeature {
    String getName();

    boolean isVariable();

    boolean isJoggableEnabled();

    boolean isDefined();

    ToolPosition getSpatialPose();
}
