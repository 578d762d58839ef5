/*
 * Turns a notification's external link into an action on the home activity. Link types tied to a
 * screen start that screen with a slide transition, building line or stop details from the link
 * parameters. Catalog types go back to the activity's own home action, while the ticket, browser
 * and web view types are handed to callbacks supplied by the caller. UNKNOWN and null link types
 * do nothing.
 */
package app.home

import app.externallink.ExternalLink
import app.externallink.LinkType
import app.sharing.startActivityWithSlide
import app.transit.TransitType
import mobile.noresidents.tmb.cat.models.transportInfo.LineDetailVO
import mobile.noresidents.tmb.cat.models.transportInfo.LineFilterTypeVO
import mobile.noresidents.tmb.cat.models.transportInfo.StopDetailVO
import mobile.noresidents.tmb.cat.ui.home.HomeActivity
import mobile.noresidents.tmb.cat.ui.lines.details.publicLines.PublicLinesDetailsActivity
import mobile.noresidents.tmb.cat.ui.lines.details.publicLines.stops.details.StopsDetailsActivity
import mobile.noresidents.tmb.cat.ui.lines.main.LinesActivity
import mobile.noresidents.tmb.cat.ui.lines.main.TransportInfoActivity
import mobile.noresidents.tmb.cat.ui.planner.main.PlannerActivity
import mobile.noresidents.tmb.cat.ui.transportInfo.comego.ComeGoActivity

object NotificationNavigator {
    fun handleNotificationAction(
        activity: HomeActivity,
        notificationAction: ExternalLink,
        onHBTCNotificationAction: () -> Unit,
        onBBTNotificationAction: () -> Unit,
        onTFNotificationAction: () -> Unit,
        onWebViewNotificationAction: () -> Unit,
        onBrowserNotificationAction: () -> Unit
    ) {
        // linkType is nullable, so null is handled as its own branch next to the LinkType values.
        when (notificationAction.linkType) {
            LinkType.TRIP_PLANNER -> activity.startActivityWithSlide(PlannerActivity.newIntent(activity))
            LinkType.TRANSPORT_INFO -> activity.startActivityWithSlide(TransportInfoActivity.createIntent(activity))
            // The line list types share LinesActivity and differ only in the LineFilterTypeVO they
            // pass.
            LinkType.METRO_TRANSPORT_INFO -> activity.startActivityWithSlide(LinesActivity.createIntent(activity, LineFilterTypeVO.METRO))
            LinkType.BUS_TRANSPORT_INFO -> activity.startActivityWithSlide(LinesActivity.createIntent(activity, LineFilterTypeVO.BUS))
            LinkType.BUS_TOURIST_TRANSPORT_INFO -> activity.startActivityWithSlide(LinesActivity.createIntent(activity, LineFilterTypeVO.BRASALIO_BUS))
            LinkType.FUNICULAR_TRANSPORT_INFO -> activity.startActivityWithSlide(LinesActivity.createIntent(activity, LineFilterTypeVO.FUNICULAR))
            LinkType.COME_AND_GO_TRANSPORT_INFO -> activity.startActivityWithSlide(ComeGoActivity.createIntent(activity))
            // The param is cast to String?: a missing linecode gives null and opens nothing,
            // whereas a non-String value makes the cast throw.
            LinkType.BUS_LINE_DETAIL -> (notificationAction.params["linecode"] as String?)?.let { code ->
                val detail = LineDetailVO(code, namespace = TransitType.bus)
                activity.startActivityWithSlide(
                    PublicLinesDetailsActivity.createLineDetailIntent(
                        activity,
                        detail
                    )
                )
            }
            // Same as the bus branch; only the TransitType differs.
            LinkType.METRO_LINE_DETAIL -> (notificationAction.params["linecode"] as String?)?.let { code ->
                val detail = LineDetailVO(code, namespace = TransitType.metro)
                activity.startActivityWithSlide(
                    PublicLinesDetailsActivity.createLineDetailIntent(
                        activity,
                        detail
                    )
                )
            }
            // Stop links read stopcode instead of linecode, and StopDetailVO takes the transit
            // type first and the code second.
            LinkType.BUS_STOP_DETAIL -> (notificationAction.params["stopcode"] as String?)?.let { code ->
                val detail = StopDetailVO(TransitType.bus, code)
                activity.startActivityWithSlide(StopsDetailsActivity.newIntent(detail, activity))
            }
            LinkType.METRO_STOP_DETAIL -> (notificationAction.params["stopcode"] as String?)?.let { code ->
                val detail = StopDetailVO(TransitType.metro, code)
                activity.startActivityWithSlide(StopsDetailsActivity.newIntent(detail, activity))
            }
            // Opens the same filtered tourist bus list as BUS_TOURIST_TRANSPORT_INFO, not a single
            // line detail.
            LinkType.BUS_TOURIST_DETAIL -> activity.startActivityWithSlide(LinesActivity.createIntent(activity, LineFilterTypeVO.BRASALIO_BUS))
            LinkType.UNKNOWN -> { }
            LinkType.CATALOG -> activity.handleHomeAction(LinkType.CATALOG)
            // These types are not opened here; the caller's callback decides what to show.
            LinkType.HBTC -> onHBTCNotificationAction()
            LinkType.BBT -> onBBTNotificationAction()
            LinkType.TF -> onTFNotificationAction()
            // CT leads to the same catalog home action as CATALOG.
            LinkType.CT -> activity.handleHomeAction(LinkType.CATALOG)
            LinkType.BROWSER -> onBrowserNotificationAction()
            LinkType.WEBVIEW -> onWebViewNotificationAction()
            null -> { }
        }
    }
}
