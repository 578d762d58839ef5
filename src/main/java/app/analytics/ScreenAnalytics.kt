/*
 * Exposes a screen's group analytics string, read from its group content.
 */
package app.analytics

import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO

val ScreenAnalyticsVO.groupAnalytics: String
    get() = groupContentVO.groupContentAnalytics
