/*
 * Holds one company's storage figures in thirteen String fields, each with a getter and setter and
 * no checks or conversions. Sizes and the screenshot flag stay as text, so a caller comparing
 * consumed against allocated space must parse both values itself. It must also handle null, which
 * means the setter never ran, and any text that is not numeric.
 */
package RalvoDex.Storage;

/**
 * The company's storage figures (MB), from Storage/List.
 */
public class StorageEntity {

    /**
     * Kept as text although it reads as a flag; this class does not define which strings mean yes.
     */
    private String CanTakeScreenshots;
    /**
     * Allocation, assigned and consumed doc figures are independent Strings; nothing here checks
     * that consumed stays within the allocation or the assigned amount.
     */
    private String DocStorageAllocationSpace;
    private String DocStorageAssigned;
    private String DocStorageConsumed;
    /**
     * The file figures are likewise separate texts, and nothing relates FilesUsed to
     * FilesAllocationSpace or TotalFilesAllocationSpace.
     */
    private String FileStorageConsumed;
    private String FilesAllocationSpace;
    private String FilesUsed;
    /**
     * The spelling is ScreenShot here but Screenshot in the next two fields; the getters follow
     * each field exactly, so any name-based mapping must match that case.
     */
    private String ScreenShotAllocationSpace;
    private String ScreenshotStorageConsumed;
    /**
     * Also a String; this class does not fix whether it holds a count or a size.
     */
    private String ScreenshotsUploaded;
    /**
     * Kept apart from the per-kind figures; no code here sums the doc, file and screenshot parts
     * or checks that they add up to it.
     */
    private String StorageConsumed;
    private String TotalFilesAllocationSpace;
    /**
     * TotalStorage is text like the rest, so ordering by it as a String would sort "100" before
     * "20".
     */
    private String TotalStorage;

    public String getCanTakeScreenshots() {
        return CanTakeScreenshots;
    }

    public void setCanTakeScreenshots(String CanTakeScreenshots) {
        this.CanTakeScreenshots = CanTakeScreenshots;
    }

    public String getDocStorageAllocationSpace() {
        return DocStorageAllocationSpace;
    }

    public void setDocStorageAllocationSpace(String DocStorageAllocationSpace) {
        this.DocStorageAllocationSpace = DocStorageAllocationSpace;
    }

    public String getDocStorageAssigned() {
        return DocStorageAssigned;
    }

    public void setDocStorageAssigned(String DocStorageAssigned) {
        this.DocStorageAssigned = DocStorageAssigned;
    }

    public String getDocStorageConsumed() {
        return DocStorageConsumed;
    }

    public void setDocStorageConsumed(String DocStorageConsumed) {
        this.DocStorageConsumed = DocStorageConsumed;
    }

    public String getFileStorageConsumed() {
        return FileStorageConsumed;
    }

    public void setFileStorageConsumed(String FileStorageConsumed) {
        this.FileStorageConsumed = FileStorageConsumed;
    }

    public String getFilesAllocationSpace() {
        return FilesAllocationSpace;
    }

    public void setFilesAllocationSpace(String FilesAllocationSpace) {
        this.FilesAllocationSpace = FilesAllocationSpace;
    }

    public String getFilesUsed() {
        return FilesUsed;
    }

    public void setFilesUsed(String FilesUsed) {
        this.FilesUsed = FilesUsed;
    }

    public String getScreenShotAllocationSpace() {
        return ScreenShotAllocationSpace;
    }

    public void setScreenShotAllocationSpace(String ScreenShotAllocationSpace) {
        this.ScreenShotAllocationSpace = ScreenShotAllocationSpace;
    }

    public String getScreenshotStorageConsumed() {
        return ScreenshotStorageConsumed;
    }

    public void setScreenshotStorageConsumed(String ScreenshotStorageConsumed) {
        this.ScreenshotStorageConsumed = ScreenshotStorageConsumed;
    }

    public String getScreenshotsUploaded() {
        return ScreenshotsUploaded;
    }

    public void setScreenshotsUploaded(String ScreenshotsUploaded) {
        this.ScreenshotsUploaded = ScreenshotsUploaded;
    }

    public String getStorageConsumed() {
        return StorageConsumed;
    }

    public void setStorageConsumed(String StorageConsumed) {
        this.StorageConsumed = StorageConsumed;
    }

    public String getTotalFilesAllocationSpace() {
        return TotalFilesAllocationSpace;
    }

    public void setTotalFilesAllocationSpace(String TotalFilesAllocationSpace) {
        this.TotalFilesAllocationSpace = TotalFilesAllocationSpace;
    }

    public String getTotalStorage() {
        return TotalStorage;
    }

    public void setTotalStorage(String TotalStorage) {
        this.TotalStorage = TotalStorage;
    }
}
