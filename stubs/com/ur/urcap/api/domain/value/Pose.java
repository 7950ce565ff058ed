// Stand-in for the plug-in API's Pose: holds the six values and the units it was made with.
package com.ur.urcap.api.domain.value;

import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.Length;

import java.util.Arrays;

public class Pose {
    private final double[] values;
    private final Length.Unit lengthUnit;
    private final Angle.Unit angleUnit;

    Pose(double[] values, Length.Unit lengthUnit, Angle.Unit angleUnit) {
        this.values = values;
        this.lengthUnit = lengthUnit;
        this.angleUnit = angleUnit;
    }

    @Override
    public String toString() {
        return Arrays.toString(values) + " " + lengthUnit + " " + angleUnit;
    }
}
