/*
 * Runs a card payment off the screen's input and reports the outcome to PaymentLauncher.callback.
 * pay shows progress and runs an anonymous UseCase through the handler. The use case asks the
 * repository to pay and turns the JSON into either a PaymentResponse or a PaymentError. The
 * handler's callback hides the progress, forwards that result and finishes the screen either way.
 */
package presenter;

import android.view.View;

import com.lorlavan.tpvvinapplibrary.directPayment.DirectPaymentActivity;

import core.PaymentError;
import core.PaymentLauncher;
import core.PaymentResultResponse;
import core.UseCase;
import core.UseCaseHandler;
import model.PaymentResponse;
import repository.PaymentRepository;

import org.json.JSONObject;

/**
 * Pays with the card typed on the screen, and hands the gateway's answer to the app: an
 * authorised payment (Ds_Response 0000 to 0099) or an error, then closes the screen.
 */
public final class DirectPaymentPresenter {

    public final UseCaseHandler handler;
    public final DirectPaymentView view;
    public final PaymentRepository repository;

    public DirectPaymentPresenter(UseCaseHandler handler, DirectPaymentView view, PaymentRepository repository) {
        this.handler = handler;
        this.view = view;
        this.repository = repository;
    }

    /**
     * Bundles the three card fields into the single input that UseCase takes.
     */
    private static final class Card {
        final String number;
        final String cvv;
        final String expiry;

        Card(String number, String cvv, String expiry) {
            this.number = number;
            this.cvv = cvv;
            this.expiry = expiry;
        }
    }

    public void pay(String cardNumber, String cvv, String expiryDate) {
        // The view must be a DirectPaymentActivity, because its progress bar, button and finish
        // are used directly.
        final DirectPaymentActivity activity = (DirectPaymentActivity) view;
        activity.progressBar.setVisibility(View.VISIBLE);
        // The button is never re-enabled. Both outcomes close the screen, so it allows only one
        // attempt per screen.
        activity.payButton.setEnabled(false);
        UseCase<Card> payment = new UseCase<Card>() {
            @Override
            protected void executeUseCase(Card card, UseCaseCallback callback) {
                try {
                    JSONObject answer = repository.pay(card.number, card.cvv, card.expiry);
                    // An answer with errorCode is reported with that code and the repository's
                    // answer is not parsed further.
                    if (answer.has("errorCode")) {
                        callback.onError(new PaymentError(answer.getString("errorCode"), "No se pudo realizar la operación: Error en datos enviados."));
                        return;
                    }
                    PaymentResponse response = new PaymentResponse(answer);
                    String code = response.r();
                    // Any non-authorised Ds_Response, including null when the field is missing,
                    // goes to onError with that code.
                    if (usecase.CheckPaymentResult.isAuthorised(code)) {
                        callback.onSuccess(response);
                    } else {
                        callback.onError(new PaymentError(code, "Operación denegada."));
                    }
                } catch (Exception e) {
                    // Network failures, JSON errors and any other exception all map to the same
                    // fixed code, with the exception's message appended.
                    callback.onError(new PaymentError("5548", "No se pudo conectar con la pasarela: " + e.getMessage()));
                }
            }
        };
        handler.execute(payment, new Card(cardNumber, cvv, expiryDate), new UseCase.UseCaseCallback() {
            @Override
            public void onSuccess(Object result) {
                activity.progressBar.setVisibility(View.INVISIBLE);
                // Exceptions from the app's callback are caught, so finish still runs after it.
                try { PaymentLauncher.callback.onSuccess(PaymentResultResponse.of((PaymentResponse) result)); } catch (Exception e) { e.getMessage(); }
                activity.finish();
            }

            @Override
            public void onError(Object error) {
                activity.progressBar.setVisibility(View.INVISIBLE);
                // The cast holds because executeUseCase only ever passes PaymentError to onError.
                try { PaymentLauncher.callback.onError((PaymentError) error); } catch (Exception e) { e.getMessage(); }
                activity.finish();
            }
        });
    }
}
