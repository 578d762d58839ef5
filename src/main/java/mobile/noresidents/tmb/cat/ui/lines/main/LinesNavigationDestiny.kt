/*
 * Screens LinesActivity navigates to; it ignores BLANK and ERROR_LOADING_LINES.
 */
package mobile.noresidents.tmb.cat.ui.lines.main

import androidx.annotation.Keep

@Keep
enum class LinesNavigationDestiny {
    METRO,
    BUS,
    BRASALIO_BUS,
    FUNICULAR,
    FGC,
    RODALIES,
    TRAM,
    BLANK,
    ERROR_LOADING_LINES,
}
