// Stand-in for the plug-in API's FeaturePlane.
package com.ur.urcap.api.domain.feature;

public interface FeaturePlane extends Feature {
    FeaturePoint getPoint1();

    FeaturePoint getPoint2();

    FeaturePoint getPoint3();
}
