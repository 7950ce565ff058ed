// Stand-in for the plug-in API's FeatureModel: the five methods this library implements.
package com.ur.urcap.api.domain.feature;

import com.ur.urcap.api.domain.util.Filter;

import java.util.Collection;
import java.util.List;

public interface FeatureModel {
    List<Feature> getGeomFeatures();

    <T extends Feature> Collection<T> getGeomFeatures(Class<T> clazz);

    Collection<Feature> getGeomFeatures(Filter<Feature> filter);

    BaseFeature getBaseFeature();

    ToolFeature getToolFeature();
}
