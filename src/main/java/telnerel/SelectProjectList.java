package telnerel;

public class SelectProjectList {

    public String projectId;
    public String projectNeme;
}
