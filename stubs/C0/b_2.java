// Stands in for C0.b_2, the renamed Compose Density interface (dp, sp and px conversions).
package C0;

public interface b_2 {
    long A(long size);

    long C(float value);

    float G(float value);

    float H(long value);

    long S(float value);

    float Z(long value);

    float a0(float value);

    float e();

    int j(float value);

    float p();
}
