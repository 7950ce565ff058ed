// Stand-in for the plug-in API's Length: only the unit this library names.
package com.ur.urcap.api.domain.value.simple;

public interface Length {
    enum Unit {
        M
    }
}
