// Stand-in for an ad SDK's banner slot: the context it shows in.
package banner;

import android.content.Context;

public class BannerHolder {
    public final Context context;

    public BannerHolder(Context context) {
        this.context = context;
    }
}
