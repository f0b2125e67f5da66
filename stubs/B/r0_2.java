// Stands in for B.r0_2 of the shrunk build, a holder whose field e keeps what it is given; i hands it a collector.
package B;

public class r0_2 {
    public final Object e;

    public r0_2(Object e) {
        this.e = e;
    }

    public void i(Object collector) {
    }
}
