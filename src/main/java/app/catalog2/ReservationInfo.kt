package app.catalog2

import com.melnenex.domain.usecase.models.catalog.LanguageBO
import com.melnenex.domain.usecase.models.catalog.ReservationInfoBO

/**
 * Extension functions for ReservationInfoBO.
 * These provide convenience methods for handling reservation information in different languages.
 */

/**
 * Gets, for each label of the reservation info, the first language entry that matches the specified language code.
 * Each entry in the resulting list has its mainCode set to the code of its label.
 *
 * @param language The language code to filter by
 * @return An ArrayList of LanguageBO objects that match the language code, each with a mainCode set
 */
fun ReservationInfoBO.getLanguagesForLanguage(language: String): ArrayList<LanguageBO> {
    // Labels with no entry for the language are skipped; null labels give an empty list.
    val result = ArrayList<LanguageBO>()

    // Extract the language entries that match the specified language code
    labels?.forEach { label ->
        label.language.find { it.languageCode == language }?.let { labelLanguage ->
            labelLanguage.mainCode = label.code
            // The matched LanguageBO is changed in place, so its mainCode is also overwritten
            // inside the original label.
            result.add(labelLanguage)
        }
    }

    return result
}

/**
 * Gets a description from a list of languages by matching the mainCode with the specified tag code.
 *
 * @param tagCode The tag code to match against the mainCode property
 * @return The description of the language with the matching mainCode, or the tagCode if not found
 */
fun List<LanguageBO>.getDescriptionByMainCode(tagCode: String): String {
    // A match whose description is null also falls back to the tag code.
    return find { it.mainCode == tagCode }?.description ?: tagCode
}
