/*
 * Carries the fields of one stored file as plain get and set pairs with no checks, so any field
 * may be unset: ints default to 0 and strings to null.
 */
package RalvoDex.Storage;

/**
 * One file of a folder, from File/List.
 */
public class FileEntity {

    /**
     * The id of the folder that holds the file.
     */
    private int FolderId;
    private int FileId;
    private int StatusId;
    private String FileName;
    /**
     * Sizes are kept as text, so a caller comparing FileSize against AllowedFileSizeInMb has to
     * parse both; their units are not fixed here.
     */
    private String AllowedFileSizeInMb;
    /**
     * Two locations are kept, a cloud URL and a file path, and each is set independently of the
     * other.
     */
    private String CloudUrl;
    private String CreatedAt;
    private String FileExt;
    private String FilePath;
    private String FileSize;
    /**
     * Type, extension and icon type are separate strings, and nothing here derives one from
     * another.
     */
    private String FileType;
    private String IconType;

    public int getFolderId() {
        return FolderId;
    }

    public void setFolderId(int FolderId) {
        this.FolderId = FolderId;
    }

    public int getFileId() {
        return FileId;
    }

    public void setFileId(int FileId) {
        this.FileId = FileId;
    }

    public int getStatusId() {
        return StatusId;
    }

    public void setStatusId(int StatusId) {
        this.StatusId = StatusId;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    public String getAllowedFileSizeInMb() {
        return AllowedFileSizeInMb;
    }

    public void setAllowedFileSizeInMb(String AllowedFileSizeInMb) {
        this.AllowedFileSizeInMb = AllowedFileSizeInMb;
    }

    public String getCloudUrl() {
        return CloudUrl;
    }

    public void setCloudUrl(String CloudUrl) {
        this.CloudUrl = CloudUrl;
    }

    public String getCreatedAt() {
        return CreatedAt;
    }

    public void setCreatedAt(String CreatedAt) {
        this.CreatedAt = CreatedAt;
    }

    public String getFileExt() {
        return FileExt;
    }

    public void setFileExt(String FileExt) {
        this.FileExt = FileExt;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String FilePath) {
        this.FilePath = FilePath;
    }

    public String getFileSize() {
        return FileSize;
    }

    public void setFileSize(String FileSize) {
        this.FileSize = FileSize;
    }

    public String getFileType() {
        return FileType;
    }

    public void setFileType(String FileType) {
        this.FileType = FileType;
    }

    public String getIconType() {
        return IconType;
    }

    public void setIconType(String IconType) {
        this.IconType = IconType;
    }
}
