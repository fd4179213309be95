/*
 * Holds one channel row as ChannelList.parse fills it, with the ids as longs and the name and
 * description as strings, each behind a plain getter and setter.
 */
package TeldaZo;

/**
 * One channel, as Channels/List sends it.
 */
public class ChannelEntity {

    /**
     * These fields are package-private, so code in TeldaZo can also read or write them without the
     * accessors.
     */
    long ChannelId;
    String ChannelName;
    String ChannelDesc;
    long StatusId;

    public long getChannelId() {
        return ChannelId;
    }

    public void setChannelId(long ChannelId) {
        this.ChannelId = ChannelId;
    }

    public String getChannelName() {
        return ChannelName;
    }

    public void setChannelName(String ChannelName) {
        this.ChannelName = ChannelName;
    }

    public String getChannelDesc() {
        return ChannelDesc;
    }

    public void setChannelDesc(String ChannelDesc) {
        this.ChannelDesc = ChannelDesc;
    }

    public long getStatusId() {
        return StatusId;
    }

    public void setStatusId(long StatusId) {
        this.StatusId = StatusId;
    }

}
