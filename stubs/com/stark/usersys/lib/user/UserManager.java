// Stand-in for the stark user system's sign-in state: no sign-in service here, so nobody is signed in
// until a caller's own login() (a test) signs a user in.
package com.stark.usersys.lib.user;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.stark.usersys.lib.user.bean.User;

public class UserManager {
    private final MutableLiveData<User> user = new MutableLiveData<>();

    public boolean isLogin() {
        return user.getValue() != null;
    }

    public LiveData<User> getUserLiveData() {
        return user;
    }

    public void login(User u) {
        user.setValue(u);
    }

    public void logout() {
        user.setValue(null);
    }
}
