package decoder;

/**
 * The cursor of SegmentDecoder: a bit position and the mode it reads in, numeric at the start.
 */
final class ParsingState {

    private enum Mode { NUMERIC, ALPHA, PUNCTUATION }

    private int position;
    private Mode mode = Mode.NUMERIC;

    int getPosition() {
        return this.position;
    }

    void setPosition(final int position) {
        this.position = position;
    }

    void advance(final int bits) {
        this.position += bits;
    }

    boolean isAlpha() {
        return this.mode == Mode.ALPHA;
    }

    boolean isPunctuation() {
        return this.mode == Mode.PUNCTUATION;
    }

    void setNumeric() {
        this.mode = Mode.NUMERIC;
    }

    void setAlpha() {
        this.mode = Mode.ALPHA;
    }

    void setPunctuation() {
        this.mode = Mode.PUNCTUATION;
    }
}
