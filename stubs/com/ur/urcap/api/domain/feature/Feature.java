// Stand-in for the plug-in API's Feature: only the members this library implements.
package com.ur.urcap.api.domain.feature;

import com.ur.urcap.api.domain.value.Pose;

public interface Feature {
    String getName();

    boolean isVariable();

    boolean isJoggable();

    boolean isDefined();

    boolean isResolvable();

    Pose getPose();
}
