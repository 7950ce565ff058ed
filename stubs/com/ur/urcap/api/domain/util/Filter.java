// Stand-in for the plug-in API's Filter.
package com.ur.urcap.api.domain.util;

public interface Filter<T> {
    boolean accept(T element);
}
