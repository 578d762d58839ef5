/*
 * Pairs a session id string with card information of any type T, exposed both as public fields and
 * through getters and setters; the no-argument constructor leaves both null.
 */
package es.valsatra.smartcardbatch.data;

public class SmartcardBatchSession<T>{
    public String sessionId;
    public T cardInfo;
    public SmartcardBatchSession(){};

    public SmartcardBatchSession(String sessionId, T cardInfo){
        this.sessionId = sessionId;
        this.cardInfo = cardInfo;
    };

    public T getCardInfo() {
        return cardInfo;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setCardInfo(T cardInfo) {
        this.cardInfo = cardInfo;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
};
