package common;

/**
 * A fixed sequence of bits, read by index; bit 0 is the first one written.
 */
public final class BitSequence {

    private final boolean[] bits;

    /**
     * Takes the bits as written, '0' and '1', ignoring spaces: "101 00" holds five bits.
     */
    public BitSequence(final String bits) {
        final String digits = bits.replace(" ", "");
        this.bits = new boolean[digits.length()];
        for (int i = 0; i < digits.length(); i++) {
            final char c = digits.charAt(i);
            if (c != '0' && c != '1') {
                throw new IllegalArgumentException("Not a bit: " + c);
            }
            this.bits[i] = c == '1';
        }
    }

    public boolean get(final int index) {
        return this.bits[index];
    }

    public int getSize() {
        return this.bits.length;
    }
}
