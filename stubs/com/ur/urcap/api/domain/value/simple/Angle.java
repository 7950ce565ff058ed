// Stand-in for the plug-in API's Angle: only the unit this library names.
package com.ur.urcap.api.domain.value.simple;

public interface Angle {
    enum Unit {
        RAD
    }
}
