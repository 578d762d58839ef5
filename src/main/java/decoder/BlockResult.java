package decoder;

/**
 * What one block of a mode gave: the segment, when the block ended it with a terminator.
 */
final class BlockResult {

    private final SegmentInfo segment;
    private final boolean finished;

    BlockResult(final SegmentInfo segment, final boolean finished) {
        this.segment = segment;
        this.finished = finished;
    }

    BlockResult(final boolean finished) {
        this(null, finished);
    }

    SegmentInfo getSegment() {
        return this.segment;
    }

    boolean isFinished() {
        return this.finished;
    }
}
