/*
 * Fills a ProjectEntity with an empty name and dates and "0" for total hours, hourly rate and
 * channel, then opens the EditProjects form on it, so a new project starts from these values.
 */
package DalleLin;

import telnerel.LoginNew;

/** The project form opened on a new, blank project: EditProjects posting ProjectId 0. */
public class AddProjects extends EditProjects {

    public AddProjects(LoginNew ln) {
        super(ln, blank());
    }

    private static ProjectEntity blank() {
        ProjectEntity entity = new ProjectEntity();
        entity.setProjectName("");
        entity.setTotalHours("0");
        entity.setHourlyRate("0");
        entity.setChannelId("0");
        entity.setPlanStartDate("");
        entity.setPlanEndDate("");
        return entity;
    }
}
