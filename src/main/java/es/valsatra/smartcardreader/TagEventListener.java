/*
 * Callbacks for a card tag that appears or disappears, answers a request with a response, or fails
 * with an error code.
 */
package es.valsatra.smartcardreader;

import es.valsatra.smartcardreader.exceptions.ETagErrorCode;

public interface TagEventListener {
    void onTagDetected(CardTag tag);
    void onTagLost(CardTag tag);

    void onTagResponse(CardTag tag, byte[] request, byte[] response);
    void onTagError(CardTag tag, ETagErrorCode error);
}
