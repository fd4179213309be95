/*
 * Holds three int counts for one folder, each with a getter and setter; all three default to 0, so
 * an unfilled summary reads as an empty folder.
 */
package RalvoDex.Storage;

/**
 * Counts of one folder, from File/FolderSummary.
 */
public class FolderSumarryEntity {

    private int ChildCount;
    private int FileCount;
    private int OwnerId;

    public int getChildCount() {
        return ChildCount;
    }

    public void setChildCount(int ChildCount) {
        this.ChildCount = ChildCount;
    }

    public int getFileCount() {
        return FileCount;
    }

    public void setFileCount(int FileCount) {
        this.FileCount = FileCount;
    }

    public int getOwnerId() {
        return OwnerId;
    }

    public void setOwnerId(int OwnerId) {
        this.OwnerId = OwnerId;
    }
}
