/*
 * Builds a small installation with a base, a tool, three points, a line through the first two
 * points and a plane through all three. It then wraps the installation in the feature model with a
 * pose factory and an owner manager. Reading it back as a plug-in would, it prints each geometric
 * feature's name and pose, then each line with its two points, then the base and the tool. Last,
 * it writes the first listed feature as XML and prints the text.
 */
import com.ur.polyscope.geomfeature.FeatureService;
import com.ur.polyscope.geomfeature.FeatureService.Line;
import com.ur.polyscope.geomfeature.FeatureService.Plain;
import com.ur.polyscope.geomfeature.FeatureService.Plane;
import com.ur.polyscope.geomfeature.FeatureService.Point;
import com.ur.polyscope.geomfeature.owner.FeatureReferenceOwnerManager;
import com.ur.polyscope.geomfeature.urcaps.domain.feature.FeatureModelImpl;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.persistence.XmlSerializable;
import com.ur.polyscope.valueobjects.value.ToolPosition;
import com.ur.urcap.api.domain.feature.Feature;
import com.ur.urcap.api.domain.feature.FeatureLine;
import com.ur.urcap.api.domain.feature.FeatureModel;
import com.ur.urcap.api.domain.value.PoseFactory;

/** The host fills an installation and creates the feature model; then a plug-in reads it. */
public class Example {
    public static void main(String[] args) {
        // Only Point_1 is rotated, by 1.57 rad about z. Line_1 and Plane_1 both start at Point_1,
        // so in this setup they take its pose as well.
        Point p1 = new Point("Point_1", new ToolPosition(0.4, 0.1, 0.2, 0, 0, 1.57));
        Point p2 = new Point("Point_2", new ToolPosition(0.5, 0.1, 0.2, 0, 0, 0));
        Point p3 = new Point("Point_3", new ToolPosition(0.4, 0.3, 0.2, 0, 0, 0));
        // The base and the tool are passed apart from the feature list, so they never appear in
        // getGeomFeatures. The tool sits 0.1 m up in z.
        FeatureService installation = new FeatureService(
                new Plain("Base", new ToolPosition(0, 0, 0, 0, 0, 0)),
                new Plain("Tool", new ToolPosition(0, 0, 0.1, 0, 0, 0)),
                p1, p2, p3, new Line("Line_1", p1, p2), new Plane("Plane_1", p1, p2, p3));
        // Keep this owner manager if references are re-pointed later, because re-pointing is done
        // through it.
        FeatureModel model = new FeatureModelImpl(installation, new PoseFactory(), new FeatureReferenceOwnerManager());

        for (Feature each : model.getGeomFeatures()) {
            System.out.println(each.getName() + " " + each.getPose());
        }
        // The typed overload keeps only lines. Here that is Line_1, whose points are Point_1 then
        // Point_2 in constructor order.
        for (FeatureLine line : model.getGeomFeatures(FeatureLine.class)) {
            System.out.println(line.getName() + " runs from " + line.getPoint1() + " to " + line.getPoint2());
        }
        System.out.println("base: " + model.getBaseFeature().getName() + " " + model.getBaseFeature().getPose());
        System.out.println("tool: " + model.getToolFeature().getName() + " " + model.getToolFeature().getPose());
        PersistWriter writer = new PersistWriter();
        ((XmlSerializable) model.getGeomFeatures().get(0)).write(writer, "feature");
        System.out.println(writer);
    }
}
