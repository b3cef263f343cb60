// Stand-in for the stark user system's sign-in state: no sign-in service here, so nobody is signed in
// until a caller's own login() (a test) signs a user in.
package com.stark.usersys.lib.user;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.stark.usersys.lib.user.bean.User;

public class UserManager {
    private final MutableLiveData<User> userLiveData = new MutableLiveData<>();

    public boolean isLogin() {
        return userLiveData.getValue() != null;
    }

    public LiveData<User> getUserLiveData() {
        return userLiveData;
    }

    public void login(User user) {
        userLiveData.setValue(user);
    }

    public void logout() {
        userLiveData.setValue(null);
    }
}
