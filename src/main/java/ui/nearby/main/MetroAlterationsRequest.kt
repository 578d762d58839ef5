/*
 * Returns metroUseCase's network info result unchanged, without switching dispatcher.
 */
package ui.nearby.main

import app.config3.Result
import app.transit.MetroDataBO

// Requests the metro alterations.

suspend fun NearbyPresenter.metroAlterationsRequest(): Result<MetroDataBO> {
  return metroUseCase.getMetroNetworkInfo();
}
