/*
 * Adapts SetupList to channels. It names the Channel rights, the Channels/List call and its result
 * key, builds ChannelSelectorPanel rows and the AddChannel form, and maps each JSON row into a
 * ChannelEntity.
 */
package TeldaZo;

import java.awt.Container;
import java.util.ArrayList;
import java.util.HashSet;

import javax.swing.JPanel;

import org.json.JSONObject;

import telnerel.LoginNew;

public class ChannelList extends SetupList<ChannelEntity>
{
    /**
     * This set is static, so a ChannelList rebuilt after a search, add or delete still sees the
     * same ticked ids.
     */
    public static HashSet<Integer> selectedIds = new HashSet<Integer>();
    /**
     * The search text is static, so the next ChannelList's constructor reads it to filter its
     * first fetch and to refill the search field.
     */
    public static String search="";

    public ChannelList(LoginNew ln)
    {
        super(ln);
    }

    @Override protected String controller() { return "Channel"; }
    @Override protected String getSearch() { return search; }
    @Override protected void setSearch(String s) { search = s; }
    @Override protected HashSet<Integer> selectedIds() { return selectedIds; }
    @Override protected String listPath() { return "Channels/List"; }
    @Override protected String resultKey() { return "ListChannelsResult"; }
    @Override protected JPanel newSelectorPanel(ArrayList<ChannelEntity> rows) { return new ChannelSelectorPanel(login, rows); }
    @Override protected Container newAddForm() { return new AddChannel(login).getContentPane(); }
    @Override protected SetupList<ChannelEntity> newList() { return new ChannelList(login); }
    @Override protected String deleteTable() { return "VALBEREX_channel"; }
    @Override protected String deleteColumn() { return "channel_id"; }

    @Override
    protected ChannelEntity parse(JSONObject c)
    {
        // getLong and getString throw if a key is missing or has the wrong type; getList then logs
        // the error and keeps only the rows parsed before it.
        ChannelEntity channelEntity = new ChannelEntity();
        channelEntity.setChannelId(c.getLong("ChannelId"));
        channelEntity.setChannelName(c.getString("ChannelName"));
        channelEntity.setChannelDesc(c.getString("ChannelDesc"));
        channelEntity.setStatusId(c.getLong("StatusId"));
        return channelEntity;
    }
}
