package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep

/** The points part of the user's loyalty data. */
@Keep
class PointsDTO
