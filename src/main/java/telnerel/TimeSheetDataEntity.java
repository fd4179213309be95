/*
 * Holds three lists of timesheet data: config settings, timesheet models and shift details, each
 * with a plain getter and setter.
 */
package telnerel;

import java.util.ArrayList;
import java.util.List;

import valberex.ConfigSettings;
import valberex.TimeSheetShiftDetail;

public class TimeSheetDataEntity {

	/**
	 * Each list starts empty, so getters return a non-null list until a setter replaces it;
	 * setters keep the caller's list itself, so the caller's later changes show through.
	 */
	public List<ConfigSettings> configSettingsesList = new ArrayList<>();
	List<TimesheetModel> timesheetModelList = new ArrayList<>();
	List<TimeSheetShiftDetail> TimeSheetShiftDetailList = new ArrayList<>();


	public List<ConfigSettings> getConfigSettingsesList() {
		return configSettingsesList;
	}

	public void setConfigSettingsesList(List<ConfigSettings> configSettingsesList) {
		this.configSettingsesList = configSettingsesList;
	}

	public List<TimesheetModel> getTimesheetModelList() {
		return timesheetModelList;
	}

	public void setTimesheetModelList(List<TimesheetModel> timesheetModelList) {
		this.timesheetModelList = timesheetModelList;
	}

	public List<TimeSheetShiftDetail> getTimeSheetShiftDetailList() {
		return TimeSheetShiftDetailList;
	}

	public void setTimeSheetShiftDetailList(List<TimeSheetShiftDetail> timeSheetShiftDetailList) {
		TimeSheetShiftDetailList = timeSheetShiftDetailList;
	}
}
