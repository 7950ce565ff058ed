// Stand-in for the plug-in API's FeaturePoint.
package com.ur.urcap.api.domain.feature;

public interface FeaturePoint extends Feature {
}
