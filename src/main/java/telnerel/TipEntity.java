package telnerel;

/**
 * Plain holder for a tip's id, title and description, with no checks. The fields are
 * package-private, so code in this package can set them without the setters.
 */
public class TipEntity {

    /**
     *
     * @return The tip_of_the_day_id
     */
    public int getTip_of_the_day_id() {
        return tip_of_the_day_id;
    }

    /**
     *
     * @param tip_of_the_day_id The tip_of_the_day_id
     */
    public void setTip_of_the_day_id(int tip_of_the_day_id) {
        this.tip_of_the_day_id = tip_of_the_day_id;
    }

    /**
     *
     * @return The tipDescription
     */
    public String getTipDescription() {
        return tipDescription;
    }

    /**
     *
     * @param tipDescription The tipDescription
     */
    public void setTipDescription(String tipDescription) {
        this.tipDescription = tipDescription;
    }

    /**
     *
     * @return The title
     */
    public String getTitle() {
        return title;
    }

    /**
     *
     * @param title The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    int tip_of_the_day_id;

    String tipDescription;
    String title;
}
