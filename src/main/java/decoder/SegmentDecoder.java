/*
 * Turns a BitSequence into text by reading variable-width codes in one of three modes kept in the
 * cursor: numeric (7-bit digit pairs, or a 4-bit group near the end), alphanumeric (5- or 6-bit
 * codes) and punctuation (5-, 7- or 8-bit codes). decodeText calls decodeSegment repeatedly. Each
 * call clears the shared result buffer and runs decodeSegments, which hands control to the block
 * decoder for the current mode until a block finishes the segment or consumes no bits. Mode
 * switches happen inside the block decoders when they meet fixed zero-bit patterns, and a leftover
 * digit from one segment becomes the prefix of the next.
 */
package decoder;

import common.BitSequence;
import errors.DataNotFoundException;
import errors.InvalidFormatException;

final class SegmentDecoder {

    private final BitSequence bits;
    /**
     * Holds both the read position and the current mode, and is shared by every block method, so a
     * mode switch made by one block decides which decoder decodeSegments runs next.
     */
    private final ParsingState cursor = new ParsingState();
    /**
     * Cleared at the start of each decodeSegment; block decoders append characters to it and copy
     * its contents into each SegmentInfo they build.
     */
    private final StringBuilder result = new StringBuilder();

    SegmentDecoder(final BitSequence bits) {
        this.bits = bits;
    }

    /**
     * Maps the 8-bit punctuation codes 232..252 to characters, for example 243 to '.' and 252 to a
     * space.
     */
    private static char translatePunctuation2Char(final int punctuationBits) throws InvalidFormatException {
        switch (punctuationBits) {
            case 232:
                return '!';
            case 233:
                return '"';
            case 234:
                return '%';
            case 235:
                return '&';
            case 236:
                return '\'';
            case 237:
                return '(';
            case 238:
                return ')';
            case 239:
                return '*';
            case 240:
                return '+';
            case 241:
                return ',';
            case 242:
                return '-';
            case 243:
                return '.';
            case 244:
                return '/';
            case 245:
                return ':';
            case 246:
                return ';';
            case 247:
                return '<';
            case 248:
                return '=';
            case 249:
                return '>';
            case 250:
                return '?';
            case 251:
                return '_';
            case 252:
                return ' ';
        }
        // Any 8-bit value outside 232..252 has no character here.
        throw InvalidFormatException.getInstance();
    }

    /**
     * Appends each parsed segment to curr and returns curr's full contents, starting each segment
     * where the previous one stopped. Bits that belong to the current segment are decoded by
     * decodeSegment, and lastId carries a leftover digit into the start of the next segment's
     * text.
     */
    String decodeText(final StringBuilder curr, int initialPosition) throws DataNotFoundException, InvalidFormatException {
        String lastId = null;
        for (;;) {
            final SegmentInfo s = decodeSegment(initialPosition, lastId);
            // The parser may return null, and then nothing is appended for that segment.
            final String segment = SegmentFieldParser.parse(s.getText());
            if (segment != null) {
                curr.append(segment);
            }
            if (s.hasRemainder()) {
                lastId = String.valueOf(s.getRemainder());
            } else {
                lastId = null;
            }
            if (initialPosition == s.getNextPosition()) {
                // uh oh, infinite loop, no bits processed in previous loop
                return curr.toString();
            }
            initialPosition = s.getNextPosition();
        }
    }

    /**
     * Decodes one segment starting at initialPosition, with previouslyFoundId placed first in the
     * text when it is not null. The returned position is where the cursor stopped.
     */
    SegmentInfo decodeSegment(final int initialPosition, final String previouslyFoundId)
            throws InvalidFormatException {
        this.result.setLength(0);
        if (previouslyFoundId != null) {
            this.result.append(previouslyFoundId);
        }
        this.cursor.setPosition(initialPosition);
        final SegmentInfo s = decodeSegments();
        // Position and text always come from the cursor and buffer; from s only the remainder is
        // taken, and a null s is treated as having none.
        if ((s != null) &&
                s.hasRemainder()) {
            return new SegmentInfo(this.cursor.getPosition(),
                    this.result.toString(), s.getRemainder());
        } else {
            return new SegmentInfo(this.cursor.getPosition(), this.result.toString());
        }
    }

    /**
     * Decodes characters into the buffer until a token is flagged as a terminator (segment
     * finished) or no valid alphanumeric code remains (not finished).
     */
    private BlockResult decodeAlphanumericSegment()
            {
        while (canReadAlphanumeric(this.cursor.getPosition())) {
            final CharToken c = decodeAlphanumericChar(this.cursor.getPosition());
            this.cursor.setPosition(c.getNextPosition());
            if (c.isTerminator()) {
                final SegmentInfo s =
                        new SegmentInfo(this.cursor.getPosition(), this.result.toString());
                return new BlockResult(s, true);
            }
            this.result.append(c.getValue());
        }
        // With no code left, three zero bits switch to numeric and the pattern 00100 switches to
        // punctuation. If neither matches, no bits are consumed here, which decodeSegments treats
        // as the end.
        if (isEndMarker(this.cursor.getPosition())) {
            this.cursor.advance(3);
            this.cursor.setNumeric();
        } else if (isAlphaShift(this.cursor.getPosition())) {
            // isAlphaShift also accepts a pattern cut short by the end of the bits, so the cursor
            // is clamped to the end rather than moved past it.
            if (this.cursor.getPosition() + 5 < this.bits.getSize()) {
                this.cursor.advance(5);
            } else {
                this.cursor.setPosition(this.bits.getSize());
            }
            this.cursor.setPunctuation();
        }
        return new BlockResult(false);
    }

    /**
     * Keeps running block decoders, because a block that only switches modes returns unfinished
     * after consuming bits and the next mode must then continue the same segment.
     */
    private SegmentInfo decodeSegments() throws InvalidFormatException {
        for (;;) {
            final int initialPosition = this.cursor.getPosition();
            BlockResult s;
            boolean endOfArraySegment;
            if (this.cursor.isAlpha()) {
                s = decodeAlphanumericSegment();
                endOfArraySegment = s.isFinished();
            } else if (this.cursor.isPunctuation()) {
                s = decodePunctuationSegment();
                endOfArraySegment = s.isFinished();
            } else {
                s = decodeNumericSegment();
                endOfArraySegment = s.isFinished();
            }
            // Stop once a block finishes the segment or consumes no bits
            final boolean endOfStream =
                    (initialPosition == this.cursor.getPosition());
            if (endOfStream || endOfArraySegment) {
                return s.getSegment();
            }
        }
    }

    /**
     * A 5-bit value of 15 gives '$', and 5..14 give the digits, for example 7 + 48 - 5 = 50, which
     * is '2'.
     */
    private CharToken decodeAlphanumericChar(final int initialPosition) {
        int position = initialPosition;
        int v = readBits(position, 5);
        if (v == 15) {
            return new CharToken(position + 5, '$');
        }
        if (v >= 5 && v < 15) {
            return new CharToken(position + 5,
                    (char) (v + 48 - 5));
        }
        // Six-bit values 32..57 give the letters A..Z (32 + 33 = 65 is 'A'), and 58..62 give five
        // punctuation marks.
        v = readBits(position, 6);
        if (v >= 32 && v < 58) {
            return new CharToken(position + 6,
                    (char) (v + 33));
        }
        final char c;
        switch (v) {
            case 58:
                c = '*';
                break;
            case 59:
                c = ',';
                break;
            case 60:
                c = '-';
                break;
            case 61:
                c = '.';
                break;
            case 62:
                c = '/';
                break;
            default:
                // canReadAlphanumeric rejects the values that lead here, so the exception is
                // reached only if this method is called without that check.
                throw new IllegalStateException(
                        "Decoding invalid alphanumeric value: " + v);
        }
        return new CharToken(position + 6, c);
    }

    /**
     * True only when at least three bits remain and all three are zero.
     */
    private boolean isEndMarker(final int position) {
        if (position + 3 > this.bits.getSize()) {
            return false;
        }
        for (int i = position; i < position + 3; i++) {
            if (this.bits.get(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Matches 0,0,1,0,0 over the next five bits, or over fewer when the sequence ends first. For
     * example, if only "001" remains it still matches, but at least one bit must remain.
     */
    private boolean isAlphaShift(final int position) {
        if (position + 1 > this.bits.getSize()) {
            return false;
        }
        for (int i = 0; i < 5 && i + position < this.bits.getSize(); i++) {
            if (i == 2) {
                if (!this.bits.get(position + 2)) {
                    return false;
                }
            } else if (this.bits.get(position + i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when the next four bits are zero, or when all of the remaining bits are zero if fewer
     * than four are left.
     */
    private boolean isPadding(final int position) {
        if (position + 1 > this.bits.getSize()) {
            return false;
        }
        for (int i = 0; i < 4 && i + position < this.bits.getSize(); i++) {
            if (this.bits.get(position + i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Accepts a 5-bit code 5..15, or a 6-bit code 16..62. The length checks keep readBits within
     * the sequence.
     */
    private boolean canReadAlphanumeric(final int position) {
        if (position + 5 > this.bits.getSize()) {
            return false;
        }
        final int five = readBits(position, 5);
        if (five >= 5 && five < 16) {
            return true;
        }
        if (position + 6 > this.bits.getSize()) {
            return false;
        }
        final int six = readBits(position, 6);
        return (six >= 16 && six < 63);
    }

    /**
     * Accepts the same 5-bit range as alphanumeric, a 7-bit code 64..115, or an 8-bit code
     * 232..252. Each wider read happens only if enough bits remain.
     */
    private boolean canReadPunctuation(final int position) {
        if (position + 5 > this.bits.getSize()) {
            return false;
        }
        final int five = readBits(position, 5);
        if (five >= 5 && five < 16) {
            return true;
        }
        if (position + 7 > this.bits.getSize()) {
            return false;
        }
        final int seven = readBits(position, 7);
        if (seven >= 64 && seven < 116) {
            return true;
        }
        if (position + 8 > this.bits.getSize()) {
            return false;
        }
        final int eight = readBits(position, 8);
        return (eight >= 232 && eight < 253);
    }

    /**
     * Works like the alphanumeric block, except that the 00100 pattern switches back to
     * alphanumeric.
     */
    private BlockResult decodePunctuationSegment()
             throws InvalidFormatException {
        while (canReadPunctuation(this.cursor.getPosition())) {
            final CharToken c = decodeByteChar(this.cursor.getPosition());
            this.cursor.setPosition(c.getNextPosition());
            if (c.isTerminator()) {
                final SegmentInfo s =
                        new SegmentInfo(this.cursor.getPosition(), this.result.toString());
                return new BlockResult(s, true);
            }
            this.result.append(c.getValue());
        }
        if (isEndMarker(this.cursor.getPosition())) {
            this.cursor.advance(3);
            this.cursor.setNumeric();
        } else if (isAlphaShift(this.cursor.getPosition())) {
            if (this.cursor.getPosition() + 5 < this.bits.getSize()) {
                this.cursor.advance(5);
            } else {
                this.cursor.setPosition(this.bits.getSize());
            }
            this.cursor.setAlpha();
        }
        return new BlockResult(false);
    }

    private boolean canReadNumeric(final int initialPosition) {
        // Near the end a shorter 4-bit group is accepted
        if (initialPosition + 7 > this.bits.getSize()) {
            return initialPosition + 4 <= this.bits.getSize();
        }
        // With seven or more bits left, a group is readable only if one of its first four bits is
        // set. Four zeros lead to the padding check instead.
        int position = initialPosition;
        for (int i = 0; i < 3; i++) {
            if (this.bits.get(position)) {
                return true;
            }
            position++;
        }
        return this.bits.get(position);
    }

    /**
     * Appends digit pairs until one of the digits is flagged, or until no group can be read. When
     * no group can be read, four zero bits switch to alphanumeric.
     */
    private BlockResult decodeNumericSegment()
            throws InvalidFormatException {
        for (;;) {
            if (canReadNumeric(this.cursor.getPosition())) {
                final DigitPair num =
                        decodeNumericGroup(this.cursor.getPosition());
                this.cursor.setPosition(num.getNextPosition());
                // A flagged first digit ends the segment. The second digit is kept as the
                // remainder that decodeText places at the front of the next segment, unless it is
                // flagged too.
                if (num.isFirstTerminator()) {
                    final SegmentInfo s;
                    if (num.isSecondTerminator()) {
                        s = new SegmentInfo(this.cursor.getPosition(),
                                this.result.toString());
                    } else {
                        s = new SegmentInfo(this.cursor.getPosition(),
                                this.result.toString(), num.getSecondDigit());
                    }
                    return new BlockResult(s, true);
                }
                this.result.append(num.getFirstDigit());
                if (num.isSecondTerminator()) {
                    final SegmentInfo s =
                            new SegmentInfo(this.cursor.getPosition(), this.result.toString());
                    return new BlockResult(s, true);
                }
                this.result.append(num.getSecondDigit());
            } else {
                if (isPadding(this.cursor.getPosition())) {
                    this.cursor.setAlpha();
                    this.cursor.advance(4);
                }
                return new BlockResult(false);
            }
        }
    }

    /**
     * Returns two digit values and the position after the group.
     */
    private DigitPair decodeNumericGroup(final int position)
            throws InvalidFormatException {
        if (position + 7 > this.bits.getSize()) {
            // Fewer than seven bits remain, but canReadNumeric ensured four are present. A value
            // of 0 gives 10 for both digits, and otherwise the first digit is the value minus 1
            // (for example 5 gives 4). The position jumps to the end of the bits.
            final int numericValue = readBits(position, 4);
            if (numericValue == 0) {
                return new DigitPair(this.bits.getSize(), 10, 10);
            } else {
                return new DigitPair(this.bits.getSize(),
                        numericValue - 1, 10);
            }
        }
        // canReadNumeric guarantees a set bit among the top four, so the 7-bit value is at least
        // 8. numChar therefore runs from 0 to 119, which gives digits 0..10; for example 50 - 8 =
        // 42 gives 3 and 9.
        final int numChar = readBits(position, 7) - 8;
        return new DigitPair(position + 7,
                numChar / 11, numChar % 11);
    }

    /**
     * Reads the 5-bit codes as in alphanumeric mode, then 7-bit codes: 64..89 become 'A'..'Z' (v +
     * 1) and 90..115 become 'a'..'z' (v + 7, so 90 gives 97). Anything else is read as an 8-bit
     * punctuation code.
     */
    private CharToken decodeByteChar(final int initialPosition) throws InvalidFormatException {
        int position = initialPosition;
        int v = readBits(position, 5);
        if (v == 15) {
            return new CharToken(position + 5, '$');
        }
        if (v >= 5 && v < 15) {
            return new CharToken(position + 5,
                    (char) (v + 48 - 5));
        }
        v = readBits(position, 7);
        if (v >= 64 && v < 90) {
            return new CharToken(position + 7,
                    (char) (v + 1));
        }
        if (v >= 90 && v < 116) {
            return new CharToken(position + 7,
                    (char) (v + 7));
        }
        v = readBits(position, 8);
        final char c = translatePunctuation2Char(v);
        return new CharToken(position + 8, c);
    }

    int readBits(final int position, final int numBits) {
        return readBitsFrom(this.bits, position, numBits);
    }

    /**
     * Reads numBits bits most significant first; for example, bits 1,0,1 with numBits 3 give 5.
     * Callers check the length before calling.
     */
    static int readBitsFrom(final BitSequence bits, final int position, final int numBits) {
        int result = 0;
        for (int i = 0; i < numBits; ++i) {
            if (bits.get(position + i)) {
                result |= 1 << (numBits - i - 1);
            }
        }
        return result;
    }
}
