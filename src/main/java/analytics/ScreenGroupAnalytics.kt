package analytics

import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO

/**
 * The content group that a screen view is reported under.
 */
fun getGroupAnalytics(screen: ScreenAnalyticsVO): String = screen.groupContentVO.groupContentAnalytics
