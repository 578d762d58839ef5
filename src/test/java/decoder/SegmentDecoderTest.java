package decoder;

import static org.junit.Assert.assertEquals;

import common.BitSequence;
import org.junit.Test;

public class SegmentDecoderTest {

    private static String decode(String bits) throws Exception {
        return new SegmentDecoder(new BitSequence(bits)).decodeText(new StringBuilder(), 0);
    }

    @Test
    public void decodesNumericThenAlphanumericThenPunctuation() throws Exception {
        // 21 = 1*11 + 2 + 8; 0000 goes to alphanumeric; 'A'; 00100 goes to punctuation; 'a', '!'
        assertEquals("12Aa!", decode("0010101 0000 100000 00100 1011010 11101000"));
    }

    @Test
    public void numericPairsAndShortTail() throws Exception {
        // 7-bit 127 gives 10 and 9: the terminator first, so 9 starts the next segment
        assertEquals("129", decode("0010101 1111111"));
        // with fewer than 7 bits left, 4 bits give one digit (value - 1)
        assertEquals("125", decode("0010101 0110"));
    }

    @Test
    public void terminatorEndsSegmentAndModeCarriesOver() throws Exception {
        // '$' (01111) ends the first segment; the next one resumes in alphanumeric mode
        assertEquals("12AB", decode("0010101 0000 100000 01111 100001"));
        // 000 in alphanumeric mode switches back to numeric: 34 = 2*11 + 4 + 8
        assertEquals("12A24", decode("0010101 0000 100000 000 0100010"));
    }
}
