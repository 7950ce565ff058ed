// Stand-in for the host program's ToolPosition: a position in metres and a rotation in radians.
package com.ur.polyscope.valueobjects.value;

public class ToolPosition {
    private final double positionX, positionY, positionZ;
    private final double rotationX, rotationY, rotationZ;

    public ToolPosition(double positionX, double positionY, double positionZ,
                        double rotationX, double rotationY, double rotationZ) {
        this.positionX = positionX;
        this.positionY = positionY;
        this.positionZ = positionZ;
        this.rotationX = rotationX;
        this.rotationY = rotationY;
        this.rotationZ = rotationZ;
    }

    public double getPositionX() {
        return positionX;
    }

    public double getPositionY() {
        return positionY;
    }

    public double getPositionZ() {
        return positionZ;
    }

    public double getRotationX() {
        return rotationX;
    }

    public double getRotationY() {
        return rotationY;
    }

    public double getRotationZ() {
        return rotationZ;
    }
}
