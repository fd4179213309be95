/*
 * Plain holder for one trip record, exposed both as public fields and through getters and setters.
 * TripHeader copies every field into its own fields when it is built, reads the IsEdit and
 * IsDelete flags to choose which action icons to show, and builds a fresh instance from its copies
 * before opening the edit view.
 */
package NorlaVo;

public class TripEntity {
    public long TripId;
    public String Description;
    public String TripName;
    public long StatusId;
    /**
     * Held as text, not a boolean; TripHeader treats only "1" (compared ignoring case) as
     * permission, and any other value hides the matching action.
     */
    public String IsEdit;
    public String IsDelete;
    public int TotalRecords;
      
    public TripEntity() {
        
    }
    public String getDescription() {
		return Description;
	}
	public void setDescription(String description) {
		Description = description;
	}
    public int getTotalRecords() {
		return TotalRecords;
	}
	public void setTotalRecords(int totalRecords) {
		TotalRecords = totalRecords;
	}
    public long getStatusId() {
		return StatusId;
	}
	public void setStatusId(long statusId) {
		StatusId = statusId;
	}
	public long getTripId() {
		return TripId;
	}
	public void setTripId(long tripId) {
		TripId = tripId;
	}
    public String getTripName() {
		return TripName;
	}
	public void setTripName(String tripName) {
		TripName = tripName;
	}
    public String getIsEdit() {
        return IsEdit;
    }

    public void setIsEdit(String isEdit) {
        IsEdit = isEdit;
    }
    public String getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(String isDelete) {
        IsDelete = isDelete;
    }
}
