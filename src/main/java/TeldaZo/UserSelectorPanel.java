/*
 * Each user becomes a UserHeader titled by its user name, wrapping a UserDetail built from the
 * same login and entity.
 */
package TeldaZo;

import java.util.ArrayList;
import telnerel.LoginNew;
import telnerel.SelectorPanel;

/**
 * The rows of UserList, one UserHeader per user.
 */
public class UserSelectorPanel extends SelectorPanel<UsersEntity> {

    public UserSelectorPanel(LoginNew login, ArrayList<UsersEntity> list) {
        super(list, (e, i) -> new UserHeader(new UserDetail(login, e), e.getUserName(), "", i, "", login, e));
    }
}
