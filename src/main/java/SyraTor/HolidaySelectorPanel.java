/*
 * Hands the caller's list itself, not a copy, to SelectorPanel, unlike the approval panels. Each
 * row passes the holiday name twice and has its maximum size cleared before it is returned.
 */
package SyraTor;

import java.util.ArrayList;

import telnerel.LoginNew;
import telnerel.SelectorPanel;

/**
 * The rows of HolidayList: one HolidayHeader with its Holiday detail per holiday.
 */
public class HolidaySelectorPanel extends SelectorPanel<HolidayEntity> {

    public HolidaySelectorPanel(LoginNew login, ArrayList<HolidayEntity> list) {
        super(list, (e, i) -> {
            HolidayHeader row = new HolidayHeader(new Holiday(login, e), e.getHolidayName(), e.getHolidayName(), i, "", login, e);
            // The header caps its own size at 650x45, which in this stack narrows the row and cuts off its detail.
            row.setMaximumSize(null);
            return row;
        });
    }
}
