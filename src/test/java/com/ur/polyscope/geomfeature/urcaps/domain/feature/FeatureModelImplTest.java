/*
 * Checks FeatureModelImpl against a small stub installation. It covers which spatial features get
 * listed and in what order, type and filter queries, and the base and tool wrappers. It also
 * covers how a wrapper's flags and pose follow the installation once a feature is removed, wrapper
 * equality, XML output and re-pointing through the owner manager. Each test calls model() first,
 * which also stores the installation that the test later changes.
 */
package com.ur.polyscope.geomfeature.urcaps.domain.feature;

import com.ur.polyscope.geomfeature.FeatureService;
import com.ur.polyscope.geomfeature.FeatureService.Line;
import com.ur.polyscope.geomfeature.FeatureService.Plain;
import com.ur.polyscope.geomfeature.FeatureService.Plane;
import com.ur.polyscope.geomfeature.FeatureService.Point;
import com.ur.polyscope.geomfeature.SpatialFeature;
import com.ur.polyscope.geomfeature.owner.FeatureReferenceOwnerManager;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.valueobjects.value.ToolPosition;
import com.ur.urcap.api.domain.feature.Feature;
import com.ur.urcap.api.domain.feature.FeatureLine;
import com.ur.urcap.api.domain.feature.FeaturePlane;
import com.ur.urcap.api.domain.feature.FeaturePoint;
import com.ur.urcap.api.domain.feature.ToolFeature;
import com.ur.urcap.api.domain.value.PoseFactory;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.*;

public class FeatureModelImplTest {
    /**
     * This is p1's pose as Pose.toString renders it: the six doubles in brackets, then the units M
     * and RAD. The leading space joins it to a name. In POSE2 the whole numbers of p2 print as
     * 1.0, 2.0 and so on.
     */
    private static final String POSE1 = " [0.1, 0.2, 0.3, 0.4, 0.5, 0.6] M RAD";
    private static final String POSE2 = " [1.0, 2.0, 3.0, 0.0, 0.0, 1.0] M RAD";
    private final Point p1 = new Point("P1", new ToolPosition(0.1, 0.2, 0.3, 0.4, 0.5, 0.6));
    private final Point p2 = new Point("P2", new ToolPosition(1, 2, 3, 0, 0, 1));
    /**
     * The line starts at p2, so its pose is p2's (POSE2) and its getPoint1 is expected to be P2.
     */
    private final Line line = new Line("L", p2, p1);
    /**
     * The tool has a null pose. Only its name, resolvability and identity are checked.
     */
    private final Plain tool = new Plain("Tool", null);
    /**
     * JUnit 4 makes a new instance for each test method, so these fields, including the flags set
     * on p1, start fresh in every test.
     */
    private final FeatureReferenceOwnerManager owners = new FeatureReferenceOwnerManager();
    private FeatureService installation;

    /**
     * Each call replaces installation, so a later installation.remove acts on the installation of
     * the most recent model.
     */
    private FeatureModelImpl model(SpatialFeature... features) {
        Plain base = new Plain("Base", new ToolPosition(0, 0, 1, 0, 0, 3.14));
        installation = new FeatureService(base, tool, features);
        return new FeatureModelImpl(installation, new PoseFactory(), owners);
    }

    private static List<String> namesAndPoses(Collection<? extends Feature> features) {
        return features.stream().map(each -> each.getName() + " " + each.getPose()).collect(Collectors.toList());
    }

    private static List<String> namesAndPoses(Feature... features) {
        return namesAndPoses(Arrays.asList(features));
    }

    @Test
    public void listsPointsLinesAndPlanesInOrderAndRegistersEachAsOwner() {
        // Plain "Other" is neither a point, a line nor a plane, so it is expected to be left out.
        // The rest keep installation order: L, P1, Pl. Pl starts at p1, so its pose is POSE1.
        List<Feature> features = model(line, new Plain("Other", null), p1, new Plane("Pl", p1, p2, p2)).getGeomFeatures();

        assertTrue(features.get(0) instanceof FeatureLine);
        assertTrue(features.get(1) instanceof FeaturePoint);
        assertTrue(features.get(2) instanceof FeaturePlane);
        assertEquals(Arrays.asList("L" + POSE2, "P1" + POSE1, "Pl" + POSE1), namesAndPoses(features));
        for (Feature each : features) {
            // Every listed wrapper is expected to be registered as an owner of its own feature
            // reference.
            assertTrue(owners.getReferenceOwners(((FeatureImpl<?>) each).getFeatureRef()).contains(each));
        }
    }

    @Test
    public void listsOnlyTheFeaturesOfTheGivenType() {
        assertEquals(Arrays.asList("L" + POSE2), namesAndPoses(model(p1, line, p2).getGeomFeatures(FeatureLine.class)));
        // With no lines present, the typed query is expected to give an empty collection rather
        // than null.
        assertTrue(model(p1, p2).getGeomFeatures(FeatureLine.class).isEmpty());
    }

    @Test
    public void listsOnlyTheFeaturesTheFilterAccepts() {
        // Filter has one method, so a lambda serves. Only L fails the "P" prefix, leaving P1 and
        // P2 in order.
        Collection<Feature> accepted = model(p1, line, p2).getGeomFeatures(f -> f.getName().startsWith("P"));
        assertEquals(Arrays.asList("P1" + POSE1, "P2" + POSE2), namesAndPoses(accepted));
    }

    @Test
    public void baseFeatureCarriesTheInstallationBase() {
        // The base pose is expected exactly as given, with 3.14 unchanged and the same M and RAD
        // units.
        assertEquals(Arrays.asList("Base [0.0, 0.0, 1.0, 0.0, 0.0, 3.14] M RAD"), namesAndPoses(model().getBaseFeature()));
    }

    @Test
    public void toolFeatureHoldsTheToolView() {
        ToolFeature toolFeature = model().getToolFeature();
        assertEquals("Tool", toolFeature.getName());
        // The tool is expected to be resolvable even though its pose is null.
        assertTrue(toolFeature.isResolvable());
        assertSame(tool, ((ToolFeatureImpl) toolFeature).getFeature());
    }

    @Test
    public void stateFollowsTheInstallationUntilTheFeatureIsRemoved() {
        // The flags are set before model() wraps p1. joggableEnabled stays false, so isJoggable is
        // expected false while isResolvable is true.
        p1.variable = true;
        p1.defined = true;
        Feature feature = model(p1).getGeomFeatures().get(0);
        assertEquals(Arrays.asList(true, false, true, true),
                Arrays.asList(feature.isVariable(), feature.isJoggable(), feature.isDefined(), feature.isResolvable()));

        // The stub reference finds a feature by name in the current list, so after removal it
        // dereferences to null. The wrapper still reports the name P1, and every flag is expected
        // false.
        installation.remove(p1);
        assertEquals("P1", feature.getName());
        assertEquals(Arrays.asList(false, false, false, false),
                Arrays.asList(feature.isVariable(), feature.isJoggable(), feature.isDefined(), feature.isResolvable()));
    }

    @Test
    public void poseIsInMetresAndRadiansAndNullOnceRemoved() {
        Feature feature = model(p1).getGeomFeatures().get(0);
        assertEquals("P1" + POSE1, namesAndPoses(feature).get(0));
        installation.remove(p1);
        // Once the point is gone, the pose is expected to be null rather than the last known
        // value.
        assertNull(feature.getPose());
    }

    @Test
    public void linesAndPlanesGiveTheirPoints() {
        List<Feature> features = model(line, new Plane("Pl", p1, p2, p1)).getGeomFeatures();
        FeatureLine featureLine = (FeatureLine) features.get(0);
        FeaturePlane plane = (FeaturePlane) features.get(1);

        // Points come back in constructor order, with nothing sorted or removed. The line built as
        // (p2, p1) gives P2 then P1, and the plane keeps its repeated p1.
        assertEquals(Arrays.asList("P2" + POSE2, "P1" + POSE1), namesAndPoses(featureLine.getPoint1(), featureLine.getPoint2()));
        assertEquals(Arrays.asList("P1" + POSE1, "P2" + POSE2, "P1" + POSE1),
                namesAndPoses(plane.getPoint1(), plane.getPoint2(), plane.getPoint3()));
    }

    @Test
    public void wrappersOfOneFeatureAreEqualAndUnresolvedOnesCompareByReference() {
        FeatureModelImpl model = model(p1, p2);
        List<Feature> first = model.getGeomFeatures();
        List<Feature> second = model.getGeomFeatures();
        // Two separate calls yield different wrapper objects for P1. These must still be equal and
        // hash alike, while the wrappers of P1 and P2 must differ.
        assertEquals(first.get(0), second.get(0));
        assertEquals(first.get(0).hashCode(), second.get(0).hashCode());
        assertNotEquals(first.get(0), first.get(1));

        // After removal P1 no longer resolves. Its two wrappers must stay equal, going by the test
        // name through their shared reference, and must still differ from P2's.
        installation.remove(p1);
        assertEquals(first.get(0), second.get(0));
        assertNotEquals(first.get(0), first.get(1));

        // This replaces installation. Repeated getPoint1 calls on the line must give the same hash
        // each time.
        FeatureLine featureLine = (FeatureLine) model(line).getGeomFeatures().get(0);
        assertEquals(featureLine.getPoint1().hashCode(), featureLine.getPoint1().hashCode());
    }

    @Test
    public void writesOneFeatureNodeWithKeyAndName() {
        FeatureImpl<?> feature = (FeatureImpl<?>) model(p1).getGeomFeatures().get(0);
        PersistWriter writer = new PersistWriter();
        // Both nodes go into one writer. The second write happens after removal and is still
        // expected to carry the name P1. Each node has no children, so it closes as an empty
        // element.
        feature.write(writer, "k");
        installation.remove(p1);
        feature.write(writer, "gone");
        assertEquals("<Feature key=\"k\" name=\"P1\"/><Feature key=\"gone\" name=\"P1\"/>", writer.toString());
    }

    @Test
    public void repointedOwnersReadTheNewReferencesFeature() {
        FeatureImpl<?> feature = (FeatureImpl<?>) model(p1, p2).getGeomFeatures().get(0);
        // The stub keys references by name, so a fresh getFeatureReference(p2) equals the one the
        // owners were moved to. The wrapper must then read P2's name and pose.
        owners.repointReferenceOwners(installation.getFeatureReference(p1), installation.getFeatureReference(p2));
        assertEquals("P2" + POSE2, namesAndPoses(feature).get(0));
        assertEquals(installation.getFeatureReference(p2), feature.getFeatureRef());
    }
}
