/*
 * Wraps a leg geometry's points, unchanged, in the domain geometry type.
 */
package mapper

import app.model.LegGeometry
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegGeometryBO

fun LegGeometry.toLegGeometry() = PlanItinararyLegGeometryBO(getPoints())
