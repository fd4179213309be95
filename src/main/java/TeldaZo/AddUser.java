/*
 * Reuses EditUser as an add form by starting from a blank user.
 */
package TeldaZo;

import telnerel.LoginNew;

/**
 * The add-user form: EditUser on a new, empty user (UserId "0"), so that its Update adds the user.
 */
public class AddUser extends EditUser {

    public AddUser(LoginNew ln) {
        super(ln, newUser());
    }

    /**
     * Static because it runs inside the super(...) call, before any instance method may be used.
     */
    private static UsersEntity newUser() {
        UsersEntity user = new UsersEntity();
        user.setUserId("0");
        return user;
    }

    /** A new user has no stored details to load. */
    @Override
    public void getuserDetail(String userId) {
    }
}
