package SyraTor;

import java.util.ArrayList;

import telnerel.LoginNew;
import telnerel.SelectorPanel;

/**
 * The rows of HolidayList: one HolidayHeader with its Holiday detail per holiday.
 */
public class HolidaySelectorPanel extends SelectorPanel<HolidayEntity> {

    public HolidaySelectorPanel(LoginNew login, ArrayList<HolidayEntity> list) {
        super(list, (e, i) -> new HolidayHeader(new Holiday(login, e), e.getHolidayName(), e.getHolidayName(), i, "", login, e));
    }
}
