/*
 * Immutable holder for a session string, a sequence id and a list of CommandResponseData. equals,
 * hashCode and toString all use these three fields, so two instances with equal fields can be
 * swapped for each other in sets and maps.
 */
package es.valsatra.smartcardoperationslibrary;

import java.util.List;

public final class CommandBatchResponse2 {
    public final String session;
    public final int sequenceId;
    public final List<CommandResponseData> responseList;

    public CommandBatchResponse2(String session, int sequenceId, List<CommandResponseData> responseList) {
        this.session = session;
        this.sequenceId = sequenceId;
        this.responseList = responseList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CommandBatchResponse2)) {
            return false;
        } else {
            CommandBatchResponse2 that = (CommandBatchResponse2) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so
            // equality itself never throws on null fields.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.session, that.session)) {
                return false;
            } else if (this.sequenceId != that.sequenceId) {
                return false;
            } else {
                // List equality is element by element and depends on order, so the same responses
                // in a different order make the objects unequal.
                return kotlin.jvm.internal.Intrinsics.areEqual(this.responseList, that.responseList);
            }
        }
    }

    @Override
    public int hashCode() {
        // Each field is mixed with a factor of 31. For session "a" (hash 97), sequenceId 2 and an
        // empty list (hash 1): (97*31+2)*31+1 = 93280. session and responseList are dereferenced
        // here, so a null in either throws NullPointerException.
        return (this.session.hashCode() * 31 + Integer.hashCode(this.sequenceId)) * 31 + this.responseList.hashCode();
    }

    @Override
    public String toString() {
        return "CommandBatchResponse(session=" + this.session + ", sequenceId=" + this.sequenceId + ", responseList=" + this.responseList + ")";
    }
}
