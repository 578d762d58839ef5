package mobile.noresidents.tmb.cat.ui.garvovex.nearme

import androidx.lifecycle.Observer
import app.tripplanner2.TripPlannerConfig

/** Observer that ignores state updates. */
object  NearMeStateObserver : Observer<TripPlannerConfig>{
    /**
     * Attaching this keeps the state LiveData active while every update is discarded.
     */
    override fun onChanged(it: TripPlannerConfig) {
        // nothing
    }
}
