// Stand-in for the host program's FeatureService: the underway installation, holding its spatial
// features in order, a base and a tool. Its small feature classes stand in for the host's points,
// lines, planes and plain features; a line or a plane is posed at its first point.
package com.ur.polyscope.geomfeature;

import com.ur.polyscope.valueobjects.value.ToolPosition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FeatureService {
    private final List<SpatialFeature> features;
    private final SpatialFeature base;
    private final SpatialFeature tool;

    public FeatureService(SpatialFeature base, SpatialFeature tool, SpatialFeature... features) {
        this.base = base;
        this.tool = tool;
        this.features = new ArrayList<>(Arrays.asList(features));
    }

    public void remove(SpatialFeature feature) {
        features.remove(feature);
    }

    public List<SpatialFeature> getAllSpatialFeatures() {
        return features;
    }

    public SpatialFeature getBaseSpatialFeature() {
        return base;
    }

    public SpatialFeature getToolSpatialFeature() {
        return tool;
    }

    /** The reference is keyed by the feature's name and looks that name up at every dereference. */
    public <T extends SpatialFeature> SpatialFeatureReference<T> getFeatureReference(T feature) {
        return new Reference<>(feature.getName());
    }

    private class Reference<T extends SpatialFeature> implements SpatialFeatureReference<T> {
        private final String key;

        Reference(String key) {
            this.key = key;
        }

        @Override
        public String getKey() {
            return key;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T dereferenceInUnderwayInstallation() {
            for (SpatialFeature each : features) {
                if (each.getName().equals(key)) {
                    return (T) each;
                }
            }
            return null;
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof Reference && key.equals(((Reference<?>) obj).key);
        }

        @Override
        public int hashCode() {
            return key.hashCode();
        }
    }

    public static class Plain implements SpatialFeature {
        private final String name;
        private final ToolPosition pose;
        protected final Point[] points;
        public boolean variable;
        public boolean joggableEnabled;
        public boolean defined;

        public Plain(String name, ToolPosition pose, Point... points) {
            this.name = name;
            this.pose = pose;
            this.points = points;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public boolean isVariable() {
            return variable;
        }

        @Override
        public boolean isJoggableEnabled() {
            return joggableEnabled;
        }

        @Override
        public boolean isDefined() {
            return defined;
        }

        @Override
        public ToolPosition getSpatialPose() {
            return pose;
        }

        @Override
        public String toString() {
            return name;
        }

        public PoseSpatialFeature getPointOne() {
            return points[0];
        }

        public PoseSpatialFeature getPointTwo() {
            return points[1];
        }
    }

    public static class Point extends Plain implements PoseSpatialFeature {
        public Point(String name, ToolPosition pose) {
            super(name, pose);
        }
    }

    public static class Line extends Plain implements LineSpatialFeature {
        public Line(String name, Point one, Point two) {
            super(name, one.getSpatialPose(), one, two);
        }
    }

    public static class Plane extends Plain implements PlaneSpatialFeature {
        public Plane(String name, Point one, Point two, Point three) {
            super(name, one.getSpatialPose(), one, two, three);
        }

        @Override
        public PoseSpatialFeature getPointThree() {
            return points[2];
        }
    }
}
