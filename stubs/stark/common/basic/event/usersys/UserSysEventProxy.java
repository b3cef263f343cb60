// Stand-in for the stark user-system event proxy: no sign-in or pay service here. A local setting says
// whether the user system is on; a pay call always answers unpaid.
package stark.common.basic.event.usersys;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.stark.usersys.lib.UserCenterActivity;

public class UserSysEventProxy {
    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();

    public interface IPayEventCallback {
        void onPayOk(boolean isOk);
    }

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("usersys", Context.MODE_PRIVATE);
    }

    /** Shared preferences "usersys", key "support_user_sys"; off unless set. */
    public boolean supportUserSys() {
        return prefs().getBoolean("support_user_sys", false);
    }

    public void goUserCenter(Context context) {
        context.startActivity(new Intent(context, UserCenterActivity.class));
    }

    /** Shared preferences "usersys", key "usu_template_type". */
    public int getUsuTemplateType() {
        return prefs().getInt("usu_template_type", 0);
    }

    /** No pay service here: the call always answers unpaid. */
    public void payEventWithFreeNumOfTimes(Context context, String tag, int freeNum, IPayEventCallback callback) {
        callback.onPayOk(false);
    }
}
