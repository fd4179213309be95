/*
 * Turns a trip list into rows. The base calls the lambda for each trip and index, and it returns a
 * TripHeader around a new TripDetail, titled by the trip name.
 */
package NorlaVo;

import java.util.ArrayList;

import telnerel.LoginNew;
import telnerel.SelectorPanel;

/**
 * The rows of TripList: one TripHeader with its TripDetail per trip.
 */
public class TripExpenseSelectorPanel extends SelectorPanel<TripEntity> {

    public TripExpenseSelectorPanel(LoginNew login, ArrayList<TripEntity> list) {
        super(list, (e, i) -> new TripHeader(new TripDetail(login, e), e.getTripName(), e.getTripName(), i, "", login, e));
    }
}
