// Stand-in for the plug-in API's BaseFeature.
package com.ur.urcap.api.domain.feature;

public interface BaseFeature extends Feature {
}
