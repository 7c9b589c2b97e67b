/*
 * A static lookup from an exact country name to a flag drawable, filled once when the class loads.
 */
package profile;

import java.util.HashMap;

import model.ProfileIcon;
import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.R;

/**
 * The flag shown for a country; any other text gets the default flag.
 */
public final class ProfileIcons {
    public static final HashMap<String, Integer> flags = new HashMap<>();

    static {
        flags.put("United States", R.drawable.flag_us);
        flags.put("Germany", R.drawable.flag_de);
        flags.put("United Kingdom", R.drawable.flag_gb);
        flags.put("France", R.drawable.flag_fr);
        flags.put("Netherlands", R.drawable.flag_nl);
        flags.put("Singapore", R.drawable.flag_sg);
    }

    public static ProfileIcon iconFor(String country) {
        Integer flag = flags.get(country);
        // Matching is exact and case-sensitive: "Germany" gives flag_de, while "germany", null or
        // "Japan" give flag_default. Each call returns a new ProfileIcon.
        return new ProfileIcon(flag == null ? R.drawable.flag_default : flag);
    }
}
