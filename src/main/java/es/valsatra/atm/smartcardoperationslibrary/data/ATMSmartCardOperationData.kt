package es.valsatra.atm.smartcardoperationslibrary.data

/**
 * SmartcardOperationData domain model class
 */
data class ATMSmartCardOperationData(
    val susData: String
)
