package es.valsatra.smartcardoperationslibrary

class DeviceInfoRepository(
    private val hostName: String,
    private val port: Int
) {
    /**
     * Opens the session and returns the smartcard session data
     * @param deviceInfo Device related information
     * @return DeviceSessionResponse smartcard data
     */

    suspend fun openSession(
        deviceInfo: DeviceInfo
    ): DeviceSessionResponse {
        // A new client is built per call, and the client shuts its channel down after the call, so
        // neither is reused.
        val deviceApiClient = DeviceInfoApiClient(hostName, port)
        val protoSessionResponse = deviceApiClient.openSession2(deviceInfo.toDeviceInfoProto())
        return DeviceSessionResponse(
            protoSessionResponse.responseCodeValue,
            protoSessionResponse.sessionInfo.run {
                // Copies the proto session fields into the domain SessionInfo; the argument order
                // must match the SessionInfo constructor.
                SessionInfo(
                    sessionTag,
                    sessionId,
                    systemVersionAccess,
                    expiration,
                    sessionRefresh
                )
            }
        )
    }
}
