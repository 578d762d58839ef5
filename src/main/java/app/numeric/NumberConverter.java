/*
 * Exposes four static int and long conversions that forward their argument unchanged to the
 * inherited NumberCore methods, and the private constructor keeps the class from being
 * instantiated.
 */
package app.numeric;

public final class NumberConverter extends NumberCore {
    private NumberConverter() {
    }

    public static int normalizeInt(int value) {
        return NumberCore.normalizeInt(value);
    }

    public static int longToInt(long value) {
        return NumberCore.longToInt(value);
    }

    public static int floatToInt(float value) {
        return NumberCore.floatToInt(value);
    }

    public static long floatToLong(float value) {
        return NumberCore.floatToLong(value);
    }
}
