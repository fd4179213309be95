package telnerel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import SolbeVex.LeaveApprovalList;
import TeldaZo.BreakList;
import TeldaZo.ShiftList;
import java.io.File;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import support.StandIn;

class UtilityTest {

    @BeforeAll
    static void standIn() {
        // Only the call matters; its result is dropped before any test runs.
        StandIn.url();
    }

    @Test
    void queuedOfflineWorkShowsSyncAndOfflineDaysAreCounted() {
        String dir = Utility.getWindowsPath();
        // Writing empty content empties each queue file, so SyncEnable must be false. One queued
        // ticket then turns it true.
        for (String file : new String[]{"InsertTrack.txt", "XmltoPost.txt", "AddTicket.txt"}) {
            Utility.saveDataForOfflineReading("", dir, file);
        }
        assertFalse(Utility.SyncEnable());
        Utility.addTicketEntry("t1", dir, "AddTicket.txt", new JSONObject().put("Subject", "Printer"));
        assertTrue(Utility.SyncEnable());
        Utility.saveDataForOfflineReading("", dir, "AddTicket.txt");

        // With the counter file gone, the same day counts once (1, then 1 again) and a new day
        // raises the count to 2. After that syncMessageStatus turns true.
        new File(dir, "MaximumOfflineInterval.txt").delete();
        assertFalse(Utility.syncMessageStatus());
        assertEquals(1, Utility.maxmumDay("01-Dec-2026"));
        assertEquals(1, Utility.maxmumDay("01-Dec-2026"));
        assertEquals(2, Utility.maxmumDay("02-Dec-2026"));
        assertTrue(Utility.syncMessageStatus());
        new File(dir, "MaximumOfflineInterval.txt").delete();
    }

    @Test
    void datesAndTimesFollowTheUsersFormat() {
        LoginNew login = StandIn.signIn("admin@example.com", "admin123");
        // With dd/MM/yyyy as the user's format, "24/12/2026" is read as day 24 and given back as
        // 12/24/2026.
        login.getLogin().setDateFormat("dd/MM/yyyy");
        assertEquals("12/24/2026", Utility.userDateFormatMMDDYYYY("24/12/2026"));
        assertEquals("24/12/2026", Utility.getLocalizationDateFieldSetting("12/24/2026 10:00:00 AM", "dd/MM/yyyy"));
        assertEquals("01:00 PM", Utility.userTimeFormat("01:00 PM"));
        assertEquals("01:00 PM", Utility.userTimeFormat("13:00"));
        // 01:30 PM is 13 × 3600 + 30 × 60 = 48600 seconds. The reverse conversion gives "13:30 "
        // with a trailing space.
        assertEquals(48600, Utility.ConvertTimeToSecondsHHMMTT("01:30 PM"));
        assertEquals("13:30 ", Utility.ConvertSecondToHHMMString(48600));
        // 3723000 ms is 3723 s, which is 1 h 2 min 3 s.
        assertEquals("01:02:03", Utility.changeHHMMSS(3723000));
        // The two stamps are 90 seconds apart, which is returned as 90000 milliseconds.
        assertEquals(90000L, Utility.returnDiffTwoDate("12/24/2026 10:00:00 AM", "12/24/2026 10:01:30 AM"));
        login.getLogin().setDateFormat("MM/dd/yyyy");
    }

    @Test
    void rebuildingAListClearsItsSearchAndTicksButAnApprovalSearchStays() {
        ShiftList.searchShift = "Night";
        ShiftList.selectShiftIds.add(4);
        BreakList.searchBreak = "Lunch";
        // Naming the Shift list clears only that list's search and ticks, so Break keeps its
        // search. An empty name clears the whole CompanySetup group.
        Utility.resetStaticVariable("CompanySetup", "Shift");
        assertEquals("", ShiftList.searchShift);
        assertTrue(ShiftList.selectShiftIds.isEmpty());
        assertEquals("Lunch", BreakList.searchBreak);
        Utility.resetStaticVariable("CompanySetup", "");
        assertEquals("", BreakList.searchBreak);

        LeaveApprovalList.searchLeaveApproval = "Uno";
        // For the Approval group with "Leave", the leave approval search is left as it was.
        Utility.resetStaticVariable("Approval", "Leave");
        assertEquals("Uno", LeaveApprovalList.searchLeaveApproval);
    }

    @Test
    void anEditedEntryIsWrittenOverTheLocalEntryWithItsTrackId() {
        String dir = Utility.getWindowsPath();
        // The first row has no TrackId. Only the row whose TrackId matches 7 takes the new
        // StopTime, and the other row keeps 12:00:00 AM.
        JSONArray local = new JSONArray()
                .put(new JSONObject().put("TrackDescription", "Started online").put("StopTime", "12:00:00 AM"))
                .put(new JSONObject().put("TrackId", "7").put("TrackDescription", "Morning call").put("StopTime", "12:00:00 AM"));
        Utility.saveDataForOfflineReading(new JSONObject().put("GetTimeEntryListJsonResult", local).toString(), dir, "TrackEntry.txt");
        TrackEntry te = new TrackEntry();
        te.setTrackId("7");
        te.setTrackDescription("Morning call");
        te.setStopTime("10:30:00 AM");
        Utility.editTrackEntry(dir, "TrackEntry.txt", te);
        JSONArray rows = new JSONObject(Utility.readDataForOfflineReading(dir, "TrackEntry.txt")).getJSONArray("GetTimeEntryListJsonResult");
        assertEquals("12:00:00 AM 10:30:00 AM", rows.getJSONObject(0).getString("StopTime") + " " + rows.getJSONObject(1).getString("StopTime"));
        new File(dir, "TrackEntry.txt").delete();
    }
}
