package decoder;

/**
 * Turns the text of one decoded segment into the field that is appended to the result; an empty
 * segment gives no field.
 */
final class SegmentFieldParser {

    private SegmentFieldParser() {
    }

    static String parse(final String text) {
        return text.isEmpty() ? null : text;
    }
}
