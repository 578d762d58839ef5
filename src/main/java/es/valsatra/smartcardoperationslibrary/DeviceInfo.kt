/*
 * Holds the device and app identity plus an optional session. Equals and hashCode compare the two
 * byte arrays by content. SmartcardMappers builds the device info proto from it, and a null
 * session there becomes the proto's default session.
 */
package es.valsatra.smartcardoperationslibrary

class DeviceInfo (
    val deviceId: ByteArray,
    val appInstanceId: ByteArray,
    val osVersion: String,
    val deviceMaker: String,
    val deviceModel: String,
    val versionCode: Int = 1,
    var sessionInfo: SessionInfo? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeviceInfo

        if (!deviceId.contentEquals(other.deviceId)) return false
        if (!appInstanceId.contentEquals(other.appInstanceId)) return false
        if (osVersion != other.osVersion) return false
        if (deviceMaker != other.deviceMaker) return false
        if (deviceModel != other.deviceModel) return false
        if (sessionInfo != other.sessionInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = deviceId.contentHashCode()
        result = 31 * result + appInstanceId.contentHashCode()
        result = 31 * result + osVersion.hashCode()
        result = 31 * result + deviceMaker.hashCode()
        result = 31 * result + deviceModel.hashCode()
        // A null session contributes 0 to the hash. Because sessionInfo is a var, reassigning it
        // changes the hash of an instance already stored in a hash-based collection.
        result = 31 * result + (sessionInfo?.hashCode() ?: 0)
        return result
    }

    companion object
}
