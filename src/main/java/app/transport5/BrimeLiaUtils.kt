package app.transport5

import com.melnenex.domain.usecase.models.transportInfo.BrimeLiaBO
import mobile.noresidents.tmb.cat.models.transportInfo.BrimeLiaGroupedByAccessVO

/** Screen-space position of this entrance's view as (x, y). Null when no view is attached. */
fun BrimeLiaGroupedByAccessVO.screenPosition(): Pair<Int, Int>? {
    // Returns null instead of (0, 0) when no view is attached, so callers can tell "not laid out"
    // apart from the screen origin.
    val anchor = view ?: return null
    val location = IntArray(2)
    // getLocationOnScreen writes x into index 0 and y into index 1, so the array needs at least
    // two slots.
    anchor.getLocationOnScreen(location)
    return location[0] to location[1]
}

/** Marks [entrance] as selected and deselects every other entrance in the list. */
fun List<BrimeLiaGroupedByAccessVO>.selectEntrance(entrance: BrimeLiaGroupedByAccessVO) {
    // Matches by id rather than by identity, so passing a copy still selects the list's item.
    // Every item's flag is rewritten, and any items sharing that id all end up selected.
    forEach { it.selected = it.id == entrance.id }
}

/** Finds the entrance with the given [id] and selects it. Returns null (and selects nothing) when absent. */
fun List<BrimeLiaGroupedByAccessVO>.findAndSelectEntrance(id: String): BrimeLiaGroupedByAccessVO? =
    firstOrNull { it.id == id }?.also { selectEntrance(entrance = it) }

/**
 * Groups entrance rows by entrance id, merging their per-line
 * information (line names, codes, colours and accessibility) into one entry per entrance.
 */
fun List<BrimeLiaBO>.groupMetroEntrances(): List<BrimeLiaGroupedByAccessVO> =
    groupBy { it.id!! }.mapValues { (id, entrances) ->
        BrimeLiaGroupedByAccessVO(
            id = id,
            adapted = entrances.map { it.adapted ?: "" },
            name = entrances.map { it.name ?: "" },
            location = entrances.firstOrNull()?.location,
            lineCode = entrances.map { it.lineCode ?: 0 },
            lineName = entrances.map { it.lineName ?: "" },
            liftsNumber = entrances.map { it.liftsNumber ?: 0 },
            lineDescription = entrances.map { it.lineDescription ?: "" },
            lineColor = entrances.map { it.lineColor ?: 0 },
            textColor = entrances.map { it.textColor ?: 0 }
        )
    }.values.toList()
