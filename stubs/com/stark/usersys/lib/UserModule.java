// Stand-in for the stark user system module: hands out the one sign-in state.
package com.stark.usersys.lib;

import com.stark.usersys.lib.user.UserManager;

public class UserModule {
    private static final UserManager USER_MANAGER = new UserManager();

    public static UserManager userManager() {
        return USER_MANAGER;
    }
}
