// Stand-in for Minecraft's Direction.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0, -1), UP(0, 1, 0, -1), NORTH(0, 0, -1, 2), SOUTH(0, 0, 1, 0), WEST(-1, 0, 0, 1), EAST(1, 0, 0, 3);

    private final int stepX;
    private final int stepY;
    private final int stepZ;
    private final int data2d;

    Direction(int stepX, int stepY, int stepZ, int data2d) {
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
        this.data2d = data2d;
    }

    public int getStepX() { return stepX; }
    public int getStepY() { return stepY; }
    public int getStepZ() { return stepZ; }
    public float toYRot() { return (data2d & 3) * 90; }
    public String getName() { return name().toLowerCase(java.util.Locale.ROOT); }
    public Axis getAxis() { return stepX != 0 ? Axis.X : stepY != 0 ? Axis.Y : Axis.Z; }
    public Direction getOpposite() {
        for (Direction d : values()) if (d.stepX == -stepX && d.stepY == -stepY && d.stepZ == -stepZ) return d;
        throw new IllegalStateException();
    }
    public static Direction fromYRot(double yRot) {
        int data = Math.floorMod((int) Math.floor(yRot / 90.0 + 0.5), 4);
        for (Direction d : values()) if (d.data2d == data) return d;
        throw new IllegalStateException();
    }

    public enum Axis { X, Y, Z }
}
