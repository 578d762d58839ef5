/*
 * Gson target for a place-prediction response, built from a list of predictions. Each prediction
 * has a description, ids and a main/secondary text split. Callers can only read the values,
 * because the setters are private and Gson fills the fields by reflection. The toString overrides
 * nest, so printing a prediction also prints its formatting.
 */
package app.places

import com.google.gson.annotations.SerializedName

/***
 * Class to define class items needed to parse json data from google places API
 */
class GooglePlacePredictionsDTO {
    @SerializedName("status")
    private lateinit var status: String

    @SerializedName("predictions")
    var predictions: List<GooglePlacePrediction>? = null
        private set

    class GooglePlacePrediction() {

        @SerializedName("description")
        var description: String? = null
            private set

        var id: String? = null
            private set

        @SerializedName("place_id")
        var placeId: String? = null
            private set

        var reference: String? = null
            private set

        @SerializedName("structured_formatting")
        var structuredFormatting: StructuredFormatting? = null
            private set

        class StructuredFormatting {
            @SerializedName("main_text")
            var mainText: String? = null
                private set

            @SerializedName("secondary_text")
            var secondaryText: String? = null
                private set

            override fun toString(): String {
                // Null fields print as the text null inside the quotes, for example
                // mainText='null'.
                return "GooglePlaceSuggestionDetails{mainText='$mainText', secondaryText='$secondaryText'}"
            }
        }

        override fun toString(): String {
            // Calls StructuredFormatting.toString for the last part, or prints null when it is
            // absent.
            return "GooglePlacePrediction{description='$description', id='$id', place_id='$placeId', reference='$reference', structured_formatting=$structuredFormatting}"
        }
    }
}
