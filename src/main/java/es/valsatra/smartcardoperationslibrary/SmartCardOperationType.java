/*
 * Kinds of smart-card operation, each with a numeric code from 0 to 5 that matches its declaration
 * position.
 */
package es.valsatra.smartcardoperationslibrary;

public enum SmartCardOperationType {
    SMART_CARD_OPERATION_TYPE_UNDEFINED(0),
    QUERY(1),
    UPDATE(2),
    COMPANION_MODE(3),
    SELECT_ACTIVE_PASS(4),
    VERIFY_PIN(5);

    public final int code;

    private SmartCardOperationType(int code) {
        this.code = code;
    }

    /**
     * Each call builds a new array in declaration order, so a caller can change the array without
     * affecting anyone else.
     */
    public static final SmartCardOperationType[] allValues() {

        return new SmartCardOperationType[]{SMART_CARD_OPERATION_TYPE_UNDEFINED, QUERY, UPDATE, COMPANION_MODE, SELECT_ACTIVE_PASS, VERIFY_PIN};
    }
}
