// Stand-in for the buffer factory interface (obfuscated za.c3_2) that AppUtils implements.
package za;

public interface c3_2 {
    ab.p_2 b(int capacityHint);
}
