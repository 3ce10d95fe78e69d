// Stand-in for the enum helpers R8 writes when it turns an enum into ints (an enum's int is its
// ordinal plus one); no library holds them: only the members the code calls.
package common;

public final class EnumSupport {
    public static int ordinal(int value) {
        return value - 1;
    }

    // The ints of an enum with count constants: 1 to count.
    public static int[] valuesOf(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
