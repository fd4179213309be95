/*
 * Holds one folder's ids, owner and share details, name and size in a mutable bean with a getter
 * and setter per field. It has no checks, no links between objects and no other logic, so every
 * value reads back exactly as the caller last set it.
 */
package RalvoDex.Storage;

/**
 * One folder of the Folder/List tree.
 */
public class FolderEntity {

    /**
     * Int fields read 0 and String fields read null until a setter runs, so an id of 0 cannot be
     * told apart from an id that was never set.
     */
    private int FolderId;
    /**
     * The parent is kept only as a number; no code here resolves it to another FolderEntity.
     */
    private int FolderParentId;
    private int OwnerUserId;
    private int SharedUserId;
    /**
     * This is a plain int and no unit is stated in this class, so callers must agree on one.
     */
    private int StorageFolderSize;
    private String FolderName;
    private String OwnerUserName;
    private String SharedUserName;

    public int getFolderId() {
        return FolderId;
    }

    public void setFolderId(int FolderId) {
        this.FolderId = FolderId;
    }

    public int getFolderParentId() {
        return FolderParentId;
    }

    public void setFolderParentId(int FolderParentId) {
        this.FolderParentId = FolderParentId;
    }

    public int getOwnerUserId() {
        return OwnerUserId;
    }

    public void setOwnerUserId(int OwnerUserId) {
        this.OwnerUserId = OwnerUserId;
    }

    public int getSharedUserId() {
        return SharedUserId;
    }

    public void setSharedUserId(int SharedUserId) {
        this.SharedUserId = SharedUserId;
    }

    public int getStorageFolderSize() {
        return StorageFolderSize;
    }

    public void setStorageFolderSize(int StorageFolderSize) {
        this.StorageFolderSize = StorageFolderSize;
    }

    public String getFolderName() {
        return FolderName;
    }

    public void setFolderName(String FolderName) {
        this.FolderName = FolderName;
    }

    public String getOwnerUserName() {
        return OwnerUserName;
    }

    public void setOwnerUserName(String OwnerUserName) {
        this.OwnerUserName = OwnerUserName;
    }

    public String getSharedUserName() {
        return SharedUserName;
    }

    public void setSharedUserName(String SharedUserName) {
        this.SharedUserName = SharedUserName;
    }
}
