/*
 * Feature whose properties describe a transit line, read from upper-case keys, with shortcuts that
 * pull the description and ordering values out of those properties.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class LineFeature<T : LineFeature.LineProperties?> : Feature<T>() {
    /**
     * These three shortcuts are null when properties is null. Otherwise they return the stored
     * value, which is "" or 0 when its key was missing.
     */
    val description: String?
        get() = properties?.getDescription()
    val order: Int?
        get() = properties?.getOrder()
    val familyOrder: Int?
        get() = properties?.getFamilyOrder()


    /**
     * Open, with a no-argument constructor, so Gson runs the initializers and keys absent from the
     * JSON keep "" or 0.
     */
    open class LineProperties : Serializable {
        @SerializedName("OPERADOR")
        private var operator: String = ""

        @SerializedName("CODI_OPERADOR")
        private var operatorCode: String = ""

        @SerializedName("CODI_LINIA")
        private var lineCode: Int = 0

        @SerializedName("NOM_LINIA")
        private var lineName: String = ""

        @SerializedName("DESC_LINIA")
        private var description: String = ""

        @SerializedName("ORDRE_LINIA")
        private var order: Int = 0

        @SerializedName("ORDRE_FAMILIA")
        private var familyOrder: Int = 0
        fun getFamilyOrder(): Int {
            return familyOrder
        }

        fun getLineCode(): Int {
            return lineCode
        }

        fun getDescription(): String {
            return description
        }

        fun getName(): String {
            return lineName
        }

        fun getOperatorCode(): String {
            return operatorCode
        }

        fun getOrder(): Int {
            return order
        }
    }
}
