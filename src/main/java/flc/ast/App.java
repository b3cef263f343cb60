package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The app's Application, named in the manifest.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // utilcode's helpers (paths, toasts) and the settings-backed stand-ins reach the app through it.
        Utils.init(this);
    }

    /**
     * Told by the splash once the user has agreed to the terms, after the splash has stored the
     * agreement. Nothing in this app waits for the agreement beyond the splash itself.
     */
    public void onTermsAgreed() {
    }
}
