/*
 * Configures the generic SetupList for statuses. It names the controller, list path, result key,
 * and the table and column used for deletion. It points search and selection at this class's
 * static fields. It also supplies factories for the row panel, the add form and a fresh list.
 * parse turns one JSON object of the result into a StatusEntity.
 */
package TeldaZo;

import java.awt.Container;
import java.util.ArrayList;
import java.util.HashSet;

import javax.swing.JPanel;

import org.json.JSONObject;

import telnerel.LoginNew;

public class StatusList extends SetupList<StatusEntity>
{
    /**
     * These fields are static, so ticked ids and the search text carry over when newList builds a
     * fresh StatusList.
     */
    public static HashSet<Integer> selectedStatusIds = new HashSet<Integer>();
    public static String searchStatus="";

    public StatusList(LoginNew ln)
    {
        super(ln);
    }

    @Override protected String controller() { return "Status"; }
    @Override protected String getSearch() { return searchStatus; }
    @Override protected void setSearch(String s) { searchStatus = s; }
    @Override protected HashSet<Integer> selectedIds() { return selectedStatusIds; }
    @Override protected String listPath() { return "Status/List"; }
    @Override protected String resultKey() { return "ListStatusResult"; }
    @Override protected JPanel newSelectorPanel(ArrayList<StatusEntity> rows) { return new StatusSelectorPanel(login, rows); }
    @Override protected Container newAddForm() { return new AddStatus(login).getContentPane(); }
    @Override protected SetupList<StatusEntity> newList() { return new StatusList(login); }
    @Override protected String deleteTable() { return "VALBEREX_STATUS"; }
    @Override protected String deleteColumn() { return "status_id"; }

    /**
     * The JSONObject get methods throw JSONException when a key is missing or has the wrong type.
     * One malformed row therefore throws here rather than producing a partly filled entity.
     */
    @Override
    protected StatusEntity parse(JSONObject c)
    {
        StatusEntity statusEntity = new StatusEntity();
        statusEntity.setStatusId(c.getLong("StatusId"));
        statusEntity.setStatusName(c.getString("StatusName"));
        statusEntity.setStatusDesc(c.getString("StatusDesc"));
        statusEntity.setStatusTypeId(c.getInt("StatusTypeId"));
        statusEntity.setStatusTypeName(c.getString("StatusTypeName"));
        statusEntity.setStatusTypeDesc(c.getString("StatusTypeDesc"));
        statusEntity.setIsActive(c.getString("IsActive"));
        statusEntity.setIsEdit(c.getString("IsEdit"));
        return statusEntity;
    }
}
