/*
 * Converts reservation info DTOs into catalog BOs, walking from the reservation info to its labels
 * and from each label to its languages. Nothing is shared between calls; each function builds new
 * objects. A missing reservation type stays null, unlike the booking code and labels, which get
 * defaults.
 */
package app.catalog.mapper

import com.melnenex.domain.repositories.models.ecommerce.LabelDTO
import com.melnenex.domain.repositories.models.ecommerce.LanguageDTO
import com.melnenex.domain.repositories.models.ecommerce.ReservationInfoDTO
import com.melnenex.domain.repositories.models.ecommerce.ReservationTypeDTO
import com.melnenex.domain.usecase.models.catalog.LabelBO
import com.melnenex.domain.usecase.models.catalog.LanguageBO
import com.melnenex.domain.usecase.models.catalog.ReservationInfoBO
import com.melnenex.domain.usecase.models.catalog.ReservationTypeBO

/**
 * Mappers from data-layer DTOs to catalog Business Objects (BO).
 *
 * A missing booking service code becomes an empty string and missing labels an empty list.
 */

/* = Reservation = */
fun ReservationInfoDTO.toReservationInfoBo(): ReservationInfoBO = ReservationInfoBO(
    bookingServiceCode = bookingServiceCode.orEmpty(),
    labels = labels?.toLabelBos().orEmpty(),
    reservationType = reservationType?.toReservationTypeBo(),
)

/**
 * Exhaustive with no else, so a new ReservationTypeDTO constant must be mapped here before the
 * code compiles.
 */
fun ReservationTypeDTO.toReservationTypeBo(): ReservationTypeBO = when (this) {
    ReservationTypeDTO.HORA_MULTIPLE -> ReservationTypeBO.HORA_MULTIPLE
    ReservationTypeDTO.HORA_UNICA -> ReservationTypeBO.HORA_UNICA
}

fun List<LabelDTO>.toLabelBos(): List<LabelBO> = map { it.toLabelBo() }

/**
 * A label's languages are converted in order. The language list is not null-checked, so
 * LabelDTO.language is a non-null list.
 */
fun LabelDTO.toLabelBo(): LabelBO = LabelBO(
    code = code,
    language = language.toLanguageBos() as ArrayList<LanguageBO>,
)

fun List<LanguageDTO>.toLanguageBos(): List<LanguageBO> = map { it.toLanguageBo() }

fun LanguageDTO.toLanguageBo(): LanguageBO = LanguageBO(
    description = description,
    languageCode = languageCode,
    name = name,
)
