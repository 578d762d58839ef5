/*
 * A value object for one transport suggestion whose equality and hash use all five fields, so
 * duplicates collapse in sets and map keys.
 */
package app.transit2

class TransportSuggestion(
    private var type: String?,
    private var name: String?,
    private var code: String?,
    private var label: String?,
    private var nameLine: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransportSuggestion) return false

        if (type != other.type) return false
        if (name != other.name) return false
        if (code != other.code) return false
        if (label != other.label) return false
        if (nameLine != other.nameLine) return false

        return true
    }

    /**
     * Nulls contribute 0 and each step multiplies by 31; with every field null the result is 0,
     * matching equals, which treats two nulls as equal.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (nameLine?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SuggestTransportDTO(type=$type, name=$name, code=$code, label=$label, nameLine=$nameLine)"
    }
}
