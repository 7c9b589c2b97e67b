package profile;

import android.content.SharedPreferences;

/**
 * One named profile kept in the shared "profile" preferences; its keys are scoped by its name.
 */
public class ProfilePrefs {
    public final SharedPreferences preferences;
    public final String name;

    public ProfilePrefs(SharedPreferences preferences, String name) {
        this.preferences = preferences;
        this.name = name;
    }

    public String key(String key) {
        return name + "." + key;
    }

    /**
     * The saved country, or the profile's name before a server is chosen.
     */
    public String current() {
        return preferences.getString(key("country"), name);
    }
}
