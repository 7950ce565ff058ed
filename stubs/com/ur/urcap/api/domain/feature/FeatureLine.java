// Stand-in for the plug-in API's FeatureLine.
package com.ur.urcap.api.domain.feature;

public interface FeatureLine extends Feature {
    FeaturePoint getPoint1();

    FeaturePoint getPoint2();
}
