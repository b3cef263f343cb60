// Stand-in for a stats SDK's global config: no config server here, reporting is on.
package global;

public class Config {
    private static final Config INSTANCE = new Config();
    public boolean enabled = true;

    public static Config getInstance() {
        return INSTANCE;
    }
}
