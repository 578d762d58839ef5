/*
 * Holds one points event as Gson reads it from JSON, with value equality over its four nullable
 * fields. Every field is private and no accessors are shown, so only Gson reflection or code
 * inside this class reads or sets them.
 */
package app.model

import com.google.gson.annotations.SerializedName

class PointsEventDataDto {
    @SerializedName("eventCode")
    private var eventCode: String? = null

    /**
     * The JSON key "sub" is read into uuid.
     */
    @SerializedName("sub")
    private var uuid: String? = null

    @SerializedName("producerCode")
    private var producerCode: String? = null

    /**
     * With no SerializedName, Gson matches this field by its own name, timestamp.
     */
    private var timestamp: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointsEventDataDto) return false
        
        other as PointsEventDataDto
        
        if (eventCode != other.eventCode) return false
        if (uuid != other.uuid) return false
        if (producerCode != other.producerCode) return false
        if (timestamp != other.timestamp) return false
        
        return true
    }

    /**
     * Folds in the same four fields that equals compares, with each null field counting as 0, so
     * objects that are equal under equals share a hash.
     */
    override fun hashCode(): Int {
        var result = eventCode?.hashCode() ?: 0
        result = 31 * result + (uuid?.hashCode() ?: 0)
        result = 31 * result + (producerCode?.hashCode() ?: 0)
        result = 31 * result + (0)
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PointsEventDataDTO(eventCode=$eventCode, " +
                "uuid=$uuid, " +
                "producerCode=$producerCode, " +
                "data=null, " +
                "timestamp=$timestamp)"
    }

    /* The Companion class */
    companion object {}
}
