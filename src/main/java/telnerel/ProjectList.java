package telnerel;

/**
 * A project of json/ProjectList, as offered in the add and edit hours forms.
 */
public class ProjectList {

    String ProjectId;
    String ProjectName;

    public String getProjectId() {
        return ProjectId;
    }

    public void setProjectId(String ProjectId) {
        this.ProjectId = ProjectId;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String ProjectName) {
        this.ProjectName = ProjectName;
    }
}
