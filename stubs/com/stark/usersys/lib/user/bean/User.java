// Stand-in for the stark user system's signed-in user.
package com.stark.usersys.lib.user.bean;

public class User {
    public String head_url;
    public String nickname;
}
