/*
 * Plain data holder for one category record, created empty and filled through setters or through
 * its public fields. Both routes reach the same state. CategoryDetail reads seven of its values to
 * fill its labels. The type id, status name, category type and total records are only stored and
 * returned here.
 */
package NorlaVo;

public class CategoryEntity {

    /**
     * Leaves every String null and every number 0 until a value is set.
     */
    public CategoryEntity() {
    }
    
     public String getCategoryTypeName() {
        return CategoryTypeName;
    }

    public void setCategoryTypeName(String CategoryTypeName) {
        this.CategoryTypeName = CategoryTypeName;
    }

    public int getCategoryTypeId() {
        return CategoryTypeId;
    }

    public void setCategoryTypeId(int CategoryTypeId) {
        this.CategoryTypeId = CategoryTypeId;
    }



    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String StatusName) {
        this.StatusName = StatusName;
    }

    public long getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(long CategoryId) {
        this.CategoryId = CategoryId;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String CategoryName) {
        this.CategoryName = CategoryName;
    }

    public long getStatusId() {
        return StatusId;
    }

    public void setStatusId(long StatusId) {
        this.StatusId = StatusId;
    }

    public String getCategoryIsEdit() {
        return CategoryIsEdit;
    }

    public void setCategoryIsEdit(String CategoryIsEdit) {
        this.CategoryIsEdit = CategoryIsEdit;
    }

    public String getCategoryIsDelete() {
        return CategoryIsDelete;
    }

    public void setCategoryIsDelete(String CategoryIsDelete) {
        this.CategoryIsDelete = CategoryIsDelete;
    }

    public String getCategoryType() {
        return CategoryType;
    }

    public void setCategoryType(String CategoryType) {
        this.CategoryType = CategoryType;
    }

    public int getTotalRecords() {
        return TotalRecords;
    }

    public void setTotalRecords(int TotalRecords) {
        this.TotalRecords = TotalRecords;
    }

    /**
     * Public, so callers may bypass the accessors. A value written either way is what the matching
     * getter returns.
     */
    public long CategoryId;
    public String Description;
    public String CategoryName;
    public long StatusId;
    public String CategoryIsEdit;
    public String CategoryIsDelete;
    public String CategoryTypeName;
    public int CategoryTypeId;
    public String StatusName;
    public String CategoryType;
    public int TotalRecords;

}
