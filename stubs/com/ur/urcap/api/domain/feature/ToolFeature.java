// Stand-in for the plug-in API's ToolFeature.
package com.ur.urcap.api.domain.feature;

public interface ToolFeature extends Feature {
}
