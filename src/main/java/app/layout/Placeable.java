/*
 * Base for an item to be placed that keeps a packed position, packed constraints and a centring
 * offset. It recomputes width, height and centerOffset whenever position or constraints change,
 * and subclasses do the actual placement in performPlace.
 */
package app.layout;

import kotlin.jvm.functions.Function1;

public abstract class Placeable {
    public int width;
    public int height;
    /**
     * Packed long: getX reads x from the high 32 bits, and remeasure feeds the high and low halves
     * into the width and height calculations.
     */
    public long position = a.a_2.b(0, 0);
    public long constraints = LayoutDefaults.defaultConstraints;
    public long centerOffset = 0L;
    public final int getX() {
        return (int)(long)(this.position >> 32);
    }
    // Coerces the size into the constraints and centres the content within the result.
    public final void remeasure() {
        this.width = B1.a_2.x((int)(this.position >> 32), C0.a_2.j(this.constraints), C0.a_2.h(this.constraints));
        this.height = B1.a_2.x((int)(this.position & 0xFFFFFFFFL), C0.a_2.i(this.constraints), C0.a_2.g(this.constraints));
        long max_offset = this.position;
        // Example: a high half of 100 coerced to a width of 80 gives a horizontal centerOffset of
        // (80 - 100) / 2 = -10.
        this.centerOffset = B1.a_2.f((this.width - (int)(max_offset >> 32)) / 2, (this.height - ((int)(max_offset & 0xFFFFFFFFL))) / 2);
    }

    public final void setPosition(long value$iv) {
        if (!C0.h_2.a(this.position, value$iv)) {
            this.position = value$iv;
            this.remeasure();
        }
    }

    public final void setConstraints(long value) {
        if (C0.a_2.b(this.constraints, value)) return;
        this.constraints = value;
        this.remeasure();
    }

    public Object getParentData() {
        return null;
    }

    public abstract void performPlace(long value$iv$iv, float zIndex, Function1 layerBlock);
}
