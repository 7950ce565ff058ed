// Stand-in for the host program's FeatureReferenceOwnerManager: records the owners registered for
// each reference and re-points them, as the host does when a reference is replaced.
package com.ur.polyscope.geomfeature.owner;

import com.ur.polyscope.geomfeature.FeatureInternal;
import com.ur.polyscope.geomfeature.SpatialFeatureReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"rawtypes", "unchecked"})
public class FeatureReferenceOwnerManager {
    private final Map<SpatialFeatureReference, List<FeatureInternal>> owners = new HashMap<>();

    public void registerReferenceOwner(FeatureInternal owner, SpatialFeatureReference reference) {
        getReferenceOwners(reference).add(owner);
    }

    public List<FeatureInternal> getReferenceOwners(SpatialFeatureReference reference) {
        return owners.computeIfAbsent(reference, key -> new ArrayList<>());
    }

    public void repointReferenceOwners(SpatialFeatureReference from, SpatialFeatureReference to) {
        List<FeatureInternal> moved = getReferenceOwners(from);
        owners.remove(from);
        for (FeatureInternal each : moved) {
            each.setFeatureRef(to);
            registerReferenceOwner(each, to);
        }
    }
}
